/*
 * Shows a read-only summary of one reported case's review. It reads the serialized TReportCaseInfo
 * from the intent extra of that name and copies five of its fields into the text views: id, queue
 * description, review date, reviewer and comment.
 */
package com.galdador.ehealth.ui.health.report;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.model.TReportCaseInfo;

/**
 * The review outcome of a case (extra "TReportCaseInfo"): reviewer, date and comment.
 */
public class ReviewDescActivity extends BaseActivity {

    @BindView(R.id.txtREPT_ID)
    TextView txtREPT_ID;
    @BindView(R.id.txtQUEUE_DESC)
    TextView txtQUEUE_DESC;
    @BindView(R.id.txtREPT_REVIEW_DT)
    TextView txtREPT_REVIEW_DT;
    @BindView(R.id.txtREPT_REVIEW_USER)
    TextView txtREPT_REVIEW_USER;
    @BindView(R.id.txtREPT_REVIEW_COMMENT)
    TextView txtREPT_REVIEW_COMMENT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_review_desc, "审核结果");
        // Binding must come after setContent, because ButterKnife looks up the annotated views in
        // the content the activity already has.
        ButterKnife.bind(this);

        // The extra key is the simple class name, the same key UploadActivity uses when it reads
        // this type from its intent.
        TReportCaseInfo caseInfo = (TReportCaseInfo) getIntent().getSerializableExtra("TReportCaseInfo");
        txtREPT_ID.setText(caseInfo.getREPT_ID());
        txtQUEUE_DESC.setText(caseInfo.getQUEUE_DESC());
        txtREPT_REVIEW_DT.setText(caseInfo.getREPT_REVIEW_DT());
        txtREPT_REVIEW_USER.setText(caseInfo.getREPT_REVIEW_USER());
        txtREPT_REVIEW_COMMENT.setText(caseInfo.getREPT_REVIEW_COMMENT());
    }
}
