/*
 * Edits one TBatchInfo through a form and sends it to the server with saveBatchInfo, in one of
 * three modes held in type. A missing extra starts a new batch in queue Q1001 (create), a batch in
 * Q1001 is editable (update), and any other batch is shown read-only with save and submit hidden.
 * The group, policy and manager come only from GroupListActivity's result; readInput copies the
 * counts and comment from the form before each request. Saving can open UploadActivity for batch
 * or list images, and submitting moves the batch to queue Q1021 and hands it to
 * BatchConfirmActivity.
 */
package com.galdador.ehealth.ui.health.batch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.R;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.ui.upload.UploadActivity;
import com.galdador.ehealth.ui.upload.model.UploadType;
import com.galdador.model.TBatchInfo;
import com.galdador.utils.StringUtils;

/**
 * Creates a batch, or edits one passed as extra "Batch". Only a batch still in queue Q1001 can be
 * changed; any other batch opens read-only.
 */
public class BatchAddActivity extends BaseActivity {

    /**
     * Request codes are told apart in onActivityResult, where only the group search result is
     * read.
     */
    private static final int REQUEST_GROUP = 1;
    private static final int REQUEST_UPLOAD = 2;

    @BindView(R.id.txt_batch_add_id)
    TextView mTxtBatchId;
    @BindView(R.id.edit_batch_add_name)
    EditText mEditName;
    @BindView(R.id.btn_batch_add_group)
    Button mBtnGroup;
    @BindView(R.id.txt_batch_add_group_name)
    TextView mTxtGroupName;
    @BindView(R.id.txt_batch_add_policy)
    TextView mTxtPolicy;
    @BindView(R.id.txt_batch_add_manager)
    TextView mTxtManager;
    @BindView(R.id.edit_batch_add_claim_cnt)
    EditText mEditClaimCnt;
    @BindView(R.id.edit_batch_add_paper_cnt)
    EditText mEditPaperCnt;
    @BindView(R.id.edit_batch_add_seq_cnt)
    EditText mEditSeqCnt;
    @BindView(R.id.edit_batch_add_comment)
    EditText mEditComment;
    @BindView(R.id.btn_batch_add_save)
    Button mBtnSave;
    @BindView(R.id.btn_batch_add_submit)
    Button mBtnSubmit;

    /**
     * The batch being edited. It is replaced by the server's copy after each successful save, so
     * its id and keys come from the server.
     */
    private TBatchInfo batchInfo;
    // create / update / read, also passed to UploadActivity as operType
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        batchInfo = (TBatchInfo) getIntent().getSerializableExtra("Batch");
        if (batchInfo == null) {
            batchInfo = new TBatchInfo();
            batchInfo.setSYSV_QUEUE("Q1001");
            type = "create";
        } else if ("Q1001".equals(batchInfo.getSYSV_QUEUE())) {
            type = "update";
        } else {
            type = "read";
        }
        setContent(R.layout.activity_batch_add, type.equals("create") ? "新增批次" : "批次信息");
        ButterKnife.bind(this);

        // The name field is not filled from the batch because it holds only the keyword for the
        // group search.
        mTxtBatchId.setText(batchInfo.getCLBC_BATCH_ID());
        mTxtGroupName.setText(batchInfo.getGPGP_NAME());
        mTxtPolicy.setText(batchInfo.getPLPL_ID());
        mTxtManager.setText(batchInfo.getMNG_NICK_NAME());
        mEditClaimCnt.setText(batchInfo.getCLBC_ORI_CLAIM_CNT());
        mEditPaperCnt.setText(batchInfo.getCLBC_ORI_PAPER_CNT());
        mEditSeqCnt.setText(batchInfo.getCLBC_SEQ_CNT());
        mEditComment.setText(batchInfo.getCOMMENT());

        // In read mode the image and list buttons stay active. Their images can still be viewed
        // through save, which opens the upload screen without saving.
        if (type.equals("read")) {
            mEditName.setEnabled(false);
            mBtnGroup.setEnabled(false);
            mEditClaimCnt.setEnabled(false);
            mEditPaperCnt.setEnabled(false);
            mEditSeqCnt.setEnabled(false);
            mEditComment.setEnabled(false);
            mBtnSave.setVisibility(View.GONE);
            mBtnSubmit.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_batch_add_group)
    public void searchGroupName(View v) {
        // The keyword is checked trimmed but sent untrimmed; MNG_LIST is passed on unchanged from
        // this screen's own intent.
        if (mEditName.getText().toString().trim().equals("")) {
            showToast("请输入团体名关键字后再进行检索");
        } else {
            Intent groupList = new Intent(this, GroupListActivity.class);
            groupList.putExtra("name", mEditName.getText().toString());
            groupList.putExtra("from", "BatchAdd");
            groupList.putExtra("MNG_LIST", getIntent().getStringExtra("MNG_LIST"));
            startActivityForResult(groupList, REQUEST_GROUP);
        }
    }

    @OnClick(R.id.btn_batch_add_save)
    public void saveBatch(View v) {
        save(null);
    }

    @OnClick(R.id.btn_batch_add_image)
    public void addImage(View v) {
        save(UploadType.BatchImage);
    }

    @OnClick(R.id.btn_batch_add_list)
    public void addList(View v) {
        save(UploadType.BatchListImage);
    }

    @OnClick(R.id.btn_batch_add_submit)
    public void submit(View v) {
        if (!checkInput()) {
            return;
        }
        readInput();
        // The queue is set on the local object before the request so that the server receives the
        // new queue. If the request fails, the queue goes back to Q1001, which keeps the batch
        // editable and makes a later save send Q1001 again.
        batchInfo.setSYSV_QUEUE("Q1021");
        AppApi.getInstance().saveBatchInfo(new LoadingSubscriber<TBatchInfo>(this) {
            @Override
            public void onNext(TBatchInfo info) {
                // On success this screen finishes after opening the confirmation, so closing that
                // screen returns past this form.
                Intent intent = new Intent(BatchAddActivity.this, BatchConfirmActivity.class);
                intent.putExtra("Batch", info);
                startActivity(intent);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                batchInfo.setSYSV_QUEUE("Q1001");
                super.onError(e);
            }
        }, batchInfo);
    }

    /**
     * Saves the batch (inserted the first time), then opens the upload screen of uploadType, if
     * any: the images hang on MBBC_KY. A read-only batch opens the upload screen as it is.
     */
    private void save(final UploadType uploadType) {
        if (type.equals("read")) {
            openUpload(uploadType);
            return;
        }
        if (!checkInput()) {
            return;
        }
        readInput();
        AppApi.getInstance().saveBatchInfo(new LoadingSubscriber<TBatchInfo>(this) {
            @Override
            public void onNext(TBatchInfo info) {
                batchInfo = info;
                // Switching to update means that a screen opened as create passes operType update
                // to UploadActivity after its first save.
                type = "update";
                mTxtBatchId.setText(info.getCLBC_BATCH_ID());
                // BatchListActivity reloads on RESULT_OK.
                setResult(RESULT_OK);
                // A null upload type comes from the plain save button, so there is only a toast
                // and the screen stays open for more edits.
                if (uploadType == null) {
                    showToast("保存成功");
                } else {
                    openUpload(uploadType);
                }
            }
        }, batchInfo);
    }

    private void openUpload(UploadType uploadType) {
        Intent intent = new Intent(this, UploadActivity.class);
        // The batch goes under the key "TBatchInfo" (the class's simple name), not under "Batch"
        // as this screen receives it.
        intent.putExtra(TBatchInfo.class.getSimpleName(), batchInfo);
        intent.putExtra("operType", type);
        intent.putExtra("UploadType", uploadType);
        startActivityForResult(intent, REQUEST_UPLOAD);
    }

    private boolean checkInput() {
        // GPGP_KY is set only by a group search result, so a new batch cannot pass until a group
        // is chosen. The three counts must then be non-blank, checked in the order their toasts
        // appear.
        if (StringUtils.isEmpty(batchInfo.getGPGP_KY())) {
            showToast("请检索团体及保单");
            return false;
        }
        if (mEditClaimCnt.getText().toString().trim().equals("")) {
            showToast("请输入原申请数量");
            return false;
        }
        if (mEditPaperCnt.getText().toString().trim().equals("")) {
            showToast("请输入原单据页数");
            return false;
        }
        if (mEditSeqCnt.getText().toString().trim().equals("")) {
            showToast("请输入实际扫描页数");
            return false;
        }
        return true;
    }

    private void readInput() {
        batchInfo.setCLBC_ORI_CLAIM_CNT(mEditClaimCnt.getText().toString().trim());
        batchInfo.setCLBC_ORI_PAPER_CNT(mEditPaperCnt.getText().toString().trim());
        batchInfo.setCLBC_SEQ_CNT(mEditSeqCnt.getText().toString().trim());
        // The counts are trimmed, but the comment keeps its whitespace and may be empty.
        batchInfo.setCOMMENT(mEditComment.getText().toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // GroupListActivity answers with RESULT_CANCELED carrying the chosen group; a plain back
        // press comes back with no data.
        if (requestCode == REQUEST_GROUP && resultCode == RESULT_CANCELED
                && data != null && data.hasExtra("key")) {
            batchInfo.setGPGP_NAME(data.getStringExtra("name"));
            batchInfo.setGPGP_KY(data.getStringExtra("key"));
            batchInfo.setPLPL_ID(data.getStringExtra("policy"));
            batchInfo.setMNG_ID(data.getStringExtra("mng_id"));
            batchInfo.setMNG_NICK_NAME(data.getStringExtra("mng_name"));
            mTxtGroupName.setText(batchInfo.getGPGP_NAME());
            mTxtPolicy.setText(batchInfo.getPLPL_ID());
            mTxtManager.setText(batchInfo.getMNG_NICK_NAME());
        }
        // Upload results and any other request reach only the super call.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
