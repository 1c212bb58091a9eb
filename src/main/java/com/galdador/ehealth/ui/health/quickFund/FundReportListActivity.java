/*
 * Shows the signed-in user's claim cases of one fixed case type and routes a tapped case to the
 * screen that matches its queue code. Each load calls getReportList and rebuilds the field-config
 * map from the response. It filters both returned tables down to that case type and merges them
 * according to the checked radio button. It then installs a fresh adapter and click listener over
 * the merged list. Loads run when the radio selection changes, on every onResume, and in onCreate
 * once user info exists.
 */
package com.galdador.ehealth.ui.health.quickFund;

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
import com.galdador.ehealth.ui.health.report.ReviewDescActivity;
import com.galdador.model.TFieldConfig;
import com.galdador.model.TReportCaseInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class FundReportListActivity extends BaseActivity {

    @BindView(R.id.radioGroup1)
    RadioGroup radioGroup1;
    @BindView(R.id.list1)
    ListView list1;
    /**
     * Maps each config's FIELD_NAME to its config. It is cleared and refilled on every response,
     * so it only ever reflects the latest load.
     */
    HashMap<String, TFieldConfig> fielddic = new HashMap<>();
    /**
     * Holds the config list from the last response; null until the first load arrives.
     */
    private List<TFieldConfig> configs = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_fund_report_list, "基金闪赔案件");
        ButterKnife.bind(this);

        // Every change of the selected radio button triggers a full network reload rather than
        // re-filtering data already held, because the previous lists are not kept.
        radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                initData();
            }
        });

        // The first load only happens once the logged-in user's info is present.
        if (appContext.getUserInfo() != null) {
            initData();
        }

    }

    /**
     * Requests the case list and builds the whole list UI inside onNext. Each call replaces the
     * adapter and the click listener, so nothing from an earlier load survives.
     */
    private void initData() {
        AppApi.getInstance().getReportList(new LoadingSubscriber<ReportListResponse.ReportModel>(this) {
            @Override
            public void onNext(ReportListResponse.ReportModel model) {
                configs = model.getConfigs();
                // Clearing first stops a field name that is missing from this response from
                // keeping an older config.
                fielddic.clear();
                for (TFieldConfig fig : configs) {
                    fielddic.put(fig.getFIELD_NAME(), fig);
                }

                // filterFundReport removes entries from the response's own lists, so table and
                // table1 are changed in place before they are merged.
                final List<TReportCaseInfo> uncompleteList = filterFundReport(model.getTable());
                final List<TReportCaseInfo> completeList = filterFundReport(model.getTable1());
                final List<TReportCaseInfo> data = new ArrayList<>();

                // radio0 shows table entries followed by table1 entries, radio1 shows only table1,
                // and radio2 shows only table. If no button is checked, data stays empty and the
                // list is blank.
                if (radioGroup1.getCheckedRadioButtonId() == R.id.radio0) {
                    data.addAll(uncompleteList);
                    data.addAll(completeList);
                } else if (radioGroup1.getCheckedRadioButtonId() == R.id.radio1) {
                    data.addAll(completeList);
                } else if (radioGroup1.getCheckedRadioButtonId() == R.id.radio2) {
                    data.addAll(uncompleteList);
                }

                // The adapter's label is the display name configured for the MEME_NAME field in
                // this same response.
                ReportAdapter adapter = new ReportAdapter(FundReportListActivity.this,
                        data, fielddic.get("MEME_NAME").getFIELD_DISP_NAME());
                list1.setAdapter(adapter);
                list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // position indexes the same data list given to the adapter, which the
                        // listener captures, so it stays valid until the next load replaces both.
                        final String code = data.get(position).getQUEUE_CODE();
                        // Queue code Q1001 reopens the case's invoices in editable mode
                        // ("update"). FundReportResultActivity opens the same screen with "read".
                        if ("Q1001".equals(code)) {
                            Intent intent = new Intent(FundReportListActivity.this, InvoiceListActivity.class);
                            intent.putExtra("ReportCaseInfo", data.get(position));
                            intent.putExtra("type", "update");
                            startActivity(intent);
                        } else if ("Q3011".equals(code)) {
                            Intent intent = new Intent(FundReportListActivity.this, ReviewDescActivity.class);
                            // This branch passes the case under the key "TReportCaseInfo", unlike
                            // the "ReportCaseInfo" key used by the other branches.
                            intent.putExtra("TReportCaseInfo", data.get(position));
                            startActivity(intent);
                        } else if ("Q1013".compareTo(code) <= 0) {
                            AppApi.getInstance().getFundReportResult(new LoadingSubscriber<List<FundReportResult>>(FundReportListActivity.this) {
                                @Override
                                public void onNext(List<FundReportResult> fundReportResults) {
                                    Intent intent = new Intent(FundReportListActivity.this, FundReportResultActivity.class);
                                    intent.putExtra("ReportCaseInfo", data.get(position));
                                    // The list is cast to Serializable so it can travel as an
                                    // intent extra. FundReportResultActivity reads it back under
                                    // the same key.
                                    intent.putExtra("FundReportResults", (Serializable) fundReportResults);
                                    startActivity(intent);
                                }
                            }, data.get(position).getREPT_ID());
                        } else {
                            showToast("案件正在处理中，请稍后查看");
                        }

                    }
                });
            }
        }, "自助理赔");
    }

    /**
     * Keeps only entries whose CASE_TYPE equals the fixed case-type string, and returns the same
     * list it was given. An entry with a null CASE_TYPE is removed, because equals(null) is false.
     * For example, [A(other type), B(matching type)] becomes [B]. The list must support
     * Iterator.remove.
     */
    private List<TReportCaseInfo> filterFundReport(List<TReportCaseInfo> list) {
        for (Iterator<TReportCaseInfo> iterator = list.iterator(); iterator.hasNext(); ) {
            TReportCaseInfo caseInfo = iterator.next();
            if (!"基金闪赔".equals(caseInfo.getCASE_TYPE())) {
                iterator.remove();
            }
        }
        return list;
    }

    @OnClick(R.id.btnReg)
    public void regReport(View view) {
        // Starts a new claim from the scan screen. The list then refreshes through onResume when
        // the user returns.
        startActivity(new Intent(this, ScanInvoiceActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs on the first start, right after onCreate. It refreshes the list whenever
        // the user comes back from any of the screens opened above.
        initData();
    }


}
