/*
 * Loads a web page in the shared web-view screen. The URL joins the domin string resource with the
 * company id and the user's GPGP_KY. getWebView gives the base class the WebView from this layout.
 */
package com.galdador.ehealth.ui.health.web;

import android.os.Bundle;
import android.webkit.WebView;

import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.base.BaseWebViewActivity;

public class OnlineInsuranceActivity extends BaseWebViewActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_online_insurance, "上海医保险");
        // The second loadPage argument is false here, while the about page passes true. The user
        // info must already be set, because GPGP_KY is read from it.
        loadPage(getString(R.string.domin)+"/App/OnLineInsurance.aspx?COMP_ID="+appContext.getCompID()+"&GPGP_KY="+appContext.getUserInfo().getGPGP_KY(),false);
    }

    @Override
    protected void onWebClick(String data) {

    }

    @Override
    protected WebView getWebView() {
        mWebView = (WebView) findViewById(R.id.webview_online_insurance);
        return mWebView;
    }
}
