/*
 * Lists a claim's images in a two-text row, with the image name in one view and the image type
 * description beside it. Row creation and reuse come from ItemAdapter, and this subclass only
 * fills the two text views.
 */
package com.galdador.ehealth.adapter;

import android.content.Context;
import android.view.View;

import com.galdador.ehealth.R;
import com.galdador.model.TClaimImage;

import java.util.List;

/**
 * Images of a claim: IMG_NAME and IMG_TYPE_DESC.
 */
public class ClaimImageAdapter extends ItemAdapter<TClaimImage> {

    public ClaimImageAdapter(Context context, List<TClaimImage> data) {
        super(context, data, R.layout.list_claim_image_item);
    }

    @Override
    protected void bind(View row, TClaimImage item) {
        setText(row, R.id.txtImgName, item.getIMG_NAME());
        setText(row, R.id.txtImgType, item.getIMG_TYPE_DESC());
    }
}
