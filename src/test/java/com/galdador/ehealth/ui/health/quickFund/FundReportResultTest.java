/*
 * Checks the settlement screens of case 9502 with native graphics, so that text views report real
 * line counts. It covers the summary figures and the invoice list opened in read-only mode. It
 * also covers an invoice's line items shown one per line, the rejection reason of a refused
 * invoice, a settlement that pays nothing, and the formatting of a whole tax rate. Some tests edit
 * store rows before opening the screens to reach these cases.
 */
package com.galdador.ehealth.ui.health.quickFund;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.base.ImageActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FundReportResultTest extends FundTestCase {

    /** The settlement of case 9502, whose invoice 9702 passed and 9703 was rejected. */
    private FundReportResultActivity openSettlement() {
        // Under radio1 the first row is case 9502.
        FundReportListActivity list = openCaseList();
        click(list, R.id.radio1);
        shadowOf(list(list, R.id.list1)).performItemClick(0);
        return open(next(list));
    }

    private static String shown(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    @Test
    public void theSettlementItsInvoicesWithLineItemsAndTheSignatureShow() {
        FundReportResultActivity result = openSettlement();
        assertEquals("张三", shown(result, R.id.tvInsureName));
        assertEquals("150.00元", shown(result, R.id.tvRealPay));
        assertEquals("门诊医疗费用", shown(result, R.id.tvDutyName));
        assertEquals("150.00元", shown(result, R.id.tvDutyValue));
        // The duty comment counts the invoices and the rejected ones: two invoices, one rejected.
        assertEquals("发票2张，拒付1张", shown(result, R.id.tvDutyComment));
        assertEquals("招商银行", shown(result, R.id.tvFundBankName));

        click(result, R.id.btnReg);
        InvoiceListActivity invoices = open(next(result));
        // Opened from a settlement, the invoice list is read-only: its next button reads "返回" and
        // closes the list.
        assertEquals("返回", shown(invoices, R.id.btnFundNext));
        ListView rows = list(invoices, R.id.lstInvoices);
        assertEquals(2, rows.getCount());
        shadowOf(rows).performItemClick(0);
        Intent opened = next(invoices);
        // The tapped invoice's image URL is passed along as imagePath.
        assertEquals("http://api.ehealth.example/files/fund_invoice.png", opened.getStringExtra("imagePath"));
        InvoiceDetailActivity detail = open(opened);
        assertEquals("00023456", shown(detail, R.id.tvRES_FPHM));
        assertEquals("2026-02-18", shown(detail, R.id.tvRES_KPRQ));
        assertEquals("163.00", shown(detail, R.id.tvRES_SUMAMOUNT));
        // Each line-item column joins its values with newlines, one per item, in the same item
        // order across columns.
        assertEquals("阿莫西林胶囊\n布洛芬缓释胶囊", shown(detail, R.id.tvRES_NAME));
        assertEquals("13%\n6.5%", shown(detail, R.id.tvRES_TAXRATE));
        for (int column : new int[]{R.id.tvRES_NAME, R.id.tvRES_SPEC, R.id.tvRES_UNIT, R.id.tvRES_AMOUNT, R.id.tvRES_PRICEUNIT, R.id.tvRES_PRICESUM, R.id.tvRES_TAXRATE}) {
            // getLineCount needs real text layout. Two items must give exactly two lines, so no
            // value may wrap.
            assertEquals("one line an item", 2, ((TextView) detail.findViewById(column)).getLineCount());
        }
        // A passed invoice hides the reject-reason block.
        assertEquals(View.GONE, detail.findViewById(R.id.llRejectReason).getVisibility());
        click(detail, R.id.btnReg);
        assertEquals(ImageActivity.class.getName(), next(detail).getComponent().getClassName());

        // In read-only mode, btnContinueInput opens the stored signature image instead of adding
        // invoices.
        click(invoices, R.id.btnContinueInput);
        Intent signature = next(invoices);
        assertEquals(ImageActivity.class.getName(), signature.getComponent().getClassName());
        assertEquals("http://api.ehealth.example/files/fund_sign.png", signature.getStringExtra("imagePath"));
        click(invoices, R.id.btnFundNext);
        assertTrue(invoices.isFinishing());
    }

    @Test
    public void aRejectedInvoiceShowsWhyAndHasNoLineItems() {
        FundReportResultActivity result = openSettlement();
        click(result, R.id.btnReg);
        InvoiceListActivity invoices = open(next(result));
        shadowOf(list(invoices, R.id.lstInvoices)).performItemClick(1);
        InvoiceDetailActivity detail = open(next(invoices));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.llRejectReason).getVisibility());
        assertEquals("发票已被其他案件使用", shown(detail, R.id.tvRejectReason));
        // The rejected invoice shows its reason. It has no line items, so the detail request ends
        // in the error toast.
        assertEquals("获取发票明细异常", lastToast());
    }

    @Test
    public void aSettlementThatPaysNothingShowsWithoutADuty() {
        // Marking invoice 9702 with check result code "02" as well leaves nothing payable, so the
        // screen shows 0.00 and no duty name.
        server.store.find("fundInvoices", "IMEY_KY", "9702").put("CHECK_RESULT_CODE", "02");
        FundReportResultActivity result = openSettlement();
        assertEquals("0.00元", shown(result, R.id.tvRealPay));
        assertEquals("", shown(result, R.id.tvDutyName));
    }

    @Test
    public void aWholeTaxRateKeepsItsLastDigit() {
        // Setting item 9801's rate to "10" checks that a whole rate shows as 10% with its trailing
        // zero kept, next to the other item's 6.5%.
        server.store.find("fundInvoiceItems", "itemKy", "9801").put("resTaxrate", "10");
        FundReportResultActivity result = openSettlement();
        click(result, R.id.btnReg);
        InvoiceListActivity invoices = open(next(result));
        shadowOf(list(invoices, R.id.lstInvoices)).performItemClick(0);
        assertEquals("10%\n6.5%", shown(open(next(invoices)), R.id.tvRES_TAXRATE));
    }
}
