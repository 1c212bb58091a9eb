/*
 * Shows one magazine article. The summary passed as "content" in the intent supplies only the id.
 * The full article is fetched by that id, turned into an HTML page, and loaded into the web view.
 */
package com.galdador.ehealth.ui.health.magazine;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdador.ehealth.R;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.model.MagazineContent;

public class MagazineContentActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;

    /**
     * Holds the intent's copy, which is used only for its id; the fetched article arrives as
     * onNext's own parameter, and that parameter shadows this field.
     */
    MagazineContent content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_magazine_content, "健康期刊");
        ButterKnife.bind(this);
        initData();
    }

    public void initData() {

        content = (MagazineContent) getIntent().getSerializableExtra("content");

        AppApi.getInstance().loadMagazine(new LoadingSubscriber<MagazineContent>(this) {
            @Override
            public void onNext(MagazineContent content) {
                // The base URL lets relative links and images in the article body resolve against
                // the server's magazine path.
                webView.loadDataWithBaseURL("http://www.app-server.example:8100/Mobile/Magazine/",
                        generateHtml(content), "text/html", "UTF-8", "");
            }
        }, content.getID());

    }

    /**
     * Builds a title heading, then a grey line with the read count and publish time, then the
     * content inserted as-is, all inside one body tag.
     */
    public String generateHtml(MagazineContent content) {
        String title = "<h2 style='color:#555555;'>" + content.getTITLE() + "</h2>";

        String other = "<p style='color: #999999;font-size: 12px;margin:10px 0;'>" + content.getREAD_COUNT() +
                "次阅 • " + content.getPUBLISH_TIME() + "</p>";

        return "<body>" + title + other + content.getCONTENT() + "</body>";
    }


}
