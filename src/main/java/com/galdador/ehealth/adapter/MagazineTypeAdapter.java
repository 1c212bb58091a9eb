package com.galdador.ehealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galdador.ehealth.R;
import com.galdador.model.MagazineType;

import java.util.List;

/**
 * Magazine type rows: TITLE.
 */
public class MagazineTypeAdapter extends BaseAdapter {
    private Context context;
    private List<MagazineType> mData;

    public MagazineTypeAdapter(Context context, List<MagazineType> data) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.list_magazine_type_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.txtTitle)).setText(mData.get(position).getTITLE());
        return convertView;
    }
}
