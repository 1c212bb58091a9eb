/*
 * Shows group policy search results, one row per group: the group name, the policy id, the policy
 * period, and the manager's name. Each date is reformatted through DateUtil before the start and
 * end are joined into a single period line.
 */
package com.galdador.ehealth.adapter;

import android.content.Context;
import android.view.View;

import com.galdador.ehealth.R;
import com.galdador.model.TGroup;
import com.galdador.utils.DateUtil;

import java.util.List;

/**
 * 用于显示团体保单检索结果的数据适配器
 */
public class GroupAdapter extends ItemAdapter<TGroup> {

    public GroupAdapter(Context ctx, List<TGroup> data) {
        super(ctx, data, R.layout.list_group_item);
    }

    @Override
    protected void bind(View row, TGroup group) {
        setText(row, R.id.txt_group_item_name, group.getGPGP_NAME());
        setText(row, R.id.txt_group_item_policy, group.getPLPL_ID());
        // The start and end dates are formatted separately and joined with a fixed separator, so a
        // missing date leaves only one side of the separator shown.
        setText(row, R.id.txt_group_item_period, formatDate(group.getPLPL_START_DT()) + " 至 " + formatDate(group.getPLPL_END_DT()));
        setText(row, R.id.txt_group_item_manager, group.getMNG_NAME());
    }

    /**
     * Returns an empty string when DateUtil gives back null, so the row never shows the literal
     * text "null" that string concatenation would otherwise produce.
     */
    private String formatDate(String date) {
        String text = DateUtil.StringToString(date, DateUtil.DateStyle.YYYY_MM_DD);
        return text == null ? "" : text;
    }
}
