/*
 * Fills one list row per batch record. getView inflates list_batch_item only when no recycled row
 * is given, caches its eight TextViews in a ViewHolder kept as the view's tag, and then writes the
 * record's ids, counts, reformatted create date and a colored status label. getCount and getItem
 * read the list passed to the constructor, so the caller owns that list and must call
 * notifyDataSetChanged after changing it.
 */
package com.galdador.ehealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galdador.ehealth.R;
import com.galdador.model.TBatchInfo;
import com.galdador.utils.DateUtil;

import java.util.List;

/**
 * 用于显示批次列表的数据适配器
 */
public class BatchAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private  Context mContext;
	
	/**
	 * Held by reference, so the adapter reads whatever the caller's list contains at each call.
	 */
	private List<TBatchInfo> mData;
	
	public BatchAdapter(Context ctx, List<TBatchInfo> data){
		mInflater = LayoutInflater.from(ctx);
		mData = data;		
		mContext=ctx;		
	}
	
	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public TBatchInfo getItem(int arg0) {
		
		return mData.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		// The position doubles as the row id, so ids shift when rows are inserted or removed.
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.list_batch_item, null);			
			holder.txtBatchId = (TextView)convertView.findViewById(R.id.txt_batch_item_id);
			holder.txtGroupName = (TextView)convertView.findViewById(R.id.txt_batch_item_group_name);
			holder.txtPolicy = (TextView)convertView.findViewById(R.id.txt_batch_item_policy);
			holder.txtClaimCount = (TextView)convertView.findViewById(R.id.txt_batch_item_claim_count);
			holder.txtFileCount = (TextView)convertView.findViewById(R.id.txt_batch_item_file_count);
			holder.txtSeqCount = (TextView)convertView.findViewById(R.id.txt_batch_item_seq_count);
			holder.txtCreateDate = (TextView)convertView.findViewById(R.id.txt_batch_item_create_date);
			holder.txtStatus = (TextView)convertView.findViewById(R.id.txt_batch_item_status);				
			
			// The tag lets a recycled row skip the findViewById lookups in the else branch.
			convertView.setTag(holder);
		}
		else
			holder = (ViewHolder) convertView.getTag();		
		
		holder.txtBatchId.setText(mData.get(position).getCLBC_BATCH_ID());
		holder.txtGroupName.setText(mData.get(position).getGPGP_NAME());
		holder.txtPolicy.setText(mData.get(position).getPLPL_ID());
		holder.txtClaimCount.setText(mData.get(position).getCLBC_ORI_CLAIM_CNT());
		holder.txtFileCount.setText(mData.get(position).getCLBC_ORI_PAPER_CNT());
		holder.txtSeqCount.setText(mData.get(position).getCLBC_SEQ_CNT());		
		
		
		// DateUtil reformats the stored create-date string into the YYYY_MM_DD style before it is
		// shown.
		holder.txtCreateDate.setText(DateUtil.StringToString(mData.get(position).getCREATE_DT(), DateUtil.DateStyle.YYYY_MM_DD));		
		// Maps the queue code to a label and color: "Q1001" shows "未完成" in dark red, "Q1021" shows
		// "待处理" in dark orange, and "Q2001" shows "已完成" in dark blue. Any other code clears the
		// label text.
		switch(mData.get(position).getSYSV_QUEUE()){
		case "Q1001":
			holder.txtStatus.setText("未完成");
			holder.txtStatus.setTextColor(mContext.getResources().getColor(android.R.color.holo_red_dark));
			break;
		case "Q1021":
			holder.txtStatus.setText("待处理");
			holder.txtStatus.setTextColor(mContext.getResources().getColor(android.R.color.holo_orange_dark));
			break;
			
		case "Q2001":
			holder.txtStatus.setTextColor(mContext.getResources().getColor(android.R.color.holo_blue_dark));
			holder.txtStatus.setText("已完成");
			break;
		default:
			holder.txtStatus.setText("");
			break;
		}
		
		return convertView;
	}
	
	/**
	 * Caches the row's TextViews so that each bind only sets text.
	 */
	public final class ViewHolder{			
		public TextView txtBatchId;
		public TextView txtGroupName;
		public TextView txtPolicy;		
		public TextView txtClaimCount;		
		public TextView txtFileCount;
		public TextView txtSeqCount;
		public TextView txtCreateDate;
		public TextView txtStatus;			
	}
}
