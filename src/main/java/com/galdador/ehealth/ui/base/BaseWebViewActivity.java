package com.galdador.ehealth.ui.base;

import android.annotation.SuppressLint;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A screen showing one web page. Links open in the same view; the page can call back through
 * the JavaScript object "android" (android.onClick(data) reaches onWebClick).
 */
public abstract class BaseWebViewActivity extends BaseActivity {
    protected WebView mWebView;

    /** Looks up the screen's WebView; called after setContent. */
    protected abstract WebView getWebView();

    protected abstract void onWebClick(String data);

    /**
     * @param fitScreen true to lay the page out at its own width, zoomed out to fit the screen
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    protected void loadPage(String url, boolean fitScreen) {
        // getWebView is called here, so the layout must already be set.
        WebView webView = getWebView();
        WebSettings settings = webView.getSettings();
        // JavaScript must be on for the page to reach the "android" object.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(fitScreen);
        settings.setLoadWithOverviewMode(fitScreen);
        // Bridge calls arrive on a WebView thread, not the UI thread, so onWebClick is posted to
        // the UI thread.
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void onClick(final String data) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onWebClick(data);
                    }
                });
            }
        }, "android");
        // Loading every link in this view keeps navigation inside the screen instead of an outside
        // browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);
    }
}
