/*
 * Shows the claims handed over by the query screen and decides what a tap on each claim does,
 * based on the claim's queue code. Claims coded Q3011 or Q3021 load duty information by the
 * claim's key and then open DutyListActivity with both the duty list and the tapped claim. T3011
 * only shows a "case returned" toast, and every other code shows a "still processing" toast. For
 * the company IDs C000012_FH and C000012_ZH, the options menu adds a service-hotline item that
 * opens AboutUsActivity.
 */
package com.galdador.ehealth.ui.health.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdador.ehealth.R;
import com.galdador.ehealth.adapter.ClaimAdapter;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.ui.health.web.AboutUsActivity;
import com.galdador.model.TClaimInfo;
import com.galdador.model.TDutybaseInfo;

import java.io.Serializable;
import java.util.List;

/***
 * @ClassName: ClaimListActivity
 * @Description: 理赔列表
 */
public class ClaimListActivity extends BaseActivity {

    @BindView(R.id.list1)
    ListView list1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_claim_list, "理赔列表");
        ButterKnife.bind(this);

        // The list arrives under the same "TClaimInfo" key that ClaimQueryActivity.goNext writes;
        // the cast is unchecked.
        final List<TClaimInfo> claimList = (List<TClaimInfo>) getIntent().getSerializableExtra("TClaimInfo");

        ClaimAdapter adapter = new ClaimAdapter(this, claimList);
        list1.setAdapter(adapter);
        list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int index, long id) {
                // index is final so the asynchronous onNext below can read the same claim after
                // the network call returns.
                if (claimList.get(index).getSYSV_QUEUE_CODE().equals("Q3011")
                        || claimList.get(index).getSYSV_QUEUE_CODE().equals("Q3021"))
                {
                    // The next screen opens only from onNext, so nothing opens until the duty list
                    // for this claim's CLIM_KY has arrived.
                    AppApi.getInstance().getDutyInfo(new LoadingSubscriber<List<TDutybaseInfo>>(ClaimListActivity.this) {
                        @Override
                        public void onNext(List<TDutybaseInfo> tDutybaseInfos) {
                            Intent intent = new Intent(ClaimListActivity.this, DutyListActivity.class);
                            intent.putExtra("TDutybaseInfo", (Serializable) tDutybaseInfos);
                            intent.putExtra("TClaimInfo", claimList.get(index));
                            startActivity(intent);
                        }
                    },claimList.get(index).getCLIM_KY());
                } else if (claimList.get(index).getSYSV_QUEUE_CODE().equals("T3011")) {
                    showToast("案件已退件！");
                } else {
                    showToast("案件处理中，请耐心等候！");
                }
            }
        });
    }

    /**
     * 加载菜单，添加服务热线item
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // The constant is on the left of each equals, so a null company ID simply leaves the item
        // out.
        if ("C000012_FH".equals(appContext.getCompID()) || "C000012_ZH".equals(appContext.getCompID())) {
            // Arguments are group 2, item id 12 and order 3; onOptionsItemSelected matches on id
            // 12.
            menu.add(2, 12, 3, "服务热线");

        }

        // Returning true lets the menu be displayed even when no hotline item was added.
        return true;
    }

    /**
     * 菜单点击，打开服务热线页面
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        Intent intent;
        switch (item.getItemId()) {
            case 12:
                intent = new Intent(this, AboutUsActivity.class);
                startActivity(intent);
                break;
        }
        // Every selection is reported as handled, whatever its id.
        return true;
    }

}
