/*
 * Lists the user's saved payee account records for selection. A tap returns the chosen record to
 * the caller with RESULT_CANCELED. Field configs come from the intent or, when absent, are fetched
 * from AppApi under a fixed category before the list loads, so the adapter always receives them.
 * The add button opens ReportAccountAddActivity with those configs, and its result either closes
 * this list (RESULT_OK) or reloads it (any other code).
 */
package com.galdador.ehealth.ui.health.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.R;
import com.galdador.ehealth.adapter.ReportAccountAdapter;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.model.TFieldConfig;
import com.galdador.model.TUserReportConfigInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReportAccountListActivity extends BaseActivity {

    @BindView(R.id.list1)
    ListView list1;

    @BindView(R.id.btnAdd)
    Button btnAdd;

    /**
     * Field rules shared with the adapter and with the add form. They stay null until the intent
     * or the fetch provides them.
     */
    List<TFieldConfig> configs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_report_account_list,"收款信息管理");
        ButterKnife.bind(this);
        init();
    }

    public void init(){
        // Taking configs from the intent skips the fetch; otherwise InitField fetches them and
        // then loads the list.
        configs = getIntent().hasExtra("TFieldConfig") ? (ArrayList<TFieldConfig>) getIntent().getSerializableExtra("TFieldConfig") : null;
        if (configs==null)
            InitField();
        else
            InitList();
    }
    public int getId(Context context,String name){
        return context.getResources().getIdentifier(name,"id",context.getPackageName());
    }
    /**
     * Fetches the account records and binds them to the list. The click handler captures the same
     * list, so the position maps straight to a record.
     */
    public void InitList(){
        AppApi.getInstance().getAccountConfigList(new LoadingSubscriber<List<TUserReportConfigInfo>>(this) {
            @Override
            public void onNext(final List<TUserReportConfigInfo> tUserReportConfigInfos) {
                ReportAccountAdapter adapter = new ReportAccountAdapter(ReportAccountListActivity.this,tUserReportConfigInfos,configs);
                list1.setAdapter(adapter);
                list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        Intent intent = new Intent(ReportAccountListActivity.this,ReportAccountActivity.class);
                        // The chosen record goes back with RESULT_CANCELED; the intent's target
                        // class does not matter for setResult.
                        intent.putExtra("TUserReportConfigInfo",tUserReportConfigInfos.get(i));
                        setResult(RESULT_CANCELED,intent);
                        finish();
                    }
                });
            }
        });
    }

    /**
     * The list loads only after the configs arrive, so the adapter receives non-null configs.
     */
    public void InitField(){
        AppApi.getInstance().getFieldConfig(new LoadingSubscriber<List<TFieldConfig>>(this) {
            @Override
            public void onNext(List<TFieldConfig> tFieldConfigs) {
                configs = tFieldConfigs;
                InitList();
            }
        },"自助理赔");
    }
    /**
     * If the config fetch has not finished, null is passed and the add form refuses to save.
     */
    @OnClick(R.id.btnAdd)
    public void AddAccount(View view){
        Intent intent = new Intent(this,ReportAccountAddActivity.class);
        intent.putExtra("TFieldConfig", (Serializable) configs);
        startActivityForResult(intent,0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK is passed up and closes this list; any other result reloads
        // configs and the list.
        if (resultCode == RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
        else{
            init();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
