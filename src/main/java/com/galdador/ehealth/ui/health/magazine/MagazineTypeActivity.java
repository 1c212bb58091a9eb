/*
 * Lists magazine types loaded from the server and offers a keyword box. Tapping a type opens
 * MagazineListActivity with that type. The search button, the keyboard's search action or a
 * hardware Enter opens MagazineSearchActivity with the typed keyword.
 */
package com.galdador.ehealth.ui.health.magazine;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.R;
import com.galdador.ehealth.adapter.MagazineTypeAdapter;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.model.MagazineType;
import com.galdador.view.EditTextWithDelete;

import java.util.List;

public class MagazineTypeActivity extends BaseActivity {

    @BindView(R.id.list1)
    ListView listView;

    @BindView(R.id.txtKeyword)
    EditTextWithDelete txtKeyword;


    MagazineTypeAdapter adapter;
    /**
     * The item listener reads the tapped type from this field by position.
     */
    List<MagazineType> dataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContent(R.layout.activity_magazine_type_list, "健康期刊");
        ButterKnife.bind(this);

        loadData();

        txtKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles both the keyboard's search action and a hardware Enter key (its key-down
                // only, as the key-up comes here too); event is null for soft-keyboard actions.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    Intent intent = new Intent(MagazineTypeActivity.this, MagazineSearchActivity.class);
                    // The text is sent as typed, and an empty keyword is not checked here.
                    intent.putExtra("keyword", txtKeyword.getText().toString());
                    startActivity(intent);
                    // Returning true marks the action as handled, so the editor skips its default
                    // behaviour.
                    return true;
                }
                // Any other action falls through to the editor's default handling.
                return false;
            }
        });
    }

    /**
     * Does the same as the keyboard search path, without checking the keyword.
     */
    @OnClick(R.id.searchBtn)
    public void search(View view) {
        Intent intent = new Intent(this, MagazineSearchActivity.class);
        intent.putExtra("keyword", txtKeyword.getText().toString());
        startActivity(intent);
    }

    public void loadData() {


        AppApi.getInstance().getMagazineTypeList(new LoadingSubscriber<List<MagazineType>>(this) {

            @Override
            public void onNext(List<MagazineType> magazineTypes) {
                dataList = magazineTypes;
                // The first response creates the adapter and item listener; a later response only
                // refreshes the existing adapter.
                if (adapter == null) {
                    adapter = new MagazineTypeAdapter(MagazineTypeActivity.this, dataList);
                    listView.setAdapter(adapter);

                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent(MagazineTypeActivity.this, MagazineListActivity.class);
                            intent.putExtra("type", dataList.get(position));
                            startActivity(intent);
                        }
                    });
                } else {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }


}
