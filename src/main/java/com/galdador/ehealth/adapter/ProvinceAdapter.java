/*
 * Lists provinces in the shared single-text row layout, one province name per row, using
 * ItemAdapter for inflation and reuse.
 */
package com.galdador.ehealth.adapter;

import android.content.Context;
import android.view.View;

import com.galdador.ehealth.R;
import com.galdador.model.Province;

import java.util.List;

/**
 * Province rows: the province name.
 */
public class ProvinceAdapter extends ItemAdapter<Province> {

    public ProvinceAdapter(Context context, List<Province> data) {
        super(context, data, R.layout.list_string_item);
    }

    @Override
    protected void bind(View row, Province item) {
        setText(row, R.id.txtText, item.getName());
    }
}
