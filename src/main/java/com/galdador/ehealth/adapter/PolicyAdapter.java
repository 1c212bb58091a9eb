package com.galdador.ehealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galdador.ehealth.R;
import com.galdador.model.TPolicyInfo;

import java.util.List;

/**
 * Policies for the policy picker: PLPL_ID and the policy period.
 */
public class PolicyAdapter extends BaseAdapter {
    private Context context;
    private List<TPolicyInfo> mData;

    public PolicyAdapter(Context context, List<TPolicyInfo> data) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.list_policy_item, parent, false);
        }
        TPolicyInfo policy = mData.get(position);
        ((TextView) convertView.findViewById(R.id.txtPolicyId)).setText(policy.getPLPL_ID());
        ((TextView) convertView.findViewById(R.id.txtPeriod)).setText(policy.getPSPS_START_DT() + "到" + policy.getPSPS_END_DT());
        return convertView;
    }
}
