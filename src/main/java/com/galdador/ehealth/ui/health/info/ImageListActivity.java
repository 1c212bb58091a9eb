/*
 * Lists the claim images passed in under the "TClaimImage" extra and opens a tapped one in
 * ImageActivity. The tapped position indexes the same list the adapter shows, and only that
 * entry's IMG_PATH and a type value of 2 are passed on.
 */
package com.galdador.ehealth.ui.health.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdador.ehealth.R;
import com.galdador.ehealth.adapter.ClaimImageAdapter;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.ui.base.ImageActivity;
import com.galdador.model.TClaimImage;

import java.util.List;

/**
 * 赔案影像
 */
public class ImageListActivity extends BaseActivity {
    @BindView(R.id.list1)
    ListView list1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_image_list, "赔案影像");
        ButterKnife.bind(this);
        // The extra must hold a list of TClaimImage, as DutyListActivity puts it, because the cast
        // is not checked.
        final List<TClaimImage> imageList = (List<TClaimImage>) getIntent()
                .getSerializableExtra("TClaimImage");
        ClaimImageAdapter adpter = new ClaimImageAdapter(this, imageList);
        list1.setAdapter(adpter);

        list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                // arg2 is the tapped position; it picks the entry whose image path ImageActivity
                // receives.
                Intent intent = new Intent(ImageListActivity.this, ImageActivity.class);
                intent.putExtra("imagePath", imageList.get(arg2).getIMG_PATH());
                // The type value 2 goes along with the path as a plain extra.
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });
    }
}
