/*
 * Lists a member's policies for picking one: the policy id, and a period line built from the raw
 * start and end date strings.
 */
package com.galdador.ehealth.adapter;

import android.content.Context;
import android.view.View;

import com.galdador.ehealth.R;
import com.galdador.model.TPolicyInfo;

import java.util.List;

/**
 * Policies for the policy picker: PLPL_ID and the policy period.
 */
public class PolicyAdapter extends ItemAdapter<TPolicyInfo> {

    public PolicyAdapter(Context context, List<TPolicyInfo> data) {
        super(context, data, R.layout.list_policy_item);
    }

    @Override
    protected void bind(View row, TPolicyInfo item) {
        setText(row, R.id.txtPolicyId, item.getPLPL_ID());
        // Unlike GroupAdapter, the dates are joined as received with no formatting, so a null date
        // shows as "null".
        setText(row, R.id.txtPeriod, item.getPSPS_START_DT() + "到" + item.getPSPS_END_DT());
    }
}
