/*
 * Lists cities in the shared single-text row layout, one city name per row, relying on ItemAdapter
 * for inflation, recycling and item lookup.
 */
package com.galdador.ehealth.adapter;

import android.content.Context;
import android.view.View;

import com.galdador.ehealth.R;
import com.galdador.model.City;

import java.util.List;

/**
 * City rows: the city name.
 */
public class CityAdapter extends ItemAdapter<City> {

    public CityAdapter(Context context, List<City> data) {
        super(context, data, R.layout.list_string_item);
    }

    @Override
    protected void bind(View row, City item) {
        setText(row, R.id.txtText, item.getCity());
    }
}
