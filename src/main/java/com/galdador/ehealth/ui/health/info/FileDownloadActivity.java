/*
 * Lets the user pick one of their policies and opens that policy's PDF, downloading it first when
 * no local copy exists. onCreate asks AppApi for the member's policies. Only after they arrive
 * does tapping the policy row open a selection dialog, and the choice fills the period text and
 * policyId. The search button builds a path of external_files plus the policy id plus ".pdf" under
 * external storage. It opens a file already at that path, or else has getDownloadFile fetch it to
 * that path and then opens it, and shows the file's location in a toast when no app can open it.
 */
package com.galdador.ehealth.ui.health.info;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.R;
import com.galdador.ehealth.adapter.PolicyAdapter;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.api.utils.FileUtils;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.model.TPolicyInfo;
import com.galdador.utils.DialogUtil;
import com.galdador.utils.StringUtils;

import java.io.File;
import java.util.List;

/**
 * PDF文件下载
 */
public class FileDownloadActivity extends BaseActivity {

    @BindView(R.id.fd_lay_policy)
    LinearLayout layPolicy;
    @BindView(R.id.fd_txt_policy)
    TextView txtPolicy;
    @BindView(R.id.fd_btn_search)
    Button mBtnSearch;

    /**
     * Empty until a policy is picked; searching before that asks for a policy.
     */
    private String policyId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_file_download, "保险手册");
        ButterKnife.bind(this);
        // Policies are loaded for the signed-in member's key from appContext.
        initPolicy(appContext.getUserInfo().getMEME_KY());
    }

    private void initPolicy(String memeKy) {

        AppApi.getInstance().getPolicyInfo(new LoadingSubscriber<List<TPolicyInfo>>(this) {
            @Override
            public void onNext(final List<TPolicyInfo> tPolicyInfos) {
                // The row listener is attached only in onNext, so tapping the row does nothing
                // until the policy list has loaded.
                layPolicy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        PolicyAdapter adapter = new PolicyAdapter(FileDownloadActivity.this, tPolicyInfos);
                        DialogUtil.showSelectDialog(FileDownloadActivity.this, "请选择保单", adapter,
                                new DialogUtil.SelectDialogListener<TPolicyInfo>() {
                                    @Override
                                    public void OnSelect(TPolicyInfo item) {
                                        txtPolicy.setText(item.getPSPS_START_DT() + "到" +
                                                item.getPSPS_END_DT());
                                        txtPolicy.setFocusable(true);
                                        // policyId is the only state the search button reads.
                                        // Choosing again overwrites it, and the next search uses
                                        // the new policy.
                                        policyId = item.getPLPL_ID();
                                    }
                                });
                    }
                });
            }
        }, memeKy);

    }

    @OnClick(R.id.fd_btn_search)
    public void onSearch(View v) {
        // Checked first, so no path is built and no request is sent until a policy has been
        // chosen.
        if (StringUtils.isEmpty(policyId)) {
            showToast("请选择保单");
            return;
        }
        String SDCard = Environment.getExternalStorageDirectory().getPath();
        // Example: policy id P01 gives the path external_files/P01.pdf under the external storage
        // root.
        final String target = SDCard + "/external_files/" + policyId + ".pdf";
        String savePath = SDCard + "/external_files/";
        File parentPath = new File(savePath);
        // The folder is created up front so the download has a parent directory to write target
        // into.
        if (!parentPath.exists()) {
            parentPath.mkdirs();
        }

        final File file = new File(target);
        if (!file.exists()) {
            // The download call receives target as its destination, and onNext then opens that
            // same path.
            AppApi.getInstance().getDownloadFile(new LoadingSubscriber(FileDownloadActivity.this) {
                @Override
                public void onNext(Object o) {
                    try {
                        // appContext, not the activity, is passed to openFile; startActivity is
                        // still called on the activity.
                        Intent intent = FileUtils.openFile(appContext, target);
                        startActivity(intent);
                    } catch (Exception e1) {
                        Toast.makeText(FileDownloadActivity.this,
                                "文件下载于" + file.toString() + "。无相应程序打开PDF文件",
                                Toast.LENGTH_LONG).show();
                    }
                }
            }, policyId, target);
        } else {

            try {
                Intent intent = FileUtils.openFile(appContext, target);
                startActivity(intent);

            } catch (Exception e) {
                // The same toast as in the download branch, naming where the PDF sits so the user
                // can find it without an app.
                Toast.makeText(this, "文件下载于" + file.toString() + "。无相应程序打开PDF文件",
                        Toast.LENGTH_LONG).show();
            }
        }
    }
}
