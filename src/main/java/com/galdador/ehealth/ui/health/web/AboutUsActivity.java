/*
 * Shows a web page in the shared web-view screen. onCreate sets the layout and title, then loads a
 * URL made from the domin string resource and the company id. getWebView looks up the WebView by
 * id for the base class.
 */
package com.galdador.ehealth.ui.health.web;

import android.os.Bundle;
import android.webkit.WebView;

import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.base.BaseWebViewActivity;

public class AboutUsActivity extends BaseWebViewActivity {
    @Override
    protected void onWebClick(String data) {

    }

    @Override
    protected WebView getWebView() {
        mWebView = (WebView) findViewById(R.id.webview_aboutus);
        return mWebView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_about_us, "服务热线");
        loadPage(getString(R.string.domin) + "/App/AboutUs.aspx?COMP_ID=" + appContext.getCompID(),true);
    }

}
