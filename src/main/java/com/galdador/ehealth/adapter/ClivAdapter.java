/*
 * Lists a claim's line items in rows of eleven TextViews plus an optional reject-comment block.
 * The company id passed to the constructor decides, for the adapter's whole life, whether that
 * block is shown and filled. Eight listed ids make it visible; any other id leaves it at the
 * layout's own visibility.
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
import com.galdador.model.TClivbaseInfo;

import java.util.List;

public class ClivAdapter extends BaseAdapter{
	private LayoutInflater mInflater;	
	
	private List<TClivbaseInfo> mData;
	/**
	 * Fixed at construction, so rows inflated earlier and rows bound later agree on whether the
	 * reject comment is shown.
	 */
	private String CompID;
	public ClivAdapter(Context ctx, List<TClivbaseInfo> data,String CompId){
		mInflater = LayoutInflater.from(ctx);
		mData = data;
		CompID = CompId;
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
			convertView = mInflater.inflate(R.layout.list_cliv_item, null);	
			
			holder.c1 = (TextView)convertView.findViewById(R.id.c1);
			holder.c2 = (TextView)convertView.findViewById(R.id.c2);
			holder.c3 = (TextView)convertView.findViewById(R.id.c3);
			holder.c4 = (TextView)convertView.findViewById(R.id.c4);
			holder.c5 = (TextView)convertView.findViewById(R.id.c5);
			holder.c6 = (TextView)convertView.findViewById(R.id.c6);
			holder.c7 = (TextView)convertView.findViewById(R.id.c7);
			holder.c8 = (TextView)convertView.findViewById(R.id.c8);
			holder.c9 = (TextView)convertView.findViewById(R.id.c9);
			holder.c10 = (TextView)convertView.findViewById(R.id.c10);
			holder.c11 = (TextView)convertView.findViewById(R.id.c11);	
			holder.layout_reject_comment = (LinearLayout)convertView.findViewById(R.id.llt_reject_comment);
			
			// Visibility is set only when a row is first created. A reused row needs no reset
			// because CompID does not change for this adapter.
			if("C000040".equals(CompID) || "C000012".equals(CompID) || "C000013".equals(CompID) || "C000026".equals(CompID)  || "C000016".equals(CompID) ||
							"C000012_FH".equals(CompID) || "C000012_ZH".equals(CompID) || "C000012_SG".equals(CompID)){
				holder.layout_reject_comment.setVisibility(View.VISIBLE);
			}			
			
			convertView.setTag(holder);
		}
		else
			holder = (ViewHolder) convertView.getTag();	
		
		// c1 through c10 take the ten record values in the getter order below; c11 takes only the
		// reject comment.
		holder.c1.setText(mData.get(position).getCLIV_ID());
		holder.c2.setText(mData.get(position).getCLIV_TYPE_DESC());
		holder.c3.setText(mData.get(position).getCLIV_FRM_DT());
		holder.c4.setText(mData.get(position).getCLIV_TO_DT());
		holder.c5.setText(mData.get(position).getCLIV_HPHP_NAME());
		holder.c6.setText(mData.get(position).getIVDT_TOTAL_AMT());
		holder.c7.setText(mData.get(position).getCLIV_SHIP_AMT());
		holder.c8.setText(mData.get(position).getIVDT_DEDUCT_AMT());
		holder.c9.setText(mData.get(position).getIVDT_REALPAY_AMT());
		holder.c10.setText(mData.get(position).getIVDT_DEDUCT_DESC());
		// Same eight ids as at inflation, listed in a different order. For other ids c11 is left
		// untouched, since its block is not made visible.
		if("C000040".equals(CompID) || "C000012".equals(CompID) || "C000013".equals(CompID)  
				|| "C000016".equals(CompID) || "C000026".equals(CompID)  ||
				"C000012_FH".equals(CompID) || "C000012_ZH".equals(CompID) || "C000012_SG".equals(CompID)){
			holder.c11.setText(mData.get(position).getCLIV_REJECT_COMMENT());
		}
						
		
		return convertView;
	}
	
	/**
	 * Holds the looked-up views so that binding skips findViewById on reused rows.
	 */
	public final class ViewHolder{			
		public TextView c1;
		public TextView c2;
		public TextView c3;
		public TextView c4;		
		public TextView c5;		
		public TextView c6;
		public TextView c7;
		public TextView c8;
		public TextView c9;
		public TextView c10;	
		public TextView c11;
		public LinearLayout layout_reject_comment;
	}
}
