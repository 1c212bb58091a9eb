/*
 * Opens the store-list page in a WebView. The URL carries a sign value computed from the user's
 * certificate number, SECRET_KEY and the current time, plus the device coordinates when present.
 */
package com.galdador.ehealth.ui.health.pharmacy;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.base.BaseWebViewActivity;
import com.galdador.utils.MD5Utils;

public class PharmaciesActivity extends BaseWebViewActivity {

    private static final String SECRET_KEY = "YOUR_SECRET_KEY";

    @Override
    protected void onWebClick(String uri) {
    }

    @Override
    protected WebView getWebView() {
        mWebView = (WebView) findViewById(R.id.webview_pharmacies);
        return mWebView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_pharmacies, "药房查询");
        // Example: userCode "A1" and signTime "123" pass "A1" + SECRET_KEY + "123" to
        // md5EncodeOth, and the URL carries userCode and signTime unchanged beside the result.
        String signTime = String.valueOf(System.currentTimeMillis());
        // A null certificate number becomes the text "null" in both the signed string and the URL.
        String userCode = appContext.getUserInfo().getUSUS_CERT_NO();
        String signP = userCode + SECRET_KEY + signTime;
        String sign = MD5Utils.md5EncodeOth(signP);

        String latitude = String.valueOf(appContext.getLatitude());
        String longitude = String.valueOf(appContext.getLongitude());

        String mUrl;

        // When either coordinate string is empty the coordinates are left out; otherwise longitude
        // comes before latitude in the query.
        if(TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)){
            mUrl ="http://pharmacy-portal.example/store-list?sign=" + sign + "&userCode=" + userCode + "&signTime=" + signTime;
        }else{
            mUrl = "http://pharmacy-portal.example/store-list?sign=" + sign + "&userCode=" + userCode + "&signTime=" + signTime+"&longitude="+longitude+ "&latitude="+ latitude;
        }

        loadPage(mUrl, true);
    }
}
