/*
 * Collects one invoice's code, number, date, check code and amount, photographs the invoice, saves
 * a report case and then opens the invoice list. The fields come either from a comma-separated QR
 * payload passed in the intent or from the user's typing. onCreate reads the intent extras and
 * calls initView, which parses the payload through isInfoCompleted and keeps the split fields in
 * invoice. The capture button runs checkInput, then a camera permission request, the camera, and a
 * saveReport call. The saved case goes on to InvoiceListActivity together with the entered fields
 * and the photo path.
 */
package com.galdador.ehealth.ui.health.quickFund;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.galdador.ehealth.R;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.model.TReportCaseInfo;
import com.galdador.utils.TimeUtil;
import com.galdador.view.EditTextWithDelete;

import java.util.List;

public class InvoiceActivity extends BaseActivity {
    /**
     * The last payload split on commas; isInfoCompleted sets it as a side effect, so it can hold
     * an incomplete split when that method returns false.
     */
    private String[] invoice;
    private TReportCaseInfo reportCase;
    /**
     * The intent's "type" extra. "update" keeps the passed case; any other value makes
     * captureInvoice build a new case and set this to "create".
     */
    private String type;
    private String inputType;
    private InvoiceTmpInfo invoiceTmpInfo;

    @BindView(R.id.edtInvoiceCode)
    EditTextWithDelete edtInvoiceCode;
    @BindView(R.id.edtInvoiceNumber)
    EditTextWithDelete edtInvoiceNumber;
    @BindView(R.id.edtInvoiceDate)
    EditTextWithDelete edtInvoiceDate;
    @BindView(R.id.edtInvoiceCheckNumber)
    EditTextWithDelete edtInvoiceCheckNumber;
    @BindView(R.id.edtInvoiceValue)
    EditTextWithDelete edtInvoiceValue;
    @BindView(R.id.tvInputPrompt)
    TextView tvInputPrompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_invoice, "发票信息");
        ButterKnife.bind(this);

        String info = getIntent().getStringExtra("QRCode");
        reportCase = (TReportCaseInfo) getIntent().getSerializableExtra("ReportCaseInfo");
        type = getIntent().getStringExtra("type");
        inputType = getIntent().getStringExtra("InputType");

        initView(info);
    }

    /**
     * True only for at least six comma fields whose third, fourth and sixth are non-empty. For
     * example, "a,b,C,N,V,D" passes and "a,b,C,,V,D" fails on the empty fourth. split drops
     * trailing empty fields, so "a,b,C,N,," yields four elements and fails the length check. An
     * empty or null info returns false without touching invoice.
     */
    private boolean isInfoCompleted(String info) {
        if (!TextUtils.isEmpty(info)) {
            invoice = info.split(",");
            if (invoice.length >= 6 && !TextUtils.isEmpty(invoice[2]) && !TextUtils.isEmpty(invoice[3]) && !TextUtils.isEmpty(invoice[5])) {
                return true;
            }
        }
        return false;
    }

    private void initView(String info) {
        // The fifth field, the amount, is not checked for emptiness, so it can be set here as an
        // empty string.
        if (isInfoCompleted(info)) {
            edtInvoiceCode.setText(invoice[2]);
            // setFocusable(false) keeps each scanned value from being edited by the user.
            edtInvoiceCode.setFocusable(false);
            edtInvoiceNumber.setText(invoice[3]);
            edtInvoiceNumber.setFocusable(false);
            edtInvoiceValue.setText(invoice[4]);
            edtInvoiceValue.setFocusable(false);
            edtInvoiceValue.setHint("");
            edtInvoiceDate.setText(invoice[5]);
            edtInvoiceDate.setFocusable(false);

            // The check code field is optional in the scanned data
            if (invoice.length > 6) {
                // A seventh field longer than 14 characters keeps only what follows its first 14;
                // a 20-character field shows its last 6.
                if (invoice[6].length() > 14) {
                    edtInvoiceCheckNumber.setText(invoice[6].substring(14));
                } else {
                    edtInvoiceCheckNumber.setText(invoice[6]);
                }
            }

            // The check field is locked even when the payload had no seventh field, leaving it
            // empty and uneditable.
            edtInvoiceCheckNumber.setFocusable(false);
            edtInvoiceCheckNumber.setHint("");
        } else {
            // Any missing or unparseable payload falls through to manual entry; the long toast
            // appears only when the caller marked the input as "Scanned".
            tvInputPrompt.setVisibility(View.VISIBLE);
            if ("Scanned".equals(inputType)) {
                showLongToast("发票信息无法识别，请输入");
            }
        }
    }

    /**
     * Requires code, number and date in that order and reports only the first one missing. Check
     * code and amount may stay empty and get defaults later.
     */
    private boolean checkInput() {
        boolean flag = false;
        if (TextUtils.isEmpty(edtInvoiceCode.getText())) {
            showToast("请输入发票代码");
        } else if (TextUtils.isEmpty(edtInvoiceNumber.getText())) {
            showToast("请输入发票号码");
        } else if (TextUtils.isEmpty(edtInvoiceDate.getText())) {
            showToast("请输入开票日期");
        } else {
            flag = true;
        }
        return flag;
    }

    @OnClick(R.id.btnCapture)
    public void captureInvoice(View view) {
        // Validation runs before the permission request, so the camera never opens for an
        // incomplete form.
        if (checkInput()) {
            rxPermissions.requestEach(Manifest.permission.CAMERA).subscribe(permission -> {//接收申请结果
                if (permission.granted) {
                    GalleryFinal.openCamera(0, new GalleryFinal.OnHanlderResultCallback() {
                        @Override
                        public void onHanlderSuccess(int reqeustCode, final List<PhotoInfo> resultList) {
                            // Unless this is an update, a fresh case is filled from the logged-in
                            // user's profile and the current time, replacing any case passed in.
                            // Each capture in this mode builds a new case.
                            if (!"update".equals(type)) {
                                reportCase = new TReportCaseInfo();
                                reportCase.setCASE_TYPE("基金闪赔");
                                reportCase.setPLATFORM(appContext.getModel() + " " + appContext.getAndroidVersion());
                                reportCase.setQUEUE_CODE("Q1001");
                                reportCase.setQUEUE_DESC("未完成");
                                reportCase.setMEME_NAME(appContext.getUserInfo().getUSUS_NAME());
                                reportCase.setMEME_CERT_ID(appContext.getUserInfo().getUSUS_CERT_NO());
                                reportCase.setMEME_KY(appContext.getUserInfo().getMEME_KY());
                                reportCase.setCOMP_ID(appContext.getUserInfo().getCOMP_ID());
                                reportCase.setCOMP_NAME(appContext.getUserInfo().getCOMP_NAME());
                                reportCase.setMNG_ID(appContext.getUserInfo().getUSUS_MNG_ID());
                                reportCase.setMNG_NAME(appContext.getUserInfo().getUSUS_MNG_NAME());
                                reportCase.setREPT_CREATE_DT(TimeUtil.getDateTimeNow());
                                reportCase.setREPT_CREATE_USER(appContext.getUserInfo().getUSUS_ID());
                                type = "create";
                            }

                            // The invoice list opens only when onNext delivers the saved case, and
                            // that returned case is forwarded in place of the local reportCase.
                            AppApi.getInstance().saveReport(new LoadingSubscriber<TReportCaseInfo>(InvoiceActivity.this) {
                                @Override
                                public void onNext(TReportCaseInfo tReportCaseInfo) {
                                    Intent intent = new Intent(InvoiceActivity.this, InvoiceListActivity.class);
                                    invoiceTmpInfo = new InvoiceTmpInfo();
                                    // An empty check code is sent as "0"; the amount below gets
                                    // the same default.
                                    String check = "0";
                                    if(!TextUtils.isEmpty(edtInvoiceCheckNumber.getText().toString())) {
                                        check = edtInvoiceCheckNumber.getText().toString();
                                    }
                                    invoiceTmpInfo.setCheck(check);
                                    invoiceTmpInfo.setCode(edtInvoiceCode.getText().toString());
                                    invoiceTmpInfo.setDate(edtInvoiceDate.getText().toString());
                                    invoiceTmpInfo.setNumber(edtInvoiceNumber.getText().toString());
                                    // Only the first photo in the camera result is used.
                                    invoiceTmpInfo.setPath(resultList.get(0).getPhotoPath());
                                    String value = "0";
                                    if(!TextUtils.isEmpty(edtInvoiceValue.getText().toString())) {
                                        value = edtInvoiceValue.getText().toString();
                                    }
                                    invoiceTmpInfo.setValue(value);
                                    intent.putExtra("InvoiceTmpInfo", invoiceTmpInfo);
                                    intent.putExtra("ReportCaseInfo", tReportCaseInfo);
                                    intent.putExtra("type", type);
                                    InvoiceActivity.this.startActivity(intent);
                                }
                            }, reportCase);
                        }

                        @Override
                        public void onHanlderFailure(int requestCode, String errorMsg) {

                        }
                    });
                } else {
                    // The rationale flag separates a plain denial from one where the system will
                    // not ask again; only the second adds the settings hint.
                    if (permission.shouldShowRequestPermissionRationale) {
                        showToast("访问相机权限被拒绝,无法拍照!");
                    } else {
                        showToast("访问相机权限被拒绝,无法拍照!请在手机系统设置中允许相机权限。");
                    }
                }
            });
        }
    }
}
