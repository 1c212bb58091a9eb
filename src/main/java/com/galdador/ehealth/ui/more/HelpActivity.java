/*
 * Help centre entry screen: it fetches the help categories from the server and lists their names.
 * Tapping one opens HelpItemActivity with the category name as NAV_TITLE, which that screen uses
 * both as its title and as its query key.
 */
package com.galdador.ehealth.ui.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.galdador.ehealth.R;
import com.galdador.ehealth.adapter.StringAdapter;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.model.HelpType;

import java.util.ArrayList;
import java.util.List;

public class HelpActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_help, "帮助中心");
        showData();
    }

    private void showData() {
        // The list is filled only when data arrives in onNext; the LoadingSubscriber is given this
        // activity as its context.
        AppApi.getInstance().getNavList(new LoadingSubscriber<List<HelpType>>(this) {
            @Override
            public void onNext(List<HelpType> helpTypes) {
                ListView listView = (ListView) findViewById(R.id.list1);
                // Names go into a separate list so the click handler can read the tapped name by
                // position, in the same order the adapter shows them.
                final List<String> data = new ArrayList<String>();
                for (HelpType type : helpTypes) {
                    data.add(type.getFUNC_NAME());
                }
                StringAdapter adpter = new StringAdapter(HelpActivity.this, data);
                listView.setAdapter(adpter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(HelpActivity.this, HelpItemActivity.class);
                        intent.putExtra("NAV_TITLE", data.get(position));
                        startActivity(intent);
                    }
                });
            }
        });
    }
}
