package com.galdador.ehealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galdador.ehealth.R;
import com.galdador.model.HelpTitle;

import java.util.List;

/**
 * Help article titles.
 */
public class HelpItemAdapter extends BaseAdapter {
    private Context context;
    private List<HelpTitle> mData;

    public HelpItemAdapter(Context context, List<HelpTitle> data) {
        this.context = context;
        this.mData = data;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_help_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.txtTitle)).setText(mData.get(position).getTITLE());
        return convertView;
    }
}
