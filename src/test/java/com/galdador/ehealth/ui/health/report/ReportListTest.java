/*
 * Checks the report list screen: its tabs of unfinished and finished cases, and what each row
 * control and the register button start next. Each test opens the list after the logged-in setup
 * of ReportTestCase. Rows are read by asking the ListView's adapter to draw them, and started
 * intents are read through next. Deletion is checked against server.store, so the tests rely on
 * case 9001 being unfinished and case 9002 finished at the start.
 */
package com.galdador.ehealth.ui.health.report;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.galdador.ehealth.R;
import com.galdador.model.TReportCaseInfo;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class ReportListTest extends ReportTestCase {

    /**
     * Looks the list up again on every call, because the same view id serves both tabs and the
     * test reads it again after switching with radio1.
     */
    private static ListView list(ReportListActivity reports) {
        return (ListView) reports.findViewById(R.id.list1);
    }

    @Test
    public void unfinishedAndFinishedCasesOpenTheFormInTheirMode() {
        ReportListActivity reports = openReportList();
        // The unfinished tab shows first and holds only case 9001.
        assertEquals(1, list(reports).getCount());
        View draft = row(list(reports), 0);
        assertEquals("BA9001", text(draft, R.id.txtREPT_ID));
        assertEquals("被保险人:", text(draft, R.id.MEME_NAME));
        assertEquals("¥320.00", text(draft, R.id.txtAPPL_AMT));
        assertEquals("未完成", text(draft, R.id.txtQUEUE_DESC));
        // Only unfinished rows show the delete control; a finished row has it GONE.
        assertEquals(View.VISIBLE, draft.findViewById(R.id.tvDelete).getVisibility());
        shadowOf(list(reports)).performItemClick(0);
        // next removes the next started intent from the shadow's queue, so each intent is read
        // once and in start order.
        Intent edit = next(reports);
        assertEquals(ReportActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("update", edit.getStringExtra("type"));
        assertEquals("9001", ((TReportCaseInfo) edit.getSerializableExtra("TReportCaseInfo")).getREPT_KY());
        // The field config travels with the case; 17 is the number of entries the store yields.
        assertEquals(17, ((List<?>) edit.getSerializableExtra("TFieldConfig")).size());

        click(reports, R.id.radio1);
        View finished = row(list(reports), 0);
        assertEquals("BA9002", text(finished, R.id.txtREPT_ID));
        assertEquals("审核中", text(finished, R.id.txtQUEUE_DESC));
        assertEquals(View.GONE, finished.findViewById(R.id.tvDelete).getVisibility());
        shadowOf(list(reports)).performItemClick(0);
        // A finished case opens the same form in "read" mode instead of "update".
        assertEquals("read", next(reports).getStringExtra("type"));

        click(reports, R.id.btnReg);
        Intent create = next(reports);
        assertEquals("create", create.getStringExtra("type"));
        // A new case carries only the type "create" and no case object.
        assertNull(create.getSerializableExtra("TReportCaseInfo"));
    }

    @Test
    public void anUnfinishedCaseIsDeletedOnlyAfterConfirming() {
        ReportListActivity reports = openReportList();
        row(list(reports), 0).findViewById(R.id.tvDelete).performClick();
        // Cancelling leaves the case in the store.
        confirmDialog("取消");
        assertNotNull(server.store.find("reportCases", "REPT_KY", "9001"));

        // This time btnDelete is clicked and the dialog is confirmed, which removes the case from
        // both the store and the list.
        row(list(reports), 0).findViewById(R.id.btnDelete).performClick();
        confirmDialog("确定");
        assertNull(server.store.find("reportCases", "REPT_KY", "9001"));
        assertEquals(0, list(reports).getCount());
    }

    @Test
    public void progressShowsTheCaseLog() {
        ReportListActivity reports = openReportList();
        click(reports, R.id.radio1);
        row(list(reports), 0).findViewById(R.id.tvProgress).performClick();
        Intent progress = next(reports);
        // The progress screen gets only the case key.
        assertEquals("9002", progress.getStringExtra("REPT_KY"));
        ListView log = (ListView) open(progress).findViewById(R.id.list1);
        // Three log entries; row 1 is checked for its description and time.
        assertEquals(3, log.getCount());
        assertEquals("提交报案", text(row(log, 1), R.id.txtLGLG_DESC));
        assertEquals("2026-01-20 09:45:00", text(row(log, 1), R.id.txtLGLG_DT));
    }
}
