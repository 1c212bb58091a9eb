/*
 * Drives the quick-fund invoice flow through Robolectric. From the case list, the New button opens
 * the scan screen and manual input opens the invoice form, and captureInvoice from FundTestCase
 * submits it and returns the intent that carries the saved case on to InvoiceListActivity. The
 * first test checks the case and its image in the test server's store. It then adds a second
 * invoice through Continue Input, hands it to the same list instance through newIntent, and ends
 * at the confirm screen. The second test deletes the case before the list opens, so the upload is
 * refused and nothing is counted.
 */
package com.galdador.ehealth.ui.health.quickFund;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.galdador.ehealth.R;
import com.galdador.model.TReportCaseInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class InvoiceListTest extends FundTestCase {

    /** 新增 → 手动输入: the invoice screen of a new case, or of the case to which 继续录入 adds. */
    private InvoiceActivity openManualInput(Activity from, int button) {
        click(from, button);
        // next(from) reads the intent that the preceding click started, so each open must follow
        // the click that launched that screen.
        ScanInvoiceActivity scanInvoice = open(next(from));
        click(scanInvoice, R.id.tvManualInput);
        return open(next(scanInvoice));
    }

    @Test
    public void aPhotographedInvoiceSavesTheCaseUploadsAndAnotherJoinsIt() throws Exception {
        // The date is typed as eight digits with no separators; the list later shows it split with
        // dashes, while the amount text is shown as typed.
        Intent uploaded = captureInvoice(openManualInput(openCaseList(), R.id.btnReg), "3100191130", "00034567", "20260305", "88.50");
        assertEquals("create", uploaded.getStringExtra("type"));
        // This REPT_KY is the key that every later lookup uses, in both the case table and the
        // image table.
        String reptKy = ((TReportCaseInfo) uploaded.getSerializableExtra("ReportCaseInfo")).getREPT_KY();
        JSONObject saved = server.store.find("reportCases", "REPT_KY", reptKy);
        assertEquals("基金闪赔", saved.getString("CASE_TYPE"));
        assertEquals("Q1001", saved.getString("QUEUE_CODE"));
        assertEquals("张三", saved.getString("MEME_NAME"));

        // A controller is used instead of open so that the same activity instance can later
        // receive the second intent through newIntent.
        ActivityController<InvoiceListActivity> controller = Robolectric.buildActivity(InvoiceListActivity.class, uploaded).setup();
        idle();
        InvoiceListActivity invoices = controller.get();
        assertEquals("已上传", text(invoices.getWindow().getDecorView(), R.id.percent_sign));
        // With its only image uploaded, the list hides the bottom progress bar and shows the
        // uploaded label.
        assertEquals(View.GONE, invoices.findViewById(R.id.layBottomProgress_sign).getVisibility());
        ListView rows = list(invoices, R.id.lstInvoices);
        assertEquals(1, rows.getCount());
        assertEquals("发票号: 00034567", text(row(rows, 0), R.id.tvInvoiceNumber));
        assertEquals("金额: 88.50", text(row(rows, 0), R.id.tvInvoiceValue));
        assertEquals("开票日期: 2026-03-05", text(row(rows, 0), R.id.tvInvoiceDate));
        JSONObject image = server.store.find("reportImages", "REPT_KY", reptKy, "IMAGE_TYPE_CODE", "CLIV");
        assertEquals("40001", image.getString("SORT_ID"));
        // IMAGE_PATH holds a full URL; removing the host prefix leaves the file name under which
        // the server kept the upload.
        assertNotNull(server.file(image.getString("IMAGE_PATH").replace("http://api.ehealth.example/files/", "")));

        // The second invoice gives its date already dashed and leaves the amount empty; it must
        // come back as an update of the same case, and the empty amount is shown as 0.
        Intent second = captureInvoice(openManualInput(invoices, R.id.btnContinueInput), "3100191130", "00034568", "2026-03-06", "");
        assertEquals("update", second.getStringExtra("type"));
        assertEquals(reptKy, ((TReportCaseInfo) second.getSerializableExtra("ReportCaseInfo")).getREPT_KY());
        // newIntent delivers the update to the open list instead of starting a new screen, so its
        // rows must grow from one to two.
        controller.newIntent(second);
        idle();
        rows = list(invoices, R.id.lstInvoices);
        assertEquals(2, rows.getCount());
        assertEquals("金额: 0", text(row(rows, 1), R.id.tvInvoiceValue));
        assertEquals("开票日期: 2026-03-06", text(row(rows, 1), R.id.tvInvoiceDate));
        List<JSONObject> images = server.store.where("reportImages", "REPT_KY", reptKy);
        // The second image's SORT_ID is one above the first, so the images of one case are
        // numbered in upload order.
        assertEquals("40002", images.get(1).getString("SORT_ID"));

        click(invoices, R.id.btnFundNext);
        Intent confirm = next(invoices);
        assertEquals(FundConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals(2, confirm.getIntExtra("InvoiceCount", 0));
        // The count travels twice: as an int extra and as the CLIV_COUNT string on the case.
        assertEquals("2", ((TReportCaseInfo) confirm.getSerializableExtra("TReportCaseInfo")).getCLIV_COUNT());
    }

    @Test
    public void aFailedUploadIsNotCounted() throws Exception {
        Intent uploaded = captureInvoice(openManualInput(openCaseList(), R.id.btnReg), "3100191130", "00034567", "20260305", "88.50");
        // The case is gone when the image arrives, so the stand-in refuses the upload.
        server.store.table("reportCases").remove(server.store.find("reportCases", "REPT_KY", ((TReportCaseInfo) uploaded.getSerializableExtra("ReportCaseInfo")).getREPT_KY()));
        InvoiceListActivity invoices = open(uploaded);
        assertEquals(0, list(invoices, R.id.lstInvoices).getCount());
        click(invoices, R.id.btnFundNext);
        // The default is -1 so that a missing extra fails, rather than passing as a counted zero.
        assertEquals(0, next(invoices).getIntExtra("InvoiceCount", -1));
    }
}
