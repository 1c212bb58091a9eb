/*
 * Drives an image grid from one of two lists. When the TBatchImage list is non-null, every count,
 * item and cell comes from it; otherwise they come from the TBatchBill list. Each cell is a single
 * ImageView whose picture ImageLoadUtils loads from the record's image path.
 */
package com.galdador.ehealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.galdador.ehealth.R;
import com.galdador.model.TBatchBill;
import com.galdador.model.TBatchImage;
import com.galdador.utils.ImageLoadUtils;

import java.util.List;

/**
 * 用于显示批次影像网格的数据适配器
 */
public class BatchImageGridAdapter extends BaseAdapter {
	private LayoutInflater mmInflater;
	private Context mmContext;
	
	private List<TBatchImage> mmData;
	/**
	 * Used only when the image list is null, and must then be non-null itself.
	 */
	private List<TBatchBill> mData;
	
	public BatchImageGridAdapter(Context ctx,List<TBatchImage> data1, List<TBatchBill> data2){
		mmInflater = LayoutInflater.from(ctx);
		mmData = data1;
		mData = data2;
		mmContext=ctx;		
	}
	
	@Override
	public int getCount() {
		// Example: a null image list and a bill list of 6 give 6 cells. An empty but non-null
		// image list gives 0 cells even when bills exist.
		return mmData!=null?mmData.size():mData.size();
	}

	@Override
	public Object getItem(int arg0) {
		
		return mmData!=null?mmData.get(arg0):mData.get(arg0);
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
			convertView = mmInflater.inflate(R.layout.grid_image_item, null);	
			holder.itemImage = (ImageView)convertView.findViewById(R.id.itemImage);
			
			convertView.setTag(holder);
		}
		else
			holder = (ViewHolder) convertView.getTag();		
		
		// Rows come from the image list whenever it is present, as getCount and getItem do.
		// Otherwise they come from the bill list.
		if(mmData!=null){
			// A non-empty sync URL is written into the record's IMG_PATH. This changes the model
			// itself, so later reads of the path see the URL. A null or "" sync URL keeps the
			// existing path.
			if(mmData.get(position).getIMG_URL_SYNC()!=null&&!mmData.get(position).getIMG_URL_SYNC().equals(""))
				mmData.get(position).setIMG_PATH(mmData.get(position).getIMG_URL_SYNC());
			
			ImageLoadUtils.load(mmContext,mmData.get(position).getIMG_PATH(),holder.itemImage);
		}else{
			if(mData.get(position).getIMG_URL_SYNC()!=null&&!mData.get(position).getIMG_URL_SYNC().equals(""))
				mData.get(position).setIMG_PATH(mData.get(position).getIMG_URL_SYNC());
			
			ImageLoadUtils.load(mmContext,mData.get(position).getIMG_PATH(),holder.itemImage);
		}
			
		return convertView;
	}

	public final class ViewHolder{			
		public ImageView itemImage;						
	}
}
