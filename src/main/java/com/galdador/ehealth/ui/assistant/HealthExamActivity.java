/*
 * Opens a web page for health exams. It scans the app's assistant module list for the entry whose
 * Android class is this activity and takes that entry's URL and title. A default title and default
 * address fill in whatever is missing, and then the layout is set and the page is loaded.
 */
package com.galdador.ehealth.ui.assistant;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.base.BaseWebViewActivity;
import com.galdador.model.TFunctionInfo;

import java.util.List;

public class HealthExamActivity extends BaseWebViewActivity {


	private String mUrl;


	@Override
	protected void onWebClick(String params) {
	}

	@Override
	protected WebView getWebView() {
		// This also stores the view in the base class's mWebView field.
		mWebView = (WebView) findViewById(R.id.webview_healthExam);
		return mWebView;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String title = "";
		List<TFunctionInfo> list =appContext.getAssistantModules();
		if (list != null && list.size()>0) {
			for (int i = 0; i < list.size(); i++) {
				// The loop does not break, so when several entries match, the last one's URL and
				// title win.
				if(list.get(i).getANDROID_CLASS().equals("com.galdador.ehealth.ui.assistant.HealthExamActivity")){
					mUrl=list.get(i).getWEB_URL();
					title=list.get(i).getFUNC_NAME();
				}
			}
		}
		if(TextUtils.isEmpty(title)){
			title = "美年体检";
		}
		if(TextUtils.isEmpty(mUrl)){
			mUrl="http://exam.example/Index/Home";
		}
		setContent(R.layout.activity_health_exam, title);
		loadPage(mUrl, true);
	}
}
