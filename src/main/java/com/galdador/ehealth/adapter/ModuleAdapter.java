package com.galdador.ehealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdador.ehealth.R;
import com.galdador.model.TFunctionInfo;
import com.galdador.utils.ImageLoadUtils;

import java.util.List;

/**
 * Module grid tiles: FUNC_ICON and FUNC_NAME.
 */
public class ModuleAdapter extends BaseAdapter {
    private Context context;
    private List<TFunctionInfo> mData;

    public ModuleAdapter(Context context, List<TFunctionInfo> data) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.grid_module_item, parent, false);
        }
        TFunctionInfo func = mData.get(position);
        ImageLoadUtils.load(context, func.getFUNC_ICON(), (ImageView) convertView.findViewById(R.id.imgIcon));
        ((TextView) convertView.findViewById(R.id.txtName)).setText(func.getFUNC_NAME());
        return convertView;
    }
}
