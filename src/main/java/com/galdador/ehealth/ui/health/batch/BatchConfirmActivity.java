/*
 * Shows the submitted batch's id in a success message and offers only a close button, which
 * finishes the screen.
 */
package com.galdador.ehealth.ui.health.batch;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.model.TBatchInfo;

/**
 * Shown after a batch is submitted (extra "Batch", the saved TBatchInfo); closing returns to the
 * screen that opened BatchAddActivity.
 */
public class BatchConfirmActivity extends BaseActivity {

    @BindView(R.id.tvID)
    TextView tvID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showBack = false;
        setContent(R.layout.activity_batch_confirm, "批次提交");
        ButterKnife.bind(this);
        TBatchInfo batchInfo = (TBatchInfo) getIntent().getSerializableExtra("Batch");
        // The id comes from the copy that saveBatchInfo returned on submit, so it is the id the
        // server holds.
        tvID.setText("批次提交成功，批次号：" + batchInfo.getCLBC_BATCH_ID());
    }

    @OnClick(R.id.btnClose)
    public void finalClose(View view) {
        finish();
    }
}
