/*
 * Shows a claim's duty-level amounts, choosing the row layout by the constructor's company id each
 * time a row is created. "C000040" and "C000016" get a layout with an extra c7 field and a block
 * that "C000016" hides; all other ids use the plain layout. Amounts get "元" appended before
 * display.
 */
package com.galdador.ehealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdador.ehealth.R;
import com.galdador.model.TDutybaseInfo;

import java.util.List;

public class DutyAdapter extends BaseAdapter {
	private LayoutInflater mInflater;

	private List<TDutybaseInfo> mData;
	private String CompID;

	public DutyAdapter(Context ctx, List<TDutybaseInfo> data, String CompID) {
		mInflater = LayoutInflater.from(ctx);
		mData = data;
		this.CompID = CompID;
	}

	@Override
	public int getCount() {

		return mData.size();
	}

	@Override
	public Object getItem(int arg0) {

		return null;
	}

	@Override
	public long getItemId(int arg0) {

		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			// Only this branch looks up c7 and layout_disappearC16, so both stay null on plain
			// rows.
			if ("C000040".equals(CompID) || "C000016".equals(CompID)) {
				convertView = mInflater.inflate(R.layout.list_duty_item_c40, null);
				holder.c7 = (TextView) convertView.findViewById(R.id.c7);
				holder.layout_disappearC16 = (LinearLayout) convertView
						.findViewById(R.id.layout_disappearC16);
			} else {
				convertView = mInflater.inflate(R.layout.list_duty_item, null);
			}

			holder.c1 = (TextView) convertView.findViewById(R.id.c1);
			holder.c2 = (TextView) convertView.findViewById(R.id.c2);
			holder.c3 = (TextView) convertView.findViewById(R.id.c3);
			holder.c4 = (TextView) convertView.findViewById(R.id.c4);
			holder.c5 = (TextView) convertView.findViewById(R.id.c5);
			holder.c6 = (TextView) convertView.findViewById(R.id.c6);

			// Present in both layouts, so looked up for every row.
			holder.txtOutAmt = (TextView) convertView.findViewById(R.id.txt_out_amt);
			holder.txtOthPay = (TextView) convertView.findViewById(R.id.txt_oth_pay);

			convertView.setTag(holder);
		} else
			holder = (ViewHolder) convertView.getTag();

		// By string concatenation, a null amount prints as "null元".
		holder.c1.setText(mData.get(position).getCLIMDT_TOTAL_AMT() + "元");
		holder.c2.setText(mData.get(position).getCLIMDT_DEDUCT_AMT() + "元");
		holder.c3.setText(mData.get(position).getCLIMDT_PAYPERCENT());
		holder.c4.setText(mData.get(position).getCLIMDT_REALPAY_AMT() + "元");
		holder.txtOutAmt.setText(mData.get(position).getCLIMDT_OUTOFDUTY_AMT() + "元");
		holder.txtOthPay.setText(mData.get(position).getCLIMDT_OTHDEDUCT_AMT() + "元");
		holder.c5.setText(mData.get(position).getDEDUCT_DESC());
		holder.c6.setText(mData.get(position).getCLIM_COMMENT());
		// The null check tells the layouts apart: only rows from the C000040/C000016 layout have
		// c7.
		if (holder.c7 != null) {
			holder.c7.setText(mData.get(position).getCLIMDT_SHIP_AMT());
		}
		// "C000016" always inflates the layout that has this block, so the field is set here. The
		// block is hidden again on every bind.
		if ("C000016".equals(CompID)) {
			holder.layout_disappearC16.setVisibility(View.GONE);
		}

		return convertView;
	}

	public final class ViewHolder {
		public TextView c1;
		public TextView c2;
		public TextView c3;
		public TextView c4;
		public TextView c5;
		public TextView c6;
		public TextView c7;
		public TextView txtOutAmt;
		public TextView txtOthPay;
		public LinearLayout layout_disappearC16;
	}
}
