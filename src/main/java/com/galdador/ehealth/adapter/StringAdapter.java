/*
 * Shows plain strings, one per row, in the shared single-text layout, with no mapping needed
 * before display.
 */
package com.galdador.ehealth.adapter;

import android.content.Context;
import android.view.View;

import com.galdador.ehealth.R;

import java.util.List;

/**
 * One text row per string.
 */
public class StringAdapter extends ItemAdapter<String> {

    public StringAdapter(Context context, List<String> data) {
        super(context, data, R.layout.list_string_item);
    }

    @Override
    protected void bind(View row, String item) {
        setText(row, R.id.txtText, item);
    }
}
