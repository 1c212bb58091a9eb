/*
 * loadPage runs after setContent because getWebView finds the view in that layout; the page is
 * fitted to the screen, and clicks the page reports back are ignored.
 */
package com.galdador.ehealth.ui.base;

import android.os.Bundle;
import android.webkit.WebView;

import com.galdador.ehealth.R;

/**
 * Shows the web page of a home banner (extra "url").
 */
public class HtmlActivity extends BaseWebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_web, "详情");
        loadPage(getIntent().getStringExtra("url"), true);
    }

    @Override
    protected WebView getWebView() {
        mWebView = (WebView) findViewById(R.id.webView);
        return mWebView;
    }

    @Override
    protected void onWebClick(String data) {
    }
}
