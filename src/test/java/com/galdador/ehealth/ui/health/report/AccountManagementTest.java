/*
 * Covers the payee-account list reached from the 我的 tab: setting and cancelling the default,
 * deleting, adding an account with a bank picked in BankActivity plus a bank-card image, editing,
 * and refusing to save without field config. Most tests reach the list through openFromMoreTab,
 * act on rows, and check both the screen and the store records keyed by CON_KY. Results between
 * screens are passed back by hand with receiveResult, including the result code 2 that the upload
 * screen sets on confirm.
 */
package com.galdador.ehealth.ui.health.report;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSONObject;
import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.upload.UploadActivity;
import com.galdador.ehealth.ui.upload.model.UploadType;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountManagementTest extends ReportTestCase {

    /** 我的 → 收款信息. */
    private ReportAccountListActivity openFromMoreTab() {
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(3);
        // idle lets the pager attach page 3's fragment before it is looked up.
        idle();
        // FragmentPagerAdapter tags its pages as android:switcher, then the pager id, then the
        // position, which is how the fourth page's fragment is found.
        Fragment more = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":3");
        View row = more.getView().findViewById(R.id.reReportAccount);
        // The row must be visible for this company; BankAccountOnFileTest expects it hidden for a
        // member with an account on file.
        assertEquals(View.VISIBLE, row.getVisibility());
        row.performClick();
        return open(next(main));
    }

    private static ListView list(Activity accounts) {
        return (ListView) accounts.findViewById(R.id.list1);
    }

    private static boolean isDefault(Activity accounts, int position) {
        return ((RadioButton) row(list(accounts), position).findViewById(R.id.IS_DEFAULT)).isChecked();
    }

    @Test
    public void theDefaultIsSetAndCancelledAndAnAccountDeleted() {
        ReportAccountListActivity accounts = openFromMoreTab();
        assertEquals(2, list(accounts).getCount());
        assertEquals("张三", text(row(list(accounts), 0), R.id.t1));
        assertEquals("中国工商银行", text(row(list(accounts), 1), R.id.t2));
        assertTrue(isDefault(accounts, 0));

        // Making the second account the default clears the flag on the first, account 801, in the
        // store.
        row(list(accounts), 1).findViewById(R.id.IS_DEFAULT).performClick();
        idle();
        assertEquals("N", server.store.find("reportAccounts", "CON_KY", "801").getString("IS_DEFAULT"));
        assertTrue(isDefault(accounts, 1));
        // Tapping the label of the row that is already the default cancels it, so no account is
        // left as default.
        row(list(accounts), 1).findViewById(R.id.tvIS_DEFAULT).performClick();
        idle();
        assertEquals("N", server.store.find("reportAccounts", "CON_KY", "802").getString("IS_DEFAULT"));
        assertFalse(isDefault(accounts, 1));

        // Deleting removes both the store record and the row, taking the list from two rows to
        // one.
        row(list(accounts), 0).findViewById(R.id.btnDelete).performClick();
        idle();
        assertNull(server.store.find("reportAccounts", "CON_KY", "801"));
        assertEquals(1, list(accounts).getCount());
    }

    @Test
    public void anAccountIsAddedWithAPickedBankThenItsImages() throws Exception {
        ReportAccountListActivity accounts = openFromMoreTab();
        click(accounts, R.id.btnAdd);
        Intent addIntent = next(accounts);
        ReportAccountAddActivity add = open(addIntent);
        assertEquals("开户银行", text(add.getWindow().getDecorView(), R.id.tvBANK_NAME));
        // With every field empty, Next reports the missing account name first.
        click(add, R.id.btnNext);
        assertEquals("请输入开户名!", lastToast());

        click(add, R.id.btnSearch);
        Intent bankIntent = next(add);
        BankActivity banks = open(bankIntent);
        // All six banks show before a search; the search text then filters the list to a single
        // match.
        assertEquals(6, ((ListView) banks.findViewById(R.id.bankList)).getCount());
        type(banks, R.id.bankName, "建设");
        click(banks, R.id.btnSearch);
        ListView found = (ListView) banks.findViewById(R.id.bankList);
        assertEquals(1, found.getCount());
        shadowOf(found).performItemClick(0);
        // The picked bank comes back as BankActivity's result, which must be delivered to the add
        // screen by hand.
        shadowOf(add).receiveResult(bankIntent, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        assertEquals("中国建设银行", text(add.getWindow().getDecorView(), R.id.etxtBANK_NAME));

        type(add, R.id.etxtACCOUNT_NAME, "张三");
        type(add, R.id.etxtACCOUNT_NO, "6217000010001234");
        click(add, R.id.btnNext);
        JSONObject stored = server.store.find("reportAccounts", "ACCOUNT_NO", "6217000010001234");
        // The new record carries the picked bank's code and the logged-in user's key, and it is
        // not made the default.
        assertEquals("CCB", stored.getString("BANK_CODE"));
        assertEquals("1", stored.getString("USUS_KY"));
        assertEquals("N", stored.getString("IS_DEFAULT"));

        Intent imagesIntent = next(add);
        assertEquals(UploadType.ReportConfigImage, imagesIntent.getSerializableExtra("UploadType"));
        UploadActivity images = open(imagesIntent);
        click(images, R.id.btnConfirmImage);
        assertEquals("请上传银行卡", lastToast());
        // Picking a photo uploads it at once as a BANKCARD image under the new account's CON_KY;
        // only then does confirm succeed.
        pickPhoto(images, 0);
        assertNotNull(server.store.find("accountImages", "CON_KY", stored.getString("CON_KY"), "IMAGE_TYPE_CODE", "BANKCARD"));
        click(images, R.id.btnConfirmImage);
        assertEquals(2, shadowOf(images).getResultCode());

        // Result code 2 from the image screen finishes the add screen, and the same code makes the
        // list reload from two rows to three.
        shadowOf(add).receiveResult(imagesIntent, 2, null);
        assertTrue(add.isFinishing());
        shadowOf(accounts).receiveResult(addIntent, 2, null);
        assertEquals(3, list(accounts).getCount());
    }

    @Test
    public void anAccountIsEdited() {
        ReportAccountListActivity accounts = openFromMoreTab();
        row(list(accounts), 1).findViewById(R.id.tvEdit).performClick();
        ReportAccountAddActivity edit = open(next(accounts));
        assertEquals("6222020200005678", text(edit.getWindow().getDecorView(), R.id.etxtACCOUNT_NO));
        type(edit, R.id.etxtBANK_SITE, "漕河泾支行");
        click(edit, R.id.btnNext);
        // Editing changes the existing record 802 instead of adding one, then moves on to the
        // image screen.
        assertEquals("漕河泾支行", server.store.find("reportAccounts", "CON_KY", "802").getString("BANK_SITE"));
        assertEquals(UploadActivity.class.getName(), next(edit).getComponent().getClassName());
    }

    /** As the list opens the add screen before its field config has arrived. */
    @Test
    public void withoutTheFieldConfigAnAccountIsNotSaved() {
        // The screen is opened directly with no extras, so it has no field config.
        ReportAccountAddActivity add = open(new Intent(app, ReportAccountAddActivity.class));
        type(add, R.id.etxtACCOUNT_NAME, "张三");
        int accounts = server.store.table("reportAccounts").size();
        click(add, R.id.btnNext);
        assertEquals("请联系系统管理员配置字段需求！", lastToast());
        assertEquals(accounts, server.store.table("reportAccounts").size());
        assertNull(next(add));
    }
}
