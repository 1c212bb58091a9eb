/*
 * Binds claim records to list rows, choosing between two row layouts by the company id held in the
 * application's AppContext. "C000026" gets the layout with four extra amount and deduction fields;
 * every other id uses the plain layout. getView then fills ids, dates, formatted amounts and a
 * queue label. The label's color depends first on the queue text and then on the queue code.
 */
package com.galdador.ehealth.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galdador.ehealth.R;
import com.galdador.ehealth.app.AppContext;
import com.galdador.model.TClaimInfo;

import java.util.List;

public class ClaimAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	/**
	 * Held by reference; changes made by the caller need notifyDataSetChanged.
	 */
	private List<TClaimInfo> mData;
	private Context mContext;

	public ClaimAdapter(Context ctx, List<TClaimInfo> data) {
		mInflater = LayoutInflater.from(ctx);
		mData = data;
		mContext = ctx;
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public TClaimInfo getItem(int arg0) {
		return mData.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			// The layout choice here must agree with the same check at binding time. The four
			// extra holder fields are set only in this branch, so binding them on a plain row
			// would use null views.
			if (((AppContext) mContext.getApplicationContext()).getCompID().equals("C000026")) {
				convertView = mInflater.inflate(R.layout.list_claim_tpy_sz_item, null);
				holder.txtCASH_AMT = (TextView) convertView.findViewById(R.id.txtCASH_AMT);
				holder.txtDEDUCT_AMT = (TextView) convertView.findViewById(R.id.txtDEDUCT_AMT);
				holder.txtSHIP_AMT = (TextView) convertView.findViewById(R.id.txtSHIP_AMT);
				holder.txtDEDUCT_DESC = (TextView) convertView.findViewById(R.id.txtDEDUCT_DESC);
			} else {
				convertView = mInflater.inflate(R.layout.list_claim_item, null);
			}
			// These nine views exist in both layouts, so they are looked up unconditionally.
			holder.CliamCreateType = (TextView) convertView.findViewById(R.id.txtREPT_TYPE);
			holder.CliamNo = (TextView) convertView.findViewById(R.id.txtCLIM_ID);
			holder.txtCLBP_APPL_AMT = (TextView) convertView.findViewById(R.id.txtCLBP_APPL_AMT);// 申请金额
			holder.CliamRealPay = (TextView) convertView.findViewById(R.id.txtREALPAY_AMT);
			holder.ApplDt = (TextView) convertView.findViewById(R.id.txtAPPL_DT);
			holder.CliamApplAmt = (TextView) convertView.findViewById(R.id.txtAPPL_AMT);
			holder.CliamQueue = (TextView) convertView.findViewById(R.id.txtSTATE);
			holder.regNo = (TextView) convertView.findViewById(R.id.txtREPT_ID);
			holder.climType = (TextView) convertView.findViewById(R.id.txtCLIM_TYPE);
			convertView.setTag(holder);
		} else
			holder = (ViewHolder) convertView.getTag();

		holder.CliamNo.setText(mData.get(position).getCLIM_ID());
		holder.CliamCreateType.setText(mData.get(position).getREPORT_TYPE());
		holder.ApplDt.setText(mData.get(position).getCLBC_CREATE_DT());
		// Empty, null, "0.0" and "0.00" all display "-". Any other value gets "元" appended, e.g.
		// "120.5" becomes "120.5元", while "0" still shows "0元".
		holder.txtCLBP_APPL_AMT.setText(!TextUtils.isEmpty(mData.get(position).getCLBP_APPLY_AMT())
				&& !"0.0".equals(mData.get(position).getCLBP_APPLY_AMT())
				&& !"0.00".equals(mData.get(position).getCLBP_APPLY_AMT())
						? mData.get(position).getCLBP_APPLY_AMT() + "元" : "-");// 申请金额
		holder.CliamApplAmt.setText(!TextUtils.isEmpty(mData.get(position).getCLIM_APPLY_AMT())
				&& !"0.0".equals(mData.get(position).getCLIM_APPLY_AMT())
				&& !"0.00".equals(mData.get(position).getCLIM_APPLY_AMT())
						? mData.get(position).getCLIM_APPLY_AMT() + "元" : "-");

		// Set before the queue-code checks, because "T3011" below replaces this text with "-".
		holder.CliamRealPay.setText(mData.get(position).getCLIM_REALPAY_AMT() + "元");
		holder.CliamQueue.setText(mData.get(position).getSYSV_QUEUE());
		// A color is set on every bind, so a recycled row never keeps the orange of an earlier
		// "处理中" row.
		if ("处理中".equals(mData.get(position).getSYSV_QUEUE())) {
			holder.CliamQueue.setTextColor(mContext.getResources().getColor(android.R.color.holo_orange_dark));
		} else {
			holder.CliamQueue.setTextColor(mContext.getResources().getColor(android.R.color.black));
		}

		// Runs after the queue-text color, so the code decides last. "Q3011" forces black, and
		// "T3011" forces gray and hides the real-pay amount. Other codes keep the color chosen
		// above.
		if (mData.get(position).getSYSV_QUEUE_CODE().equals("Q3011")) {
			holder.CliamQueue.setTextColor(mContext.getResources().getColor(android.R.color.black));

		} else if (mData.get(position).getSYSV_QUEUE_CODE().equals("T3011")) {
			holder.CliamRealPay.setText("-");
			holder.CliamQueue.setTextColor(mContext.getResources().getColor(android.R.color.darker_gray));
		}

		holder.regNo.setText(mData.get(position).getREPORT_ID());
		holder.climType.setText(mData.get(position).getCLIM_TYPE_DESC());
		// The four extra fields are filled only here, matching the layout choice made at
		// inflation.
		if (((AppContext) mContext.getApplicationContext()).getCompID().equals("C000026")) {
			holder.txtSHIP_AMT.setText(mData.get(position).getCLIV_SHIP_AMT());
			holder.txtCASH_AMT.setText(mData.get(position).getCLIV_CASH_AMT());
			holder.txtDEDUCT_AMT.setText(mData.get(position).getCLDD_DEDUCT_AMT());
			holder.txtDEDUCT_DESC.setText(mData.get(position).getREFUSE_CAUSE_DESC());

		}

		return convertView;
	}

	/**
	 * Holds every view either layout may have; the four C000026-only fields stay null on plain
	 * rows.
	 */
	public final class ViewHolder {
		public TextView CliamCreateType;
		public TextView CliamNo;
		public TextView CliamApplAmt;
		public TextView CliamRealPay;
		public TextView ApplDt;
		public TextView CliamQueue;
		public TextView regNo;
		public TextView climType;
		public TextView txtCASH_AMT;
		public TextView txtDEDUCT_AMT;
		public TextView txtSHIP_AMT;
		public TextView txtDEDUCT_DESC;
		public TextView txtCLBP_APPL_AMT;
	}

}
