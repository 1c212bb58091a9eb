/*
 * Lists the invoices handed over under the "TClivbaseInfo" extra. A tap on an invoice loads image
 * information for that invoice's IMG_KY and then opens ImageActivity with the path of the first
 * image returned. The company ID is passed to ClivAdapter, which uses it when rendering rows.
 */
package com.galdador.ehealth.ui.health.info;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdador.ehealth.R;
import com.galdador.ehealth.adapter.ClivAdapter;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.ui.base.ImageActivity;
import com.galdador.model.TClaimImage;
import com.galdador.model.TClivbaseInfo;

import java.util.List;

/***
 * @ClassName: ClivListActivity
 * @Description: 发票列表
 */
public class ClivListActivity extends BaseActivity {

    @BindView(R.id.list1)
    ListView list1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_cliv_list, "发票信息");
        ButterKnife.bind(this);

        final List<TClivbaseInfo> clivList = (List<TClivbaseInfo>) getIntent().getSerializableExtra("TClivbaseInfo");
        ClivAdapter adpter = new ClivAdapter(this, clivList,appContext.getCompID());
        list1.setAdapter(adpter);
        // The position captured by the tap selects the invoice. ImageActivity receives only the
        // first image's path, together with type 2.
        list1.setOnItemClickListener((parent, view, position, id) -> AppApi.getInstance().getImgInfo(new LoadingSubscriber<List<TClaimImage>>(ClivListActivity.this) {
            @Override
            public void onNext(List<TClaimImage> tClaimImages) {
                Intent intent = new Intent(ClivListActivity.this, ImageActivity.class);
                intent.putExtra("imagePath", tClaimImages.get(0).getIMG_PATH());
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        }, "0", clivList.get(position).getIMG_KY()));
    }

}
