/*
 * Walks one quick-fund case from the case list to submission. The steps are the invoice list, the
 * confirm screen where a different payout account is chosen by result, saving, the signed
 * statement upload, and the final screen that returns to the list. After each step the test reads
 * server.store to check what was sent: the saved account and invoice count, the signature image
 * and the queue code.
 */
package com.galdador.ehealth.ui.health.quickFund;

import android.content.Intent;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.galdador.ehealth.R;
import com.galdador.ehealth.autherization.view.AutherizationActivity;
import com.galdador.ehealth.ui.health.report.ReportAccountListActivity;
import com.galdador.ehealth.ui.health.report.ReportFinalActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Native graphics, as for the signature: the statement is drawn and uploaded. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FundConfirmTest extends FundTestCase {

    @Test
    public void theChosenAccountIsSavedThenTheSignedCaseConfirmedAndBackToTheList() throws Exception {
        FundReportListActivity list = openCaseList();
        // Case 9501 is the first row under the default filter.
        shadowOf(list(list, R.id.list1)).performItemClick(0);
        InvoiceListActivity invoices = open(next(list));
        assertEquals(1, list(invoices, R.id.lstInvoices).getCount());
        click(invoices, R.id.btnFundNext);
        FundConfirmActivity confirm = open(next(invoices));
        assertEquals("张三", text(confirm.getWindow().getDecorView(), R.id.tvFundUserName));
        assertEquals("1", text(confirm.getWindow().getDecorView(), R.id.tvFundInvoiceCount));
        assertEquals("招商银行", text(confirm.getWindow().getDecorView(), R.id.tvFundBankName));

        click(confirm, R.id.tvChooseAccount);
        Intent choose = next(confirm);
        ReportAccountListActivity accounts = open(choose);
        // Clicking the second account makes the account list set its result. The result is then
        // delivered to the confirm screen by hand, using the intent it started with.
        shadowOf((ListView) accounts.findViewById(R.id.list1)).performItemClick(1);
        shadowOf(confirm).receiveResult(choose, shadowOf(accounts).getResultCode(), shadowOf(accounts).getResultIntent());
        assertEquals("中国工商银行", text(confirm.getWindow().getDecorView(), R.id.tvFundBankName));
        assertEquals("6222020200005678", text(confirm.getWindow().getDecorView(), R.id.tvFundAccountNo));

        click(confirm, R.id.btnFundConfirm);
        JSONObject saved = server.store.find("reportCases", "REPT_KY", "9501");
        // The saved case must carry the chosen account's key and bank code, and the invoice count
        // shown on the screen.
        assertEquals("802", saved.getString("CON_KY"));
        assertEquals("ICBC", saved.getString("BANK_CODE"));
        assertEquals("1", saved.getString("CLIV_COUNT"));
        AutherizationActivity statement = open(next(confirm));

        click(statement, R.id.btn_signature);
        Intent sign = next(statement);
        File signature = File.createTempFile("signature", ".png");
        // qrCode(null) draws no code, so the signature is a blank white 300×300 PNG.
        ImageIO.write(qrCode(null), "png", signature);
        // The pad's answer is simulated with result code 999, the file's path as png_path and an
        // isSigned flag of 1.
        shadowOf(statement).receiveResult(sign, 999, new Intent().putExtra("png_path", signature.getPath()).putExtra("isSigned", 1));
        click(statement, R.id.btn_auCheck);
        assertNotNull(server.store.find("reportImages", "REPT_KY", "9501", "IMAGE_TYPE_CODE", "SIGN"));
        // After the statement check, the case's queue code becomes Q1011.
        assertEquals("Q1011", server.store.find("reportCases", "REPT_KY", "9501").getString("QUEUE_CODE"));

        ReportFinalActivity done = open(next(statement));
        assertEquals("报案号BA9501：您的报案已提交。请保留好单据原件，我们将尽快审核。", text(done.getWindow().getDecorView(), R.id.tvID));
        click(done, R.id.btnClose);
        Intent back = next(done);
        assertEquals(FundReportListActivity.class.getName(), back.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP makes closing return to the existing list instead of stacking a
        // second one on top.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        list = open(back);
        // The reopened list shows the case as submitted.
        assertEquals("已提交", text(row(list(list, R.id.list1), 0), R.id.txtQUEUE_DESC));
    }
}
