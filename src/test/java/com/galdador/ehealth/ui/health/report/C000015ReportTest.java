/*
 * For company C000015, checks that a new case form shows the member's certificate validity date
 * and refuses a visit dated after it. It also checks that only a case marked for a spot check
 * shows the notice and a dialog on its final screen. Before each test, setup logs in and builds
 * MainActivity from the intent returned by logIn.
 */
package com.galdador.ehealth.ui.health.report;

import android.widget.TextView;

import com.galdador.ehealth.AppTestCase;
import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.main.MainActivity;
import com.galdador.ehealth.ui.upload.UploadActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Company C000015 (zhouba): the member's certificate validity on a new case, and the spot-check notice. */
public class C000015ReportTest extends AppTestCase {
    private MainActivity main;

    @Before
    public void logInAsZhouba() throws Exception {
        setCompany("C000015");
        main = Robolectric.buildActivity(MainActivity.class, logIn("zhouba", "123456")).setup().get();
        idle();
    }

    @Test
    public void aNewCaseShowsTheMembersCertificateValidityAndRefusesALaterVisit() {
        ReportListActivity reports = ReportTestCase.open(ReportTestCase.tapModule(main, 0, "自助理赔"));
        click(reports, R.id.btnReg);
        ReportActivity form = ReportTestCase.open(ReportTestCase.next(reports));
        assertEquals("2026-06-30", text(form, R.id.txtMEME_CERT_VALIDITY));

        type(form, R.id.etxtPHONE_NUM_c40, "13800000015");
        ReportFormTest.pickType(form, 0);
        type(form, R.id.etxtAPPL_AMT, "300");
        // pickDate takes a one-based month; a visit after the validity date is refused with a
        // toast, and no next screen starts.
        ReportFormTest.pickDate(form, R.id.VISIT_FRM_DT, 2026, 7, 2);
        click(form, R.id.btnNext);
        assertEquals("证件已过有效期!", lastToast());
        assertNull(ReportTestCase.next(form));

        // A visit before the validity date passes on to the payee step.
        ReportFormTest.pickDate(form, R.id.VISIT_FRM_DT, 2026, 6, 20);
        click(form, R.id.btnNext);
        assertEquals(ReportAccountActivity.class.getName(), ReportTestCase.next(form).getComponent().getClassName());
    }

    /** Submits the stored case from its documents step; returns the final screen. */
    private static ReportFinalActivity submit(String reptKy) {
        // Confirming on the documents step leads to the final screen.
        UploadActivity upload = ReportTestCase.openDocuments(reptKy);
        click(upload, R.id.btnConfirmImage);
        return ReportTestCase.open(ReportTestCase.next(upload));
    }

    @Test
    public void onlyACaseSelectedForASpotCheckShowsTheNoticeOnItsFinalScreen() {
        // The unselected case goes first so that no alert dialog exists yet; the dialog checked
        // afterwards can then only come from case 9511.
        ReportFinalActivity plain = submit("9512");
        assertFalse(((TextView) plain.findViewById(R.id.tvID)).getText().toString().contains("被抽检"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        ReportFinalActivity selected = submit("9511");
        assertTrue(((TextView) selected.findViewById(R.id.tvID)).getText().toString().contains("被抽检"));
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("您此次提交的申请案件已被抽中"));
    }
}
