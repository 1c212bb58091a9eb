/*
 * Drives ReportActivity, the first step of a claim: filling in a new case, updating an unfinished
 * one, the order of validation, view-only mode for a finished case, and behaviour without field
 * config. Rows are filled through pickDate, pickType and type. Results are read from the
 * reportCases records and from the intent sent to ReportAccountActivity. pickDate and pickType are
 * package-visible so that C000015ReportTest can reuse them.
 */
package com.galdador.ehealth.ui.health.report;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.upload.UploadActivity;
import com.galdador.model.TReportCaseInfo;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReportFormTest extends ReportTestCase {

    private ReportActivity openNewCase() {
        ReportListActivity reports = openReportList();
        click(reports, R.id.btnReg);
        return open(next(reports));
    }

    static void pickDate(ReportActivity form, int row, int year, int month, int day) {
        click(form, row);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog.updateDate takes a zero-based month, so the one-based month passed in
        // is lowered by one.
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle lets the chosen date reach the row before the caller reads or submits it.
        idle();
    }

    static void pickType(ReportActivity form, int index) {
        click(form, R.id.CASE_TYPE);
        // Index 1 picks a type that shows the end-date row; index 0 picks one that hides it.
        pickInDialog(index);
    }

    @Test
    public void aNewCaseIsFilledCheckedAndSaved() {
        ReportActivity form = openNewCase();
        // Labels, hints and required markers come from field config: the amount is marked
        // required, and the diagnosis and image count are not.
        assertEquals("申请金额", text(form.getWindow().getDecorView(), R.id.tvAPPL_AMT));
        assertEquals("请输入申请金额", ((EditText) form.findViewById(R.id.etxtAPPL_AMT)).getHint().toString());
        assertEquals(View.VISIBLE, form.findViewById(R.id.IMGAPPL_AMT).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.IMGDEDE_NAME).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.IMG_COUNT).getVisibility());
        assertEquals("张三", ((EditText) form.findViewById(R.id.etxtMEME_NAME)).getText().toString());
        assertStepLabelsUnderTheirSteps(form);

        // The search dialog swaps the member; picking entry 1 replaces the name shown.
        click(form, R.id.btnSearch);
        pickInDialog(1);
        assertEquals("李梅", ((EditText) form.findViewById(R.id.etxtMEME_NAME)).getText().toString());
        assertEquals(View.GONE, form.findViewById(R.id.VISIT_TO_DT).getVisibility());
        pickType(form, 1);
        assertEquals(View.VISIBLE, form.findViewById(R.id.VISIT_TO_DT).getVisibility());
        pickDate(form, R.id.VISIT_FRM_DT, 2026, 3, 5);
        pickDate(form, R.id.VISIT_TO_DT, 2026, 3, 9);
        type(form, R.id.etxtAPPL_AMT, "1800.50");
        type(form, R.id.etxtDEDE_NAME, "阑尾炎");
        click(form, R.id.btnNext);

        // A new case's key is not known in advance, so it is found by member, type and queue.
        JSONObject saved = server.store.find("reportCases", "MEME_KY", "102", "CASE_TYPE", "住院", "QUEUE_CODE", "Q1001");
        assertEquals("李梅", saved.getString("MEME_NAME"));
        assertEquals("2026-03-05", saved.getString("VISIT_FRM_DT"));
        assertEquals("2026-03-09", saved.getString("VISIT_TO_DT"));
        assertEquals("1800.50", saved.getString("APPL_AMT"));
        // The creator and company come from the logged-in user.
        assertEquals("zhangsan", saved.getString("REPT_CREATE_USER"));
        assertEquals("C000099", saved.getString("COMP_ID"));
        Intent account = next(form);
        assertEquals(ReportAccountActivity.class.getName(), account.getComponent().getClassName());
        assertEquals("create", account.getStringExtra("type"));
        TReportCaseInfo passed = (TReportCaseInfo) account.getSerializableExtra("TReportCaseInfo");
        assertEquals(saved.getString("REPT_KY"), passed.getREPT_KY());
        // The case passed on has a REPT_ID of "BA" followed by its REPT_KY.
        assertEquals("BA" + saved.getString("REPT_KY"), passed.getREPT_ID());
        // All 17 field-config entries are passed on to the payee step.
        assertEquals(17, ((List<?>) account.getSerializableExtra("TFieldConfig")).size());
    }

    @Test
    public void anUnfinishedCaseIsUpdatedInPlace() {
        ReportListActivity reports = openReportList();
        // The first row of the unfinished list is case 9001.
        shadowOf((ListView) reports.findViewById(R.id.list1)).performItemClick(0);
        ReportActivity form = open(next(reports));
        assertEquals("门诊", text(form.getWindow().getDecorView(), R.id.txtCASE_TYPE));
        type(form, R.id.etxtAPPL_AMT, "450.00");
        int cases = server.store.table("reportCases").size();
        click(form, R.id.btnNext);
        assertEquals("450.00", server.store.find("reportCases", "REPT_KY", "9001").getString("APPL_AMT"));
        // The unchanged count shows the save updated the case instead of inserting one.
        assertEquals(cases, server.store.table("reportCases").size());
        assertEquals("update", next(form).getStringExtra("type"));
    }

    @Test
    public void missingFieldsBadDatesAndTheStandInsLimitStopTheCase() {
        ReportActivity form = openNewCase();
        // Validation runs in this order: type, amount, date order, then the amount limit. Each
        // click reports only the first failure, so the fields are fixed one at a time.
        click(form, R.id.btnNext);
        assertEquals("请选择就诊类型!", lastToast());

        pickType(form, 1);
        pickDate(form, R.id.VISIT_FRM_DT, 2026, 3, 9);
        pickDate(form, R.id.VISIT_TO_DT, 2026, 3, 5);
        click(form, R.id.btnNext);
        assertEquals("请输入申请金额!", lastToast());
        type(form, R.id.etxtAPPL_AMT, "800");
        click(form, R.id.btnNext);
        assertEquals("开始时间不能大于结束时间!", lastToast());

        // Switching to type 0 hides the end date, so the reversed dates no longer matter. The 8000
        // amount then breaks the limit, which is reported in an alert dialog, and no case is
        // saved.
        pickType(form, 0);
        assertEquals(View.GONE, form.findViewById(R.id.VISIT_TO_DT).getVisibility());
        type(form, R.id.etxtAPPL_AMT, "8000");
        int cases = server.store.table("reportCases").size();
        click(form, R.id.btnNext);
        assertEquals("门诊案件申请金额不能超过5000元", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(cases, server.store.table("reportCases").size());
        assertNull(next(form));
    }

    @Test
    public void aFinishedCaseIsOnlyViewedThroughTheFlow() {
        ReportListActivity reports = openReportList();
        // radio1 switches the list to finished cases, whose first row is case 9002.
        click(reports, R.id.radio1);
        shadowOf((ListView) reports.findViewById(R.id.list1)).performItemClick(0);
        ReportActivity form = open(next(reports));
        assertFalse(form.findViewById(R.id.etxtAPPL_AMT).isEnabled());
        click(form, R.id.btnNext);
        ReportAccountActivity account = open(next(form));
        // The read type is passed along the whole flow: fields are disabled, the account picker is
        // hidden, and the image rows have no take-photo button.
        assertEquals("read", account.getIntent().getStringExtra("type"));
        assertEquals("6225880100001234", text(account.getWindow().getDecorView(), R.id.etxtACCOUNT_NO));
        assertEquals(View.GONE, account.findViewById(R.id.reAccountInfo).getVisibility());
        click(account, R.id.btnNext);
        UploadActivity images = open(next(account));
        assertEquals(View.GONE, row((RecyclerView) images.findViewById(R.id.list), 0).findViewById(R.id.imgTakePhoto).getVisibility());
        click(images, R.id.btnConfirmImage);
        // Confirming in read mode only returns RESULT_OK, starts nothing, and leaves the queue and
        // creation time of the case untouched.
        assertEquals(Activity.RESULT_OK, shadowOf(images).getResultCode());
        assertNull(next(images));
        JSONObject unchanged = server.store.find("reportCases", "REPT_KY", "9002");
        assertEquals("Q2001", unchanged.getString("QUEUE_CODE"));
        assertEquals("2026-01-20 09:30:00", unchanged.getString("REPT_CREATE_DT"));
    }

    /** As the list opens a new case before its field config has arrived. */
    @Test
    public void withoutTheFieldConfigTheCaseIsNotSaved() {
        // Opened directly with only a type extra, so the form has no field config.
        ReportActivity form = open(new Intent(app, ReportActivity.class).putExtra("type", "create"));
        int cases = server.store.table("reportCases").size();
        click(form, R.id.btnNext);
        assertEquals("请联系系统管理员配置字段需求！", lastToast());
        assertEquals(cases, server.store.table("reportCases").size());
        assertNull(next(form));
    }

    @Test
    public void aConfigWithoutTheEndDateLeavesItHiddenForAStay() {
        // With the VISIT_TO_DT config removed, the end date stays hidden even for the type that
        // would show it.
        server.store.table("fieldConfigs").remove(server.store.find("fieldConfigs", "COMP_ID", "C000099", "FIELD_NAME", "VISIT_TO_DT"));
        ReportActivity form = openNewCase();
        pickType(form, 1);
        assertEquals("住院", text(form, R.id.txtCASE_TYPE));
        assertEquals(View.GONE, form.findViewById(R.id.VISIT_TO_DT).getVisibility());
    }
}
