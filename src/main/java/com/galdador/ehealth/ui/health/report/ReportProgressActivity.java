/*
 * Loads the log entries of the report case named by the REPT_KY extra once, when the screen is
 * created, and lists them in the order received.
 */
package com.galdador.ehealth.ui.health.report;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdador.ehealth.R;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.model.TReportLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The log of one report case (extra "REPT_KY"): time and description of each step.
 */
public class ReportProgressActivity extends BaseActivity {

    @BindView(R.id.list1)
    ListView list1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_report_progress, "报案进度");
        ButterKnife.bind(this);

        // There is no reload on resume, so the log shown is the one fetched when the screen
        // opened.
        AppApi.getInstance().getReportLog(new LoadingSubscriber<List<TReportLog>>(this) {
            @Override
            public void onNext(List<TReportLog> logs) {
                // Each log becomes a row map keyed by its field names, which SimpleAdapter reads
                // through the from/to arrays: LGLG_DT fills txtLGLG_DT and LGLG_DESC fills
                // txtLGLG_DESC.
                List<Map<String, String>> data = new ArrayList<>();
                for (TReportLog log : logs) {
                    Map<String, String> row = new HashMap<>();
                    row.put("LGLG_DT", log.getLGLG_DT());
                    row.put("LGLG_DESC", log.getLGLG_DESC());
                    data.add(row);
                }
                list1.setAdapter(new SimpleAdapter(ReportProgressActivity.this, data, R.layout.list_report_log_item,
                        new String[]{"LGLG_DT", "LGLG_DESC"}, new int[]{R.id.txtLGLG_DT, R.id.txtLGLG_DESC}));
            }
        }, getIntent().getStringExtra("REPT_KY"));
    }
}
