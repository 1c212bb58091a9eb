package com.galdador.ehealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galdador.ehealth.R;
import com.galdador.model.TClaimImage;

import java.util.List;

/**
 * Images of a claim: IMG_NAME and IMG_TYPE_DESC.
 */
public class ClaimImageAdapter extends BaseAdapter {
    private Context context;
    private List<TClaimImage> mData;

    public ClaimImageAdapter(Context context, List<TClaimImage> data) {
        this.context = context;
        this.mData = data;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_claim_image_item, parent, false);
        }
        TClaimImage image = mData.get(position);
        ((TextView) convertView.findViewById(R.id.txtImgName)).setText(image.getIMG_NAME());
        ((TextView) convertView.findViewById(R.id.txtImgType)).setText(image.getIMG_TYPE_DESC());
        return convertView;
    }
}
