/*
 * Fetches the 自助理赔 report list with its field configuration and shows one of two tables according
 * to the checked radio button. The data reloads on every tab change and on every resume when a
 * user is logged in, so returning from ReportActivity shows fresh data. The field configuration is
 * kept both as a list, passed on to ReportActivity, and as a map by field name, used here for the
 * member name label.
 */
package com.galdador.ehealth.ui.health.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.R;
import com.galdador.ehealth.adapter.ReportAdapter;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.response.ReportListResponse;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.model.TFieldConfig;
import com.galdador.model.TReportCaseInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Lists the user's own claim reports (all but the quick-fund ones), unfinished or finished, and
 * opens one in ReportActivity or starts a new one.
 */
public class ReportListActivity extends BaseActivity {

    @BindView(R.id.radioGroup1)
    RadioGroup radioGroup1;
    @BindView(R.id.list1)
    ListView list1;
    /**
     * Field configs keyed by FIELD_NAME, rebuilt from configs on each load.
     */
    HashMap<String, TFieldConfig> fielddic = new HashMap<>();
    private List<TFieldConfig> configs = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_report_list, "报案列表");
        ButterKnife.bind(this);

        radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                initData();
            }
        });
    }

    private void initData() {
        AppApi.getInstance().getReportList(new LoadingSubscriber<ReportListResponse.ReportModel>(this) {
            @Override
            public void onNext(ReportListResponse.ReportModel model) {
                configs = model.getConfigs();
                // Clearing first keeps fields from an earlier load from lingering in the map.
                fielddic.clear();
                for (TFieldConfig fig : configs) {
                    fielddic.put(fig.getFIELD_NAME(), fig);
                }

                final List<TReportCaseInfo> data = new ArrayList<>();
                // radio0 shows table and radio1 shows table1; with neither checked the list is
                // empty.
                if (radioGroup1.getCheckedRadioButtonId() == R.id.radio0) {
                    data.addAll(filterFundReport(model.getTable()));
                } else if (radioGroup1.getCheckedRadioButtonId() == R.id.radio1) {
                    data.addAll(filterFundReport(model.getTable1()));
                }

                ReportAdapter adapter = new ReportAdapter(ReportListActivity.this,
                        data, fielddic.get("MEME_NAME").getFIELD_DISP_NAME());
                list1.setAdapter(adapter);
                // The listener is reset on each load so that it reads from the same list the
                // adapter shows.
                list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Only a case still in Q1001 (未完成) can be edited; any other opens read-only.
                        TReportCaseInfo caseInfo = data.get(position);
                        openReport(caseInfo, "Q1001".equals(caseInfo.getQUEUE_CODE()) ? "update" : "read");
                    }
                });
            }
        }, "自助理赔");
    }

    /**
     * Removes the quick-fund cases, which FundReportListActivity lists.
     */
    private List<TReportCaseInfo> filterFundReport(List<TReportCaseInfo> list) {
        // Removal goes through the iterator, which changes the given list in place without a
        // ConcurrentModificationException, and the same list is returned.
        for (Iterator<TReportCaseInfo> iterator = list.iterator(); iterator.hasNext(); ) {
            if ("基金闪赔".equals(iterator.next().getCASE_TYPE())) {
                iterator.remove();
            }
        }
        return list;
    }

    private void openReport(TReportCaseInfo caseInfo, String type) {
        Intent intent = new Intent(this, ReportActivity.class);
        // A new report passes no case, only the configuration and the create type.
        if (caseInfo != null) {
            intent.putExtra(TReportCaseInfo.class.getSimpleName(), caseInfo);
        }
        intent.putExtra(TFieldConfig.class.getSimpleName(), (Serializable) configs);
        intent.putExtra("type", type);
        // The result is not read here; onResume reloads the list after ReportActivity closes.
        startActivityForResult(intent, 0);
    }

    @OnClick(R.id.btnReg)
    public void regReport(View view) {
        openReport(null, "create");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (appContext.getUserInfo() != null) {
            initData();
        }
    }
}
