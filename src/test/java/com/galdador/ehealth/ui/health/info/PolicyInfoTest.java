/*
 * Checks the coverage, policy manual and claim report screens after logging in. Coverage goes
 * through a member picker and a policy picker to DutyDescActivity, which is built from an intent
 * that carries policyId and planCode. The manual and report screens save a file and start an
 * ACTION_VIEW intent, which assertOpens matches by path suffix. Each screen refuses with a toast
 * and starts nothing when no policy is chosen, or when the member was switched after choosing one.
 */
package com.galdador.ehealth.ui.health.info;

import android.content.Intent;
import android.os.Environment;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdador.ehealth.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PolicyInfoTest extends InfoTestCase {

    @Before
    public void logInFirst() {
        logIn("zhangsan", "123456");
    }

    @Test
    public void coverageListsTheChosenPolicysDutyDescriptions() {
        PolicyInfoActivity info = Robolectric.buildActivity(PolicyInfoActivity.class).setup().get();
        // The name row starts on the first member.
        assertEquals("张三", text(info, R.id.txtName));
        pick(info, R.id.layName, 1);
        assertEquals("李梅", text(info, R.id.txtName));
        pick(info, R.id.layPolicy, 0);
        // The latest dialog is the policy picker, and the second member has one policy.
        assertEquals(1, ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getCount());
        click(info, R.id.btnNext);

        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals("P2026001", next.getStringExtra("policyId"));
        assertEquals("A01", next.getStringExtra("planCode"));
        DutyDescActivity desc = Robolectric.buildActivity(DutyDescActivity.class, next).setup().get();
        LinearLayout container = (LinearLayout) desc.findViewById(R.id.container);
        // Child 1 is the duty checked here; child 0 is not inspected.
        assertEquals(2, container.getChildCount());
        assertEquals("住院医疗", ((TextView) container.getChildAt(1).findViewById(R.id.title)).getText().toString());
        assertEquals("住院费用按90%赔付，年度限额50000元",
                ((TextView) container.getChildAt(1).findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void coverageWantsAPolicy() {
        PolicyInfoActivity info = Robolectric.buildActivity(PolicyInfoActivity.class).setup().get();
        click(info, R.id.btnNext);
        assertEquals("请选择保单", lastToast());
        assertNull(shadowOf(info).getNextStartedActivity());
    }

    @Test
    public void anotherMemberWantsHisOwnPolicy() {
        PolicyInfoActivity info = Robolectric.buildActivity(PolicyInfoActivity.class).setup().get();
        // A policy is chosen and then the member is switched, so next must refuse as if no policy
        // were chosen.
        pick(info, R.id.layPolicy, 0);
        pick(info, R.id.layName, 1);
        click(info, R.id.btnNext);
        assertEquals("请选择保单", lastToast());
        assertNull(shadowOf(info).getNextStartedActivity());
    }

    @Test
    public void manualWantsAPolicy() {
        FileDownloadActivity manual = Robolectric.buildActivity(FileDownloadActivity.class).setup().get();
        click(manual, R.id.fd_btn_search);
        assertEquals("请选择保单", lastToast());
        assertNull(shadowOf(manual).getNextStartedActivity());
    }

    @Test
    public void manualIsDownloadedOnceThenOpenedFromStorage() throws Exception {
        FileDownloadActivity manual = Robolectric.buildActivity(FileDownloadActivity.class).setup().get();
        pick(manual, R.id.fd_lay_policy, 0);
        click(manual, R.id.fd_btn_search);
        // The manual is saved under external_files, named after the policy id.
        File pdf = new File(Environment.getExternalStorageDirectory(), "external_files/P2026001.pdf");
        assertArrayEquals(server.file("manual_P2026001.pdf"), Files.readAllBytes(pdf.toPath()));
        assertOpens(shadowOf(manual).getNextStartedActivity(), "P2026001.pdf");

        // With the server's manual records cleared, the second open can only come from the file
        // saved by the first search.
        server.store.table("policyFiles").clear();
        click(manual, R.id.fd_btn_search);
        assertOpens(shadowOf(manual).getNextStartedActivity(), "P2026001.pdf");
    }

    @Test
    public void policyWithoutManual() {
        FileDownloadActivity manual = Robolectric.buildActivity(FileDownloadActivity.class).setup().get();
        // Policy index 1 has no manual on the server.
        pick(manual, R.id.fd_lay_policy, 1);
        click(manual, R.id.fd_btn_search);
        assertEquals("暂无文件!", lastToast());
        assertNull(shadowOf(manual).getNextStartedActivity());
    }

    @Test
    public void claimReportIsDownloadedAsPdfOrPngAndOpened() throws Exception {
        ClaimReportActivity report = Robolectric.buildActivity(ClaimReportActivity.class).setup().get();
        pick(report, R.id.layPolicy, 0);
        // Both formats are named from 101 and the policy id and differ only in extension. Only the
        // PNG bytes are compared, in the app's external files directory.
        click(report, R.id.txtpdf);
        assertOpens(shadowOf(report).getNextStartedActivity(), "101_P2026001.pdf");
        click(report, R.id.txtpng);
        assertOpens(shadowOf(report).getNextStartedActivity(), "101_P2026001.png");
        assertArrayEquals(server.file("report_101_P2026001.png"),
                Files.readAllBytes(new File(report.getExternalFilesDir(null), "101_P2026001.png").toPath()));
    }

    @Test
    public void claimReportRefusals() {
        ClaimReportActivity report = Robolectric.buildActivity(ClaimReportActivity.class).setup().get();
        click(report, R.id.txtpdf);
        assertEquals("请选择保单", lastToast());

        // The second member's first policy has no report, so the screen toasts and starts nothing.
        pick(report, R.id.layName, 1);
        pick(report, R.id.layPolicy, 0);
        click(report, R.id.txtpdf);
        assertEquals("暂无报告!", lastToast());
        assertNull(shadowOf(report).getNextStartedActivity());
    }

    private static void assertOpens(Intent intent, String fileName) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The URI is the failure message, so a wrong path shows in full.
        assertTrue(intent.getData().toString(), intent.getData().getPath().endsWith("/" + fileName));
    }
}
