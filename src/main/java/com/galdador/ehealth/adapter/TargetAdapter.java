/*
 * Shows a list of TargetInfo entries, one row per entry with illness, drug, product, store and
 * price. Row widgets are found once when a row is inflated and kept in a tagged holder. Each
 * getView call rewrites all five texts from the entry at that position.
 */
package com.galdador.ehealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galdador.ehealth.R;
import com.galdador.model.TargetInfo;

import java.util.List;

public class TargetAdapter extends BaseAdapter {
    private List<TargetInfo> targetInfos;
    private LayoutInflater inflater;

    public TargetAdapter(Context context,List<TargetInfo> targetInfos){
        this.targetInfos = targetInfos;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return targetInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return targetInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means a new row must be inflated and its views looked up; otherwise
        // the recycled row's holder is reused.
        if(convertView == null){
            viewHolder = new ViewHolder();

            convertView = inflater.inflate(R.layout.list_item_target, null);
            viewHolder.tvIllness = (TextView) convertView.findViewById(R.id.tvIllness);
            viewHolder.tvDrugName =  (TextView) convertView.findViewById(R.id.tvDrugName);
            viewHolder.tvProductName =  (TextView) convertView.findViewById(R.id.tvProductName);
            viewHolder.tvDrugStore = (TextView) convertView.findViewById(R.id.tvDrugStore);
            viewHolder.tvPrice = (TextView) convertView.findViewById(R.id.tvPrice);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tvIllness.setText(targetInfos.get(position).getILLNESS());
        viewHolder.tvDrugName.setText(targetInfos.get(position).getDRUG_NAME());
        viewHolder.tvProductName.setText(targetInfos.get(position).getPRODUCT_NAME());
        viewHolder.tvDrugStore.setText(targetInfos.get(position).getDRUG_STORE());
        // The price is shown after a fullwidth yen sign, so a price of 35 reads ￥35 and a null
        // price reads ￥null.
        viewHolder.tvPrice.setText("￥"+targetInfos.get(position).getPRICE());

        return convertView;
    }

    /**
     * Holds the five text views of one row, so lookups happen only at inflation.
     */
    class ViewHolder{
        TextView tvIllness;
        TextView tvDrugName;
        TextView tvProductName;
        TextView tvDrugStore;
        TextView tvPrice;
    }
}
