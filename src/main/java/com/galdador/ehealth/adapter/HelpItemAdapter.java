/*
 * Lists help article titles in the shared single-text row layout, with inflation, recycling and
 * item lookup done by ItemAdapter.
 */
package com.galdador.ehealth.adapter;

import android.content.Context;
import android.view.View;

import com.galdador.ehealth.R;
import com.galdador.model.HelpTitle;

import java.util.List;

/**
 * Help article titles.
 */
public class HelpItemAdapter extends ItemAdapter<HelpTitle> {

    public HelpItemAdapter(Context context, List<HelpTitle> data) {
        super(context, data, R.layout.list_string_item);
    }

    @Override
    protected void bind(View row, HelpTitle item) {
        setText(row, R.id.txtText, item.getTITLE());
    }
}
