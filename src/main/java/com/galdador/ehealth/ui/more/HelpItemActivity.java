/*
 * Lists the help article titles of one category, queried by the NAV_TITLE extra, and uses that
 * name as the screen title too. Tapping a title opens HelpDescActivity with the article's ID and
 * the same NAV_TITLE, so the article screen keeps the category heading.
 */
package com.galdador.ehealth.ui.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.galdador.ehealth.R;
import com.galdador.ehealth.adapter.HelpItemAdapter;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.model.HelpTitle;

import java.util.List;

public class HelpItemActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_help, getIntent().getStringExtra("NAV_TITLE"));
        showData();
    }

    private void showData() {
        AppApi.getInstance().getHelpTitleList(new LoadingSubscriber<List<HelpTitle>>(this) {
            @Override
            public void onNext(final List<HelpTitle> helpTitles) {
                ListView listView = (ListView) findViewById(R.id.list1);
                HelpItemAdapter adpter = new HelpItemAdapter(HelpItemActivity.this, helpTitles);
                listView.setAdapter(adpter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(HelpItemActivity.this, HelpDescActivity.class);
                        intent.putExtra("ID", helpTitles.get(position).getID());
                        // The category name is passed on unchanged; HelpDescActivity uses it only
                        // as its title and fetches by ID.
                        intent.putExtra("NAV_TITLE", getIntent().getStringExtra("NAV_TITLE"));
                        startActivity(intent);
                    }
                });
            }
        }, getIntent().getStringExtra("NAV_TITLE"));
    }
}
