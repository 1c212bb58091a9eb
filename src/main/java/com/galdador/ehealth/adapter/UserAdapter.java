package com.galdador.ehealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galdador.ehealth.R;
import com.galdador.model.TMemberInfo;

import java.util.List;

/**
 * Insured members for the member picker: MEME_NAME and MEME_RELATION_DESC.
 */
public class UserAdapter extends BaseAdapter {
    private Context context;
    private List<TMemberInfo> mData;

    public UserAdapter(Context context, List<TMemberInfo> data) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.list_user_item, parent, false);
        }
        TMemberInfo member = mData.get(position);
        ((TextView) convertView.findViewById(R.id.txtName)).setText(member.getMEME_NAME());
        ((TextView) convertView.findViewById(R.id.txtRelation)).setText(member.getMEME_RELATION_DESC());
        return convertView;
    }
}
