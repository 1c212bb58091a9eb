/*
 * Shows a confirmation screen for a report case passed in by the launching Intent, lets the user
 * keep the default bank account or pick another, and then saves the case. onCreate binds the
 * views, reads the case and an invoice count from the Intent, and fills in the user name and
 * count. It then asks the API for the default account config. That callback and onActivityResult
 * both copy the same five account fields into reportCase and the four account text views, so
 * whichever runs last decides what gets saved. The confirm button sends reportCase to saveReport
 * and, on a non-null reply, opens the authorization screen with the returned case.
 */
package com.galdador.ehealth.ui.health.quickFund;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.R;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.autherization.view.AutherizationActivity;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.ui.health.report.ReportAccountListActivity;
import com.galdador.model.TReportCaseInfo;
import com.galdador.model.TUserReportConfigInfo;

public class FundConfirmActivity extends BaseActivity {

    /**
     * Shared by the default-config callback, onActivityResult and confirmFundReport; the launching
     * Intent must carry it under TReportCaseInfo's simple class name, or those account updates
     * have no case to write into.
     */
    private TReportCaseInfo reportCase;
    @BindView(R.id.tvFundUserName)
    TextView tvFundUserName;
    @BindView(R.id.tvFundInvoiceCount)
    TextView tvFundInvoiceCount;
    @BindView(R.id.tvFundBankName)
    TextView tvFundBankName;
    @BindView(R.id.tvFundAccountName)
    TextView tvFundAccountName;
    @BindView(R.id.tvFundAccountNo)
    TextView tvFundAccountNo;
    @BindView(R.id.tvFundCellphone)
    TextView tvFundCellphone;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_fund_confirm, "确认信息");
        // Must run after setContent and before any text view is touched, since it fills the
        // @BindView fields from the inflated layout.
        ButterKnife.bind(this);
        reportCase = (TReportCaseInfo) getIntent().getSerializableExtra(TReportCaseInfo.class.getSimpleName());
        // Falls back to 0 when the launching Intent has no InvoiceCount extra.
        int count = getIntent().getIntExtra("InvoiceCount", 0);
        tvFundUserName.setText(appContext.getUserInfo().getUSUS_NAME());
        // String.valueOf is needed because TextView.setText(int) would treat the count as a string
        // resource id.
        tvFundInvoiceCount.setText(String.valueOf(count));
        AppApi.getInstance().getDefaultAccountConfig(new LoadingSubscriber<TUserReportConfigInfo>(this) {
            @Override
            public void onNext(TUserReportConfigInfo tUserReportConfigInfo) {
                // On a null config the account views stay empty and reportCase keeps whatever
                // account fields it arrived with.
                if(tUserReportConfigInfo!=null){
                    reportCase.setCON_KY(tUserReportConfigInfo.getCON_KY());
                    reportCase.setBANK_NAME(tUserReportConfigInfo.getBANK_NAME());
                    reportCase.setACCOUNT_NAME(tUserReportConfigInfo.getACCOUNT_NAME());
                    reportCase.setACCOUNT_NO(tUserReportConfigInfo.getACCOUNT_NO());
                    reportCase.setPHONE_NUM(tUserReportConfigInfo.getPHONE_NUM());
                    tvFundBankName.setText(reportCase.getBANK_NAME());
                    tvFundAccountName.setText(reportCase.getACCOUNT_NAME());
                    tvFundAccountNo.setText(reportCase.getACCOUNT_NO());
                    tvFundCellphone.setText(reportCase.getPHONE_NUM());
                }
            }
        });
    }

    @OnClick(R.id.tvChooseAccount)
    public void chooseAccount(View v) {
        Intent intent = new  Intent(this, ReportAccountListActivity.class);
        // Request code 0 is not checked in onActivityResult, so any result that returns here is
        // handled the same way.
        startActivityForResult(intent, 0);
    }

    @OnClick(R.id.btnFundConfirm)
    public void confirmFundReport(View v) {
        AppApi.getInstance().saveReport(new LoadingSubscriber<TReportCaseInfo>(this) {
            @Override
            public void onNext(TReportCaseInfo reportCaseInfo) {
                if(reportCaseInfo != null){
                    Intent intent = new Intent(FundConfirmActivity.this, AutherizationActivity.class);
                    // Passes the case returned by saveReport rather than the local reportCase, so
                    // the next screen sees the save's reply.
                    intent.putExtra(TReportCaseInfo.class.getSimpleName(), reportCaseInfo);
                    startActivity(intent);
                } else {
                    // The screen stays open with reportCase unchanged, so pressing confirm again
                    // resends the same case.
                    showToast("保存报案异常");
                }
            }
        }, reportCase);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_CANCELED is accepted, so the list screen must finish with it and the
        // config extra for a choice to apply.
        if(resultCode == RESULT_CANCELED && data != null && data.hasExtra(TUserReportConfigInfo.class.getSimpleName())){
            TUserReportConfigInfo config = (TUserReportConfigInfo) data.getSerializableExtra(TUserReportConfigInfo.class.getSimpleName());
            if(config != null){
                reportCase.setCON_KY(config.getCON_KY());
                reportCase.setBANK_NAME(config.getBANK_NAME());
                reportCase.setACCOUNT_NAME(config.getACCOUNT_NAME());
                reportCase.setACCOUNT_NO(config.getACCOUNT_NO());
                reportCase.setPHONE_NUM(config.getPHONE_NUM());
                tvFundBankName.setText(reportCase.getBANK_NAME());
                tvFundAccountName.setText(reportCase.getACCOUNT_NAME());
                tvFundAccountNo.setText(reportCase.getACCOUNT_NO());
                tvFundCellphone.setText(reportCase.getPHONE_NUM());
            }
        }
    }
}
