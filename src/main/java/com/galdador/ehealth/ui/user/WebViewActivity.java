/*
 * Loads the page whose address arrives in the URL extra into the layout's web view, under the App
 * privacy policy title; web clicks are ignored.
 */
package com.galdador.ehealth.ui.user;

import android.os.Bundle;
import android.webkit.WebView;

import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.base.BaseWebViewActivity;

public class WebViewActivity extends BaseWebViewActivity{

    @Override
    protected void onWebClick(String text) {
    }

    @Override
    protected WebView getWebView() {
        // Also stores the view in the inherited mWebView field.
        mWebView = (WebView) findViewById(R.id.webview_healthExam);
        return mWebView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_health_exam, "App隐私政策");
        String url = getIntent().getStringExtra("URL");
        loadPage(url, true);
    }
}
