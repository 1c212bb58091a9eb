/*
 * Shows the duty or claim-scope descriptions for a plan and policy passed in as "planCode" and
 * "policyId" extras. The two C000012 company IDs get the title "理赔范围" and all others get "保障责任".
 * Each description returned by getDutyDescInfo becomes one inflated item appended to the
 * container.
 */
package com.galdador.ehealth.ui.health.info;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdador.ehealth.R;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.model.TDutyDesc;
import com.galdador.utils.DensityUtil;

import java.util.List;

public class DutyDescActivity extends BaseActivity {
    @BindView(R.id.container)
    LinearLayout container;

    String planCode, policyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (appContext.getCompID().equals("C000012_ZH")||appContext.getCompID().equals("C000012_FH")) {
            setContent(R.layout.activity_duty_desc, "理赔范围");
        }else {
            setContent(R.layout.activity_duty_desc, "保障责任");
        }
        ButterKnife.bind(this);

        planCode = getIntent().getStringExtra("planCode");
        policyId = getIntent().getStringExtra("policyId");

        initDutyDesc();
    }

    private void initDutyDesc() {
        // The call takes policyId before planCode, in the opposite order from how onCreate reads
        // the extras.
        AppApi.getInstance().getDutyDescInfo(new LoadingSubscriber<List<TDutyDesc>>(this) {

            @Override
            public void onNext(List<TDutyDesc> tDutyDescs) {
                for (TDutyDesc desc : tDutyDescs) {
                    // Inflating with a null parent means the item's root layout parameters from
                    // XML are not applied; the container's defaults are used.
                    View v = getLayoutInflater().inflate(R.layout.list_duty_desc_item, null);
                    TextView title = (TextView) v.findViewById(R.id.title);
                    TextView content = (TextView) v.findViewById(R.id.content);
                    title.setText(desc.getDESC_TITLE());
                    // The content is HTML and is rendered as styled text; the title is set as
                    // plain text.
                    content.setText(Html.fromHtml(desc.getDESC_CONTENT()));
                    // A 20dp bottom padding, converted to pixels for the device, separates
                    // consecutive items.
                    v.setPadding(0, 0, 0, DensityUtil.dip2px(DutyDescActivity.this, 20));
                    container.addView(v);
                }

            }
        }, policyId, planCode);
    }
}
