package com.galdador.ehealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galdador.ehealth.R;
import com.galdador.model.TGroup;
import com.galdador.utils.DateUtil;

import java.util.List;

/**
 * 用于显示团体保单检索结果的数据适配器
 */
public class GroupAdapter extends BaseAdapter {
    private LayoutInflater mInflater;

    private List<TGroup> mData;

    public GroupAdapter(Context ctx, List<TGroup> data) {
        mInflater = LayoutInflater.from(ctx);
        mData = data;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public TGroup getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.list_group_item, parent, false);
            holder.txtName = (TextView) convertView.findViewById(R.id.txt_group_item_name);
            holder.txtPolicy = (TextView) convertView.findViewById(R.id.txt_group_item_policy);
            holder.txtPeriod = (TextView) convertView.findViewById(R.id.txt_group_item_period);
            holder.txtManager = (TextView) convertView.findViewById(R.id.txt_group_item_manager);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        TGroup group = mData.get(position);
        holder.txtName.setText(group.getGPGP_NAME());
        holder.txtPolicy.setText(group.getPLPL_ID());
        holder.txtPeriod.setText(formatDate(group.getPLPL_START_DT()) + " 至 " + formatDate(group.getPLPL_END_DT()));
        holder.txtManager.setText(group.getMNG_NAME());

        return convertView;
    }

    private String formatDate(String date) {
        String text = DateUtil.StringToString(date, DateUtil.DateStyle.YYYY_MM_DD);
        return text == null ? "" : text;
    }

    public final class ViewHolder {
        public TextView txtName;
        public TextView txtPolicy;
        public TextView txtPeriod;
        public TextView txtManager;
    }
}
