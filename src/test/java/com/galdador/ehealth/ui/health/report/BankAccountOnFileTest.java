/*
 * For company C000040, checks that the payee step uses a member's bank account on file. payeeStep
 * logs in through the C000040 agreement flow, opens the 我的 tab, takes the field config from the
 * intent that the report list's New button starts, and opens ReportAccountActivity with a stored
 * case, as the report form would. A user with an account on file sees it read-only, with the
 * picker and contact rows hidden, and it is saved with the case. A user without one gets the usual
 * picker and add prompt.
 */
package com.galdador.ehealth.ui.health.report;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.galdador.ehealth.AppTestCase;
import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.upload.UploadActivity;
import com.galdador.ehealth.ui.main.MainActivity;
import com.galdador.ehealth.ui.more.MoreTest;
import com.galdador.ehealth.ui.user.C000040Test;
import com.galdador.ehealth.ui.user.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
/** Company C000040: a member's bank account on file is the payee, shown read-only; without one the usual payee screen shows. */
public class BankAccountOnFileTest extends AppTestCase {
    /**
     * Kept after login so the tests can check the 收款信息 row on the 我的 tab.
     */
    private MainActivity main;

    /** Logs in to the 我的 tab, then opens the payee step of the user's saved case as ReportActivity does. */
    private ReportAccountActivity payeeStep(String userId, String reptKy) throws Exception {
        setCompany("C000040");
        main = MoreTest.openMore(C000040Test.logInAgreeing(Robolectric.buildActivity(LoginActivity.class).setup().get(), userId, "123456"));
        // This class extends AppTestCase, so it calls ReportTestCase's static helpers directly.
        ReportListActivity reports = ReportTestCase.open(new Intent(app, ReportListActivity.class));
        click(reports, R.id.btnReg);
        Intent intent = new Intent(app, ReportAccountActivity.class)
                .putExtra("TFieldConfig", ReportTestCase.next(reports).getSerializableExtra("TFieldConfig"))
                .putExtra("TReportCaseInfo", ReportTestCase.storedCase(reptKy))
                .putExtra("type", "create");
        return ReportTestCase.open(intent);
    }

    @Test
    public void theAccountOnFileIsShownWithoutContactRowsAndSavedWithTheCase() throws Exception {
        ReportAccountActivity account = payeeStep("lisi01", "9401");
        assertEquals(View.GONE, main.findViewById(R.id.reReportAccount).getVisibility());
        assertEquals("中国银行", text(account, R.id.etxtBANK_NAME));
        assertEquals("李四", text(account, R.id.etxtACCOUNT_NAME));
        assertEquals("6216610100009999", text(account, R.id.etxtACCOUNT_NO));
        // The account picker and every contact row are hidden while an account is on file.
        for (int row : new int[]{R.id.reAccountInfo, R.id.comment, R.id.PHONE_NUM, R.id.EMAIL, R.id.ADDRESS, R.id.ZIP_CODE}) {
            assertEquals(View.GONE, account.findViewById(row).getVisibility());
        }
        click(account, R.id.btnNext);
        // Next writes the on-file account number and bank code into case 9401.
        assertEquals("6216610100009999", server.store.find("reportCases", "REPT_KY", "9401").getString("ACCOUNT_NO"));
        assertEquals("BOC", server.store.find("reportCases", "REPT_KY", "9401").getString("BANK_CODE"));
    }

    @Test
    public void withoutAnAccountOnFileThePayeeIsChosenAsUsual() throws Exception {
        ReportAccountActivity account = payeeStep("chenshi", "9402");
        assertEquals(View.VISIBLE, main.findViewById(R.id.reReportAccount).getVisibility());
        assertEquals(View.VISIBLE, account.findViewById(R.id.reAccountInfo).getVisibility());
        assertEquals(View.VISIBLE, account.findViewById(R.id.PHONE_NUM).getVisibility());
        assertEquals(View.VISIBLE, account.findViewById(R.id.layAdd).getVisibility());
        // Without an account on file, the account number starts empty.
        assertEquals("", text(account, R.id.etxtACCOUNT_NO));
    }

    @Test
    public void aRequiredContactRowHiddenForTheAccountOnFileIsNotAskedFor() throws Exception {
        // Adds a required PHONE_NUM config; because that row is hidden for an account on file,
        // Next must still go straight on to upload.
        server.store.table("fieldConfigs").add(JSON.parseObject("{COMP_ID:'C000040',FUNC_NAME:'自助理赔',FIELD_NAME:'PHONE_NUM',FIELD_DISP_NAME:'联系电话',IS_SHOW:'Y',IS_REQUIRED:'Y',SEQ:'14'}"));
        ReportAccountActivity account = payeeStep("lisi01", "9401");
        click(account, R.id.btnNext);
        assertEquals(UploadActivity.class.getName(), ReportTestCase.next(account).getComponent().getClassName());
    }
}
