/*
 * Checks the quick-fund case list: its radio filters, and which screen a tapped case opens
 * depending on its state. A case still being filled in reopens the invoice list in update mode. A
 * settled case opens its settlement results, a returned case opens the review description, and a
 * case still in process only shows a toast.
 */
package com.galdador.ehealth.ui.health.quickFund;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.health.report.ReviewDescActivity;
import com.galdador.model.TReportCaseInfo;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class FundReportListTest extends FundTestCase {

    private static String caseId(ListView cases, int position) {
        return text(row(cases, position), R.id.txtREPT_ID);
    }

    @Test
    public void casesAreFilteredAndOpenByTheirState() {
        FundReportListActivity list = openCaseList();
        ListView cases = list(list, R.id.list1);
        assertEquals(4, cases.getCount());
        assertEquals("BA9501", caseId(cases, 0));
        // The first case has no applied amount yet. The amount view is INVISIBLE rather than GONE,
        // so it keeps its space in the row.
        assertEquals(View.INVISIBLE, row(cases, 0).findViewById(R.id.txtAPPL_AMT).getVisibility());
        click(list, R.id.radio1);
        cases = list(list, R.id.list1);
        // radio1 shows three cases starting with BA9502, and radio2 narrows the list to one.
        assertEquals(3, cases.getCount());
        assertEquals("BA9502", caseId(cases, 0));
        click(list, R.id.radio2);
        cases = list(list, R.id.list1);
        assertEquals(1, cases.getCount());

        shadowOf(cases).performItemClick(0);
        Intent invoices = next(list);
        assertEquals(InvoiceListActivity.class.getName(), invoices.getComponent().getClassName());
        assertEquals("update", invoices.getStringExtra("type"));
        // The case travels as a serialized TReportCaseInfo under the "ReportCaseInfo" key.
        assertEquals("9501", ((TReportCaseInfo) invoices.getSerializableExtra("ReportCaseInfo")).getREPT_KY());

        click(list, R.id.radio1);
        cases = list(list, R.id.list1);
        shadowOf(cases).performItemClick(0);
        Intent settled = next(list);
        assertEquals(FundReportResultActivity.class.getName(), settled.getComponent().getClassName());
        // The settlement results are passed as a serialized list, and 150.00 is the first result's
        // realpay amount.
        assertEquals("150.00", ((List<FundReportResult>) settled.getSerializableExtra("FundReportResults")).get(0).getRealpayAmt());

        shadowOf(cases).performItemClick(1);
        Intent returned = next(list);
        assertEquals(ReviewDescActivity.class.getName(), returned.getComponent().getClassName());
        // The returned case travels under a different key, "TReportCaseInfo".
        assertEquals("BA9503", ((TReportCaseInfo) returned.getSerializableExtra("TReportCaseInfo")).getREPT_ID());

        shadowOf(cases).performItemClick(2);
        // The third case starts no activity.
        assertNull(next(list));
        assertEquals("案件正在处理中，请稍后查看", lastToast());

        click(list, R.id.btnReg);
        // btnReg starts a new case by scanning an invoice.
        assertEquals(ScanInvoiceActivity.class.getName(), next(list).getComponent().getClassName());
    }
}
