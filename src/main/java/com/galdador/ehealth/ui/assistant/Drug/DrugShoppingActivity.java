/*
 * Opens the online drug-purchase page in the shared web view: onCreate builds a signed URL from a
 * user code and request time and passes it to loadPage, while getWebView gives the base class the
 * WebView to drive.
 */
package com.galdador.ehealth.ui.assistant.Drug;

import android.os.Bundle;
import android.webkit.WebView;

import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.base.BaseWebViewActivity;
import com.galdador.utils.MD5Utils;

/**
 * 在线购药
 */
public class DrugShoppingActivity extends BaseWebViewActivity {
    // 在线购药的私钥
    private static final String SECRET_KEY = "XXXXXXXXXX";

    @Override
    protected void onWebClick(String url) {
    }

    @Override
    protected WebView getWebView() {
        // Looks the view up by id, so it finds nothing unless the activity_drug_shopping layout
        // has already been set as the content.
        mWebView = (WebView) findViewById(R.id.wvDrugShopping);
        return mWebView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_drug_shopping, "在线购药");
        //拼接sign 格式：userCode+ req_time + SECRET_KEY
        String time = "32334434";
        String userCode = "7998892iie90990";

        // md5加密的验签
        String md5Sign = MD5Utils.md5EncodeOth(userCode + time + SECRET_KEY);
        // The query carries the same userCode and time that went into the sign, so changing one
        // without the other makes them disagree.
        String url = "http://tstm.360kad.com/Login/PuKangReturn?puKangid=" + userCode + "&req_time=" + time + "&sign=" + md5Sign;
        loadPage(url, true);
    }
}
