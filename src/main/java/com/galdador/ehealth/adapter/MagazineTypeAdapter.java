/*
 * Lists magazine types in the shared single-text row layout, showing each type's title and leaving
 * row handling to ItemAdapter.
 */
package com.galdador.ehealth.adapter;

import android.content.Context;
import android.view.View;

import com.galdador.ehealth.R;
import com.galdador.model.MagazineType;

import java.util.List;

/**
 * Magazine type rows: TITLE.
 */
public class MagazineTypeAdapter extends ItemAdapter<MagazineType> {

    public MagazineTypeAdapter(Context context, List<MagazineType> data) {
        super(context, data, R.layout.list_string_item);
    }

    @Override
    protected void bind(View row, MagazineType item) {
        setText(row, R.id.txtText, item.getTITLE());
    }
}
