/*
 * Loads the direct-pay manual page into the webview_pharmacyDesc WebView under a fixed title.
 */
package com.galdador.ehealth.ui.health.pharmacy;

import android.os.Bundle;
import android.webkit.WebView;

import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.base.BaseWebViewActivity;

/**
 * 直付说明Activity
 */
public class PharmacyDescActivity extends BaseWebViewActivity {

    @Override
    protected void onWebClick(String uri) {
    }

    @Override
    protected WebView getWebView() {
        mWebView = (WebView) findViewById(R.id.webview_pharmacyDesc);
        return mWebView;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_pharmacy_desc, "直付说明");
        String mUrl = "http://pharmacy-portal.example/user/manual";
        // Company ID C000012_ZH gets the master-manual page, and every other ID, including null,
        // keeps the default manual URL. Calling equals on the literal avoids a null check.
        if("C000012_ZH".equals(appContext.getCompID())){
            mUrl = "http://pharmacy-portal.example/user/master-manual";
        }
        loadPage(mUrl, true);
    }

}
