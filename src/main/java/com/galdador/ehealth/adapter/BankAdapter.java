package com.galdador.ehealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galdador.ehealth.R;
import com.galdador.model.TBank;

import java.util.List;

/**
 * Banks for the bank picker: the bank name.
 */
public class BankAdapter extends BaseAdapter {
    private Context context;
    private List<TBank> mData;

    public BankAdapter(Context context, List<TBank> data) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.list_bank_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.txtBankName)).setText(mData.get(position).getBANK_NAME());
        return convertView;
    }
}
