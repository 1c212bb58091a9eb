/*
 * Checks how ScanInvoiceActivity turns a photographed QR code into a prefilled InvoiceActivity.
 * The scan helper walks the round trip by hand: it taps the scan icon, photographs a generated
 * code in ScanQRcodeActivity, and feeds that activity's result back to the scan screen with
 * receiveResult before reading the next screen started. The tests cover a full code, a photo with
 * no code, a code missing its number, and the required fields on manual input.
 */
package com.galdador.ehealth.ui.health.quickFund;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.galdador.ehealth.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Native graphics: the QR photo is decoded. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanInvoiceTest extends FundTestCase {
    /**
     * The fields are comma-separated: code, number, amount and date are the third to sixth items.
     * The check-number field is expected to hold the last six digits of the seventh item, 567890.
     */
    private static final String QR = "01,10,3100191130,00034567,88.50,20260305,12345678901234567890,A1B2";

    private ScanInvoiceActivity openScan() {
        FundReportListActivity list = openCaseList();
        click(list, R.id.btnReg);
        return open(next(list));
    }

    /** Taps the scan icon and photographs the image; returns the screen the scan opened, if any. */
    private Intent scan(ScanInvoiceActivity scanInvoice, String qrText) throws Exception {
        click(scanInvoice, R.id.ivScanQRcode);
        Intent request = next(scanInvoice);
        ScanQRcodeActivity camera = open(request);
        takePhoto(camera, qrCode(qrText));
        // The camera screen must finish itself after the photo; otherwise there is no result to
        // pass back.
        assertTrue(camera.isFinishing());
        shadowOf(scanInvoice).receiveResult(request, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        idle();
        // This returns null when the scan started nothing, which the unrecognised-photo test
        // relies on.
        return next(scanInvoice);
    }

    private static EditText field(Activity invoice, int id) {
        return (EditText) invoice.findViewById(id);
    }

    @Test
    public void aScannedInvoiceFillsItsFieldsLocked() throws Exception {
        Intent opened = scan(openScan(), QR);
        // InputType "Scanned" makes the invoice screen lock its fields, which the test checks
        // through isFocusable.
        assertEquals("Scanned", opened.getStringExtra("InputType"));
        InvoiceActivity invoice = open(opened);
        assertEquals("3100191130", field(invoice, R.id.edtInvoiceCode).getText().toString());
        assertEquals("00034567", field(invoice, R.id.edtInvoiceNumber).getText().toString());
        assertEquals("88.50", field(invoice, R.id.edtInvoiceValue).getText().toString());
        assertEquals("20260305", field(invoice, R.id.edtInvoiceDate).getText().toString());
        assertEquals("567890", field(invoice, R.id.edtInvoiceCheckNumber).getText().toString());
        assertFalse(field(invoice, R.id.edtInvoiceCode).isFocusable());
        assertFalse(field(invoice, R.id.edtInvoiceCheckNumber).isFocusable());
        assertEquals(View.GONE, invoice.findViewById(R.id.tvInputPrompt).getVisibility());
    }

    @Test
    public void aPhotoWithoutACodeIsNotRecognised() throws Exception {
        // With a null text, qrCode yields a photo without a code; no screen starts and a toast
        // reports that nothing was recognised.
        assertNull(scan(openScan(), null));
        assertEquals("未识别出信息", lastToast());
    }

    @Test
    public void aScanWithoutCodeNumberOrDateAsksForInput() throws Exception {
        // The invoice number between the two commas is empty, so the form opens unlocked, shows
        // the input prompt and toasts a request for input.
        InvoiceActivity invoice = open(scan(openScan(), "01,10,3100191130,,88.50,20260305"));
        assertEquals("发票信息无法识别，请输入", lastToast());
        assertEquals(View.VISIBLE, invoice.findViewById(R.id.tvInputPrompt).getVisibility());
        assertTrue(field(invoice, R.id.edtInvoiceCode).isFocusable());
    }

    @Test
    public void byHandCodeNumberAndDateAreRequired() {
        ScanInvoiceActivity scanInvoice = openScan();
        click(scanInvoice, R.id.tvManualInput);
        InvoiceActivity invoice = open(next(scanInvoice));
        assertEquals(View.VISIBLE, invoice.findViewById(R.id.tvInputPrompt).getVisibility());
        // Each capture click reports only the first empty required field, in the order code,
        // number, date; filling a field moves the toast on to the next one.
        click(invoice, R.id.btnCapture);
        assertEquals("请输入发票代码", lastToast());
        type(invoice, R.id.edtInvoiceCode, "3100191130");
        click(invoice, R.id.btnCapture);
        assertEquals("请输入发票号码", lastToast());
        type(invoice, R.id.edtInvoiceNumber, "00034567");
        click(invoice, R.id.btnCapture);
        assertEquals("请输入开票日期", lastToast());
        // After the three refusals, no activity has been started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
