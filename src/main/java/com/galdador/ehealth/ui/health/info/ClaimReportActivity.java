/*
 * Lets the user pick an insured member and one of that member's policies, then downloads the claim
 * report for that pair as PDF or PNG and opens it. memeKy and policyId hold the current choice.
 * memeKy starts as the logged-in user and changes through the member dialog; every member change
 * clears policyId and reloads the policy list. The policy row becomes clickable only after that
 * list arrives, and both download buttons go through download, which refuses to run until a policy
 * is chosen.
 */
package com.galdador.ehealth.ui.health.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdador.ehealth.R;
import com.galdador.ehealth.adapter.PolicyAdapter;
import com.galdador.ehealth.adapter.UserAdapter;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.api.utils.FileUtils;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.model.TMemberInfo;
import com.galdador.model.TPolicyInfo;
import com.galdador.utils.DialogUtil;
import com.galdador.utils.StringUtils;

import java.io.File;
import java.util.List;

/**
 * 理赔报告：选择被保人和保单，下载PDF或图片格式的理赔报告并打开
 */
public class ClaimReportActivity extends BaseActivity {
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtPolicy)
    TextView txtPolicy;
    @BindView(R.id.layName)
    LinearLayout layName;
    @BindView(R.id.layPolicy)
    LinearLayout layPolicy;
    @BindView(R.id.txtpdf)
    TextView txtpdf;
    @BindView(R.id.txtpng)
    TextView txtpng;

    private String memeKy;
    /**
     * Empty means no policy has been chosen yet, and download checks for this.
     */
    private String policyId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_claim_report, "理赔报告");
        ButterKnife.bind(this);

        // Without a logged-in user nothing is wired, so the rows and download buttons do nothing.
        if (appContext.getUserInfo() == null) {
            return;
        }
        memeKy = appContext.getUserInfo().getMEME_KY();
        txtName.setText(appContext.getUserInfo().getUSUS_NAME());
        initUser();
        initPolicy(memeKy);

        txtpdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                download("pdf");
            }
        });
        txtpng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                download("png");
            }
        });
    }

    private void initUser() {
        layName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserAdapter adapter = new UserAdapter(ClaimReportActivity.this, appContext.getMemebers());
                DialogUtil.showSelectDialog(ClaimReportActivity.this, "请选择被保人", adapter, new DialogUtil.SelectDialogListener<TMemberInfo>() {
                    @Override
                    public void OnSelect(TMemberInfo item) {
                        memeKy = item.getMEME_KY();
                        txtName.setText(item.getMEME_NAME());
                        // The report belongs to a member and one of his policies, so the old
                        // member's policy is dropped.
                        policyId = "";
                        txtPolicy.setText("");
                        initPolicy(memeKy);
                    }
                });
            }
        });
    }

    private void initPolicy(String member) {
        AppApi.getInstance().getPolicyInfo(new LoadingSubscriber<List<TPolicyInfo>>(this) {
            @Override
            public void onNext(final List<TPolicyInfo> tPolicyInfos) {
                // The listener is set inside the callback and replaced on every reload. The dialog
                // therefore lists the policies of the latest loaded member, and tapping the row
                // before the first load does nothing.
                layPolicy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PolicyAdapter adapter = new PolicyAdapter(ClaimReportActivity.this, tPolicyInfos);
                        DialogUtil.showSelectDialog(ClaimReportActivity.this, "请选择保单", adapter, new DialogUtil.SelectDialogListener<TPolicyInfo>() {
                            @Override
                            public void OnSelect(TPolicyInfo item) {
                                // The row shows the policy period as start 到 end; only the policy
                                // id is kept for the download.
                                txtPolicy.setText(item.getPSPS_START_DT() + "到" + item.getPSPS_END_DT());
                                policyId = item.getPLPL_ID();
                            }
                        });
                    }
                });
            }
        }, member);
    }

    /**
     * 下载理赔报告，fileType为"pdf"或"png"
     */
    private void download(final String fileType) {
        if (StringUtils.isEmpty(policyId)) {
            showToast("请选择保单");
            return;
        }
        // Downloaded again on every request: the report changes while claims are processed.
        final String target = new File(getExternalFilesDir(null), memeKy + "_" + policyId + "." + fileType).getPath();
        AppApi.getInstance().getClaimReportInfo(new LoadingSubscriber(this) {
            @Override
            public void onNext(Object o) {
                try {
                    // Any failure to build or start the viewer, such as no installed app for the
                    // type, ends in a toast that says where the file was saved.
                    Intent intent = FileUtils.openFile(appContext, target);
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(ClaimReportActivity.this, "文件下载于" + target + "。无相应程序打开该文件",
                            Toast.LENGTH_LONG).show();
                }
            }
        }, memeKy, policyId, fileType, target);
    }
}
