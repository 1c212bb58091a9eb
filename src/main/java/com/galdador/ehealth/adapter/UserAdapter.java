/*
 * Lists insured members for picking one, with the member's name and the description of their
 * relation shown side by side in each row.
 */
package com.galdador.ehealth.adapter;

import android.content.Context;
import android.view.View;

import com.galdador.ehealth.R;
import com.galdador.model.TMemberInfo;

import java.util.List;

/**
 * Insured members for the member picker: MEME_NAME and MEME_RELATION_DESC.
 */
public class UserAdapter extends ItemAdapter<TMemberInfo> {

    public UserAdapter(Context context, List<TMemberInfo> data) {
        super(context, data, R.layout.list_user_item);
    }

    @Override
    protected void bind(View row, TMemberInfo item) {
        setText(row, R.id.txtName, item.getMEME_NAME());
        setText(row, R.id.txtRelation, item.getMEME_RELATION_DESC());
    }
}
