/*
 * Shows the confirmation screen at the end of a report flow. It displays the confirmation text
 * passed in the intent, hides all or part of the process table depending on the case type and the
 * company, and for one company may show a notice dialog. The close button and the back key both go
 * through goBack, which returns to one of two list screens depending on whether caseType is set.
 */
package com.galdador.ehealth.ui.health.report;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.ui.health.quickFund.FundReportListActivity;
import com.galdador.model.TReportCaseInfo;
import com.galdador.utils.DialogUtil;

public class ReportFinalActivity extends BaseActivity {

  @BindView(R.id.tvID) TextView tvID;
  @BindView(R.id.tlProcess) TableLayout tlProcess;
  /**
   * Kept across recreation under the key "caseinfo"; onRestoreInstanceState runs after onCreate,
   * so the value is not restored yet while onCreate runs.
   */
  TReportCaseInfo caseInfo;
  /**
   * Taken from the "CaseType" extra: null or empty means the plain report flow, and any other
   * value means the fund flow. This single choice decides both whether the table is shown and
   * where goBack leads.
   */
  private String caseType;

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putSerializable("caseinfo", caseInfo);
  }

  @Override protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    caseInfo = (TReportCaseInfo) savedInstanceState.getSerializable("caseinfo");
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    showBack = false;
    setContent(R.layout.activity_report_final, "完成报案");
    // Must come after setContent so that tvID and tlProcess exist when they are bound.
    ButterKnife.bind(this);
    // fsID must be present: it is shown and searched below, and a null extra throws.
    String fsID = (String) getIntent().getSerializableExtra("REPT_CONFIRM_DESC");
    caseType = getIntent().getStringExtra("CaseType");
    if (!TextUtils.isEmpty(caseType)) {
      //有案件类型时不显示流程表
      tlProcess.setVisibility(View.GONE);
    }
    // fromHtml renders any markup in the text, so the extra may carry formatting such as line
    // breaks or bold parts.
    tvID.setText(Html.fromHtml(fsID));

    //C000006_SH：隐藏流程表中的部分单元格
    if ("C000006_SH".equals(appContext.getCompID())) {
      // Cells are hidden by their position in each row, so reordering the row layout changes which
      // cells disappear.
      TableRow tableRow = (TableRow) findViewById(R.id.tableRow1);
      tableRow.getChildAt(2).setVisibility(View.GONE);
      tableRow.getChildAt(3).setVisibility(View.GONE);
      TableRow tableRow2 = (TableRow) findViewById(R.id.tableRow2);
      tableRow2.getChildAt(1).setVisibility(View.GONE);
    }

    // The company and the text must both match; any other company never sees this dialog.
    if ("C000015".equals(appContext.getCompID()) && fsID.contains("被抽检")) {
      String msg = "您此次提交的申请案件已被抽中，请于本月保险公司工作人员上门服务时提交此次理赔资料原件，如果超过两个月时间未交回此次理赔申请原件，系统将自动关闭您在线申请功能直至您交回后方可开通。感谢您的配合。";
      DialogUtil.showNoticeDialog(ReportFinalActivity.this, msg);
    }
  }

  @OnClick(R.id.btnClose) protected void finalClose(View view) {
    goBack();
  }

  @Override protected void goBack() {
    // For example, a null caseType leads to ReportListActivity, while "X" leads to
    // FundReportListActivity.
    Intent intent = new Intent(ReportFinalActivity.this, TextUtils.isEmpty(caseType) ? ReportListActivity.class : FundReportListActivity.class);
    // Back to the list the flow started from, closing the flow's screens above it.
    startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    // Closes this screen whether the list was found in the stack or newly started.
    finish();
  }

  @Override public void onBackPressed() {
    goBack();
  }

}
