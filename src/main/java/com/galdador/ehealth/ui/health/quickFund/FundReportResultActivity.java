/*
 * Shows the calculated claim result for one case, using the two extras passed by
 * FundReportListActivity: the result list and the case info. From the first result it fills the
 * insured name, certificate number, paid amount and first duty entry. From the case info it fills
 * the bank, account name, account number and phone. The button reopens the case's invoices in
 * read-only mode with the same case info. Either missing extra simply leaves its rows blank.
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
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.model.TReportCaseInfo;

import java.util.List;

public class FundReportResultActivity extends BaseActivity {

    @BindView(R.id.tvInsureName)
    TextView tvInsureName;
    @BindView(R.id.tvInsureCertNo)
    TextView tvInsureCertNo;
    @BindView(R.id.tvRealPay)
    TextView tvRealPay;
    @BindView(R.id.tvDutyName)
    TextView tvDutyName;
    @BindView(R.id.tvDutyValue)
    TextView tvDutyValue;
    @BindView(R.id.tvDutyComment)
    TextView tvDutyComment;
    @BindView(R.id.tvFundBankName)
    TextView tvFundBankName;
    @BindView(R.id.tvFundAccountName)
    TextView tvFundAccountName;
    @BindView(R.id.tvFundAccountNo)
    TextView tvFundAccountNo;
    @BindView(R.id.tvFundCellphone)
    TextView tvFundCellphone;

    private List<FundReportResult> fundReportResults;
    private TReportCaseInfo reportCaseInfo;
    /**
     * The first duty entry of the first result. It stays null when that result has no duty
     * entries.
     */
    private DutyBaseList dutyBase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_fund_report_result, "自动理算");
        ButterKnife.bind(this);
        // Unchecked cast of the extra written by the list screen under the same key. A missing
        // extra yields null, which the check below handles.
        fundReportResults = (List<FundReportResult>) getIntent().getSerializableExtra("FundReportResults");
        reportCaseInfo = (TReportCaseInfo) getIntent().getSerializableExtra("ReportCaseInfo");

        // Only element 0 is displayed. An empty or absent list leaves the insured and amount rows
        // blank.
        if (fundReportResults != null && fundReportResults.size() > 0) {
            tvInsureName.setText(fundReportResults.get(0).getInsuredName());
            tvInsureCertNo.setText(fundReportResults.get(0).getInsuredCertId());
            tvRealPay.setText(fundReportResults.get(0).getRealpayAmt() + "元");

            // Only the first duty entry is shown. A result with a null or empty dutyBaseList
            // leaves the duty rows empty.
            if (fundReportResults.get(0).getDutyBaseList() != null && fundReportResults.get(0).getDutyBaseList().size() > 0) {
                dutyBase = fundReportResults.get(0).getDutyBaseList().get(0);
                tvDutyName.setText(dutyBase.getGetdutyName());
                tvDutyValue.setText(dutyBase.getRvprRealpayAmt() + "元");
                tvDutyComment.setText(dutyBase.getRvprComment());
            }
        }

        // The payee details come from the case info, not from the calculation result.
        if (reportCaseInfo != null) {
            tvFundBankName.setText(reportCaseInfo.getBANK_NAME());
            tvFundAccountName.setText(reportCaseInfo.getACCOUNT_NAME());
            tvFundAccountNo.setText(reportCaseInfo.getACCOUNT_NO());
            tvFundCellphone.setText(reportCaseInfo.getPHONE_NUM());
        }
    }

    @OnClick(R.id.btnReg)
    public void goInvoiceList(View view) {
        Intent intent = new Intent(this, InvoiceListActivity.class);
        intent.putExtra("ReportCaseInfo", reportCaseInfo);
        intent.putExtra("type", "read");
        startActivity(intent);

    }
}
