/*
 * Shows the camera guide screen: it sets the layout and title, binds the tip image view through
 * ButterKnife, then loads a drawable resource into that view.
 */
package com.galdador.ehealth.ui.upload;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.utils.ImageLoadUtils;

public class CameraTipActivity extends BaseActivity {
    @BindView(R.id.imgTip)
    ImageView imgTip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_camera_tip, "拍照向导");
        ButterKnife.bind(this);
        // Must come after bind, because imgTip is null until ButterKnife fills it.
        ImageLoadUtils.load(this,R.drawable.gif_camera_tips,imgTip);
    }
}
