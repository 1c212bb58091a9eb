/*
 * Shows the outcome of a direct-pay activation review, based on the "comment" intent extra. A
 * comment containing 成功 counts as approval. Approval hides the register button, sets the user's
 * register state to "F" in the app config and replaces the cached user info. Any other comment is
 * shown as the failure reason. The edit button opens PharmacyPayActivity only when the stored
 * state is "F" and then closes this screen, while the register button opens LicenseActivity.
 */
package com.galdador.ehealth.ui.health.pharmacy;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.R;
import com.galdador.ehealth.app.AppConfig;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.utils.CacheUtils;

public class RegisterReivewDescActivity extends BaseActivity {

    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.btnRegist)
    Button btnRegist;
    /**
     * Both optional views may be null when the layout lacks them, and nothing here reads them.
     */
    @Nullable
    @BindView(R.id.txtReason)
    TextView txtReason;
    @Nullable
    @BindView(R.id.txtAddition)
    TextView txtAddition;
    @BindView(R.id.txtState)
    TextView txtState;
    @BindView(R.id.txtFailed)
    TextView txtFailed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_register_reivew_desc, "直付激活");
        ButterKnife.bind(this);
        // The extra must be present, because a null comment would throw at contains.
        String comment = getIntent().getStringExtra("comment");
        if (comment.contains("成功")) {
            btnRegist.setVisibility(View.GONE);
            txtState.setText("您的激活申请已经审核通过");
            txtFailed.setText("点击下方查看功能按钮进入药房直付功能");
            btnEdit.setText("查看功能");
            AppConfig appConfig = appContext.getAppConfig();
            // Setting "F" here is what lets goNext open PharmacyPayActivity afterwards.
            appConfig.getUserInfo().setYFZF_REGISTER_STATE("F");
            // The old cached entry is deleted before the updated config is saved under the same
            // key.
            CacheUtils.deleteObject(getApplicationContext(), "CACHE_USER_INFO");
            CacheUtils.saveObject(getApplicationContext(), appConfig, "CACHE_USER_INFO");
        } else {
            txtState.setText("您此次激活失败");
            txtFailed.setText("失败原因：" + comment);
        }
    }


    @OnClick(R.id.btnEdit)
    public void goNext(View view) {
        // The state is read from appContext at click time. After a failed review it is not changed
        // here, so this screen just closes unless the state was already "F".
        if ("F".equals(appContext.getUserInfo().getYFZF_REGISTER_STATE())) {
            Intent intent = new Intent(this, PharmacyPayActivity.class);
            startActivity(intent);
        }
        finish();
    }

    @OnClick(R.id.btnRegist)
    public void goRegist(View view) {
        Intent intent = new Intent(this, LicenseActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back only closes this screen, without opening any other.
        finish();
    }
}
