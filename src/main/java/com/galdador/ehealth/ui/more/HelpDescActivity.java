/*
 * Shows one help article: the HTML for the ID extra is fetched and rendered in a WebView under the
 * NAV_TITLE extra passed on from HelpItemActivity.
 */
package com.galdador.ehealth.ui.more;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.galdador.ehealth.R;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;

public class HelpDescActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_web, getIntent().getStringExtra("NAV_TITLE"));
        showData();
    }

    private void showData() {
        AppApi.getInstance().getHelpDescList(new LoadingSubscriber<String>(this) {
            @Override
            public void onNext(String html) {
                WebView webView = (WebView) findViewById(R.id.webView);
                // SINGLE_COLUMN lays the content out in one column as wide as the view.
                webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                // With a null base URL, relative links and image paths in the HTML have nothing to
                // resolve against.
                webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            }
        }, getIntent().getStringExtra("ID"));
    }
}
