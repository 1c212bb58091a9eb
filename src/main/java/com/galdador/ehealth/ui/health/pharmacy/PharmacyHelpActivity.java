/*
 * Opens the home/outer page in a WebView. The title comes from the health-module list when an
 * entry names this class; otherwise a fixed fallback is used. The URL carries a sign value from
 * md5EncodeOth over the certificate number, SECRET_KEY and current time, plus device coordinates
 * when both strings are non-empty.
 */
package com.galdador.ehealth.ui.health.pharmacy;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.base.BaseWebViewActivity;
import com.galdador.model.TFunctionInfo;
import com.galdador.utils.MD5Utils;

import java.util.List;

public class PharmacyHelpActivity extends BaseWebViewActivity {

    private String mUrl;

    private static final String SECRET_KEY = "YOUR_SECRET_KEY";

    @Override
    protected void onWebClick(String params) {
    }

    @Override
    protected WebView getWebView() {
        mWebView = (WebView) findViewById(R.id.webview_pharmacyHelp);
        return mWebView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String title = "";
        List<TFunctionInfo> list = appContext.getHealthModules();
        if (list != null && list.size() > 0) {
            // The loop does not stop at a match, so if several modules name this class, the last
            // one's FUNC_NAME becomes the title.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getANDROID_CLASS()
                        .equals("com.galdador.ehealth.ui.health.pharmacy.PharmacyHelpActivity")) {
                    title = list.get(i).getFUNC_NAME();
                }
            }
        }

        // Covers a null or empty list, no matching module, and a match whose name is empty.
        if (TextUtils.isEmpty(title)) {
            title = "直付帮助";
        }

        // Signed as in PharmaciesActivity: for example, userCode "A1" and signTime "123" pass "A1"
        // + SECRET_KEY + "123" to md5EncodeOth.
        String signTime = String.valueOf(System.currentTimeMillis());
        String userCode = appContext.getUserInfo().getUSUS_CERT_NO();
        String signP = userCode + SECRET_KEY + signTime;
        String sign = MD5Utils.md5EncodeOth(signP);
        String latitude = String.valueOf(appContext.getLatitude());
        String longitude = String.valueOf(appContext.getLongitude());

        if(TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)){
            mUrl ="http://pharmacy-portal.example/home/outer?sign=" + sign + "&userCode=" + userCode + "&signTime=" + signTime;
        }else{
            mUrl = "http://pharmacy-portal.example/home/outer?sign=" + sign + "&userCode=" + userCode + "&signTime=" + signTime+"&longitude="+longitude+ "&latitude="+ latitude;
        }

        // setContent runs only after the title is worked out, because it takes the title as an
        // argument.
        setContent(R.layout.activity_pharmacy_help, title);
        loadPage(mUrl, true);
    }
}
