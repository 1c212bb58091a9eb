/*
 * Checks the payee step of the claim flow. The default account shows on open, another can be
 * picked from ReportAccountListActivity, and Next writes the chosen account into the case before
 * moving on to document upload. newCase builds the intent the form would send for stored case
 * 9001, and pickSecondAccount relays the list's result back by hand. Other tests cover an empty
 * account table and keeping the chosen account across recreation.
 */
package com.galdador.ehealth.ui.health.report;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.upload.UploadActivity;
import com.galdador.ehealth.ui.upload.model.UploadType;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ReportAccountTest extends ReportTestCase {

    /** The payee screen for a new case, as ReportActivity opens it with the saved case 9001. */
    private Intent newCase() {
        Intent intent = new Intent(app, ReportAccountActivity.class);
        intent.putExtra("TFieldConfig", fieldConfigs());
        intent.putExtra("TReportCaseInfo", storedCase("9001"));
        intent.putExtra("type", "create");
        return intent;
    }

    private ReportAccountActivity openForNewCase() {
        return open(newCase());
    }

    /** Picks the second account (李梅's) in the account list. */
    private static void pickSecondAccount(ReportAccountActivity account) {
        // The account row opens the list; row 1's result is then delivered to the payee screen
        // with receiveResult.
        click(account, R.id.reAccountInfo);
        Intent pick = next(account);
        ReportAccountListActivity accounts = open(pick);
        shadowOf((ListView) accounts.findViewById(R.id.list1)).performItemClick(1);
        shadowOf(account).receiveResult(pick, shadowOf(accounts).getResultCode(), shadowOf(accounts).getResultIntent());
    }

    @Test
    public void theDefaultIsShownAnotherIsChosenAndSavedWithTheCase() {
        ReportAccountActivity account = openForNewCase();
        View screen = account.getWindow().getDecorView();
        assertEquals(View.VISIBLE, account.findViewById(R.id.layInfo).getVisibility());
        assertEquals("招商银行", text(screen, R.id.etxtBANK_NAME));
        assertEquals("张三", text(screen, R.id.t1));
        assertEquals("6225880100001234", text(screen, R.id.t3));

        pickSecondAccount(account);
        assertEquals("中国工商银行", text(screen, R.id.etxtBANK_NAME));
        assertEquals("李梅", text(screen, R.id.t1));

        click(account, R.id.btnNext);
        JSONObject saved = server.store.find("reportCases", "REPT_KY", "9001");
        // The case takes the CON_KY, name, number and bank code of the chosen account, not the
        // default.
        assertEquals("802", saved.getString("CON_KY"));
        assertEquals("李梅", saved.getString("ACCOUNT_NAME"));
        assertEquals("6222020200005678", saved.getString("ACCOUNT_NO"));
        assertEquals("ICBC", saved.getString("BANK_CODE"));
        Intent upload = next(account);
        assertEquals(UploadActivity.class.getName(), upload.getComponent().getClassName());
        assertEquals(UploadType.ReportImage, upload.getSerializableExtra("UploadType"));
        // The payee step's type extra is passed on to upload as operType.
        assertEquals("create", upload.getStringExtra("operType"));
    }

    @Test
    public void withoutAnAccountTheAddPromptShowsAndNextIsRefused() {
        // With the table emptied before opening, there is no default to show, so the add prompt
        // replaces the info block.
        server.store.table("reportAccounts").clear();
        ReportAccountActivity account = openForNewCase();
        assertEquals(View.VISIBLE, account.findViewById(R.id.layAdd).getVisibility());
        assertEquals(View.GONE, account.findViewById(R.id.layInfo).getVisibility());
        click(account, R.id.btnNext);
        assertEquals("请添加收款信息并输入开户名!", lastToast());
        // A refused Next leaves the case's earlier CON_KY untouched.
        assertEquals("801", server.store.find("reportCases", "REPT_KY", "9001").getString("CON_KY"));
    }

    @Test
    public void aChosenAccountStaysWhenTheScreenIsRecreated() {
        // A controller is needed here so the screen can be recreated.
        ActivityController<ReportAccountActivity> controller = Robolectric.buildActivity(ReportAccountActivity.class, newCase()).setup();
        pickSecondAccount(controller.get());
        // After recreate, the screen must still show the picked account and not fall back to the
        // default.
        controller.recreate();
        idle();
        assertEquals("李梅", text(controller.get(), R.id.t1));
        assertEquals("中国工商银行", text(controller.get(), R.id.etxtBANK_NAME));
    }
}
