/*
 * Shows the pharmacy direct-pay agreement from an inline HTML string; agreeing opens
 * IdCardCheckActivity while this screen stays on the back stack. It listens on the default
 * EventBus for its whole life and closes itself when a PharmacyRegisterEvent is posted. Once
 * registration completes, the agreement is not returned to.
 */
package com.galdador.ehealth.ui.health.pharmacy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.R;
import com.galdador.ehealth.event.PharmacyRegisterEvent;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.view.ScrollWebView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 药房直付开通协议Activity
 */
public class LicenseActivity extends BaseActivity {

    private static final String LICENSE_HTML = "<html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"></head>"
            + "<body style=\"padding:8px;line-height:1.6;\">"
            + "<h3 style=\"text-align:center;\">药房直付开通协议</h3>"
            + "<p>一、本人自愿申请开通药房直付服务。开通后，本人在合作药房购药时，可使用本人保单项下的保额直接支付购药费用。</p>"
            + "<p>二、本人同意提供姓名、身份证号码、手机号码及本人签名，用于直付账户的开通与身份核验，并授权保险公司及其合作机构在本服务范围内使用上述信息。</p>"
            + "<p>三、直付账户仅限本人使用，本人应妥善保管账户信息；因本人原因造成的损失由本人承担。</p>"
            + "<p>四、直付购药的金额以保单约定的保额为限，超出部分由本人自行支付。</p>"
            + "<p>五、本人签名确认后提交审核，审核通过即开通药房直付服务。</p>"
            + "<p>点击下方“同意”按钮，即表示您已阅读并同意本协议。</p>"
            + "</body></html>";

    @BindView(R.id.lincese)
    ScrollWebView webView;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContent(R.layout.activity_license, "药房直付开通协议");
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        // With a null base URL the page loads as about:blank; the page itself declares utf-8 to
        // match the encoding argument.
        webView.loadDataWithBaseURL(null, LICENSE_HTML, "text/html", "utf-8", null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This unregister pairs with the register in onCreate, so the bus keeps no reference to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 同意协议，进入身份信息确认
     */
    @OnClick(R.id.btnConfirm)
    public void confirmLincese(final View view) {
        Intent intent = new Intent(this, IdCardCheckActivity.class);
        // This screen does not finish here; it waits for the registration event instead.
        startActivity(intent);
    }

    @Subscribe
    public void onRegistered(PharmacyRegisterEvent event) {
        finish();
    }
}
