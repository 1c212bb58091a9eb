/*
 * Lists banks in the shared single-text row layout, putting each bank's name into the one text
 * view, while ItemAdapter handles row inflation, recycling and item lookup.
 */
package com.galdador.ehealth.adapter;

import android.content.Context;
import android.view.View;

import com.galdador.ehealth.R;
import com.galdador.model.TBank;

import java.util.List;

/**
 * Banks for the bank picker: the bank name.
 */
public class BankAdapter extends ItemAdapter<TBank> {

    public BankAdapter(Context context, List<TBank> data) {
        super(context, data, R.layout.list_string_item);
    }

    @Override
    protected void bind(View row, TBank item) {
        setText(row, R.id.txtText, item.getBANK_NAME());
    }
}
