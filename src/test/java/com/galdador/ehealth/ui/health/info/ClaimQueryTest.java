/*
 * Exercises the claim query screen with a logged-in member. Each test sets pickers and date rows,
 * presses next, builds the claim list from the started intent, and reads row text through the
 * InfoTestCase helpers. The policy-row tests call setCompany and rebuild the screen before
 * touching that row.
 */
package com.galdador.ehealth.ui.health.info;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.galdador.ehealth.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class ClaimQueryTest extends InfoTestCase {
    private ClaimQueryActivity query;

    @Before
    public void openQuery() {
        logIn("zhangsan", "123456");
        query = Robolectric.buildActivity(ClaimQueryActivity.class).setup().get();
    }

    private ClaimListActivity search() {
        click(query, R.id.btnNext);
        // The query is passed to the list only through this started intent.
        Intent list = shadowOf(query).getNextStartedActivity();
        return Robolectric.buildActivity(ClaimListActivity.class, list).setup().get();
    }

    private void date(int row, int year, int month, int day) {
        click(query, row);
        DatePickerDialog dialog = (DatePickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        // DatePickerDialog months are zero-based, so month 3 goes in as 2. The row at 245 shows it
        // as 3, without zero padding.
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the date callback update the row text before the next step.
        idle();
    }

    @Test
    public void claimsAreListedWithTheirAmountsAndStates() {
        ClaimListActivity claims = search();
        assertEquals(4, count(claims, R.id.list1));
        assertEquals("CL2026000101", text(claims, R.id.list1, 0, R.id.txtCLIM_ID));
        assertEquals("1200.00元", text(claims, R.id.list1, 0, R.id.txtAPPL_AMT));
        assertEquals("960.00元", text(claims, R.id.list1, 0, R.id.txtREALPAY_AMT));
        assertEquals("已结案", text(claims, R.id.list1, 0, R.id.txtSTATE));
        // Claims in process or returned show "-" where an amount is missing.
        assertEquals("-", text(claims, R.id.list1, 2, R.id.txtAPPL_AMT));
        assertEquals("处理中", text(claims, R.id.list1, 2, R.id.txtSTATE));
        assertEquals("-", text(claims, R.id.list1, 3, R.id.txtREALPAY_AMT));
        assertEquals("已退件", text(claims, R.id.list1, 3, R.id.txtSTATE));
    }

    @Test
    public void stateAndDateRangeLeaveOnlyTheMatchingClaims() {
        // State index 2 keeps the two closed claims out of the four.
        pick(query, R.id.layState, 2);
        assertEquals("已结案", text(query, R.id.txtState));
        ClaimListActivity closed = search();
        assertEquals(2, count(closed, R.id.list1));
        assertEquals("CL2026000102", text(closed, R.id.list1, 1, R.id.txtCLIM_ID));

        // Index 0 resets the state, so only the date range narrows the next search to one claim.
        pick(query, R.id.layState, 0);
        date(R.id.layStart, 2026, 3, 1);
        date(R.id.layEnd, 2026, 3, 31);
        assertEquals("2026-3-1", text(query, R.id.txtStart));
        ClaimListActivity march = search();
        assertEquals(1, count(march, R.id.list1));
        assertEquals("CL2026000102", text(march, R.id.list1, 0, R.id.txtCLIM_ID));
    }

    @Test
    public void noClaimFoundShowsTheServersMessage() {
        // The second member has no claims, so the server's message is toasted and no list starts.
        pick(query, R.id.layName, 1);
        click(query, R.id.btnNext);
        assertEquals("未查询到符合条件的理赔信息", lastToast());
        assertNull(shadowOf(query).getNextStartedActivity());
    }

    @Test
    public void policyRowNarrowsTheQueryForC000012() throws Exception {
        // Hidden for the default company; it shows only after setCompany and a rebuild.
        assertEquals(View.GONE, query.findViewById(R.id.layPolicy).getVisibility());
        setCompany("C000012_ZH");
        query = Robolectric.buildActivity(ClaimQueryActivity.class).setup().get();
        assertEquals(View.VISIBLE, query.findViewById(R.id.layPolicy).getVisibility());
        pick(query, R.id.layPolicy, 1);
        ClaimListActivity claims = search();
        assertEquals(1, count(claims, R.id.list1));
        assertEquals("CL2025000104", text(claims, R.id.list1, 0, R.id.txtCLIM_ID));
    }

    @Test
    public void anotherMemberDropsTheChosenPolicyAndOffersHisOwn() throws Exception {
        setCompany("C000012_ZH");
        query = Robolectric.buildActivity(ClaimQueryActivity.class).setup().get();
        pick(query, R.id.layPolicy, 1);
        pick(query, R.id.layName, 1);
        // Opening the policy picker after switching members shows one policy, that member's own.
        click(query, R.id.layPolicy);
        assertEquals(1, ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getCount());
        pick(query, R.id.layName, 0);
        // Switching back and searching lists all 4 claims, so the policy picked earlier was
        // dropped.
        assertEquals(4, count(search(), R.id.list1));
    }
}
