/*
 * Exercises the disease encyclopedia after log-in. Diseases are browsed by department in an
 * expandable list, or by initial letter through a grid that opens a dialog of matching diseases.
 * Either path starts DiseaseDetailActivity. The test captures that intent from the query screen's
 * shadow and builds the screen itself so the detail fields can be read. @Before opens a fresh
 * query screen for every test.
 */
package com.galdador.ehealth.ui.assistant;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import com.galdador.ehealth.AppTestCase;
import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.assistant.DiseaseEncyclopedia.DiseaseDetailActivity;
import com.galdador.ehealth.ui.assistant.DiseaseEncyclopedia.DiseaseQueryActivity;
import com.galdador.model.DiseaseInfo;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class DiseaseTest extends AppTestCase {
    /**
     * Rebuilt before every test by openEncyclopedia, so tests share no screen state.
     */
    private DiseaseQueryActivity query;

    @Before
    public void openEncyclopedia() {
        logIn("zhangsan", "123456");
        query = Robolectric.buildActivity(DiseaseQueryActivity.class).setup().get();
    }

    private String text(DiseaseDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    @Test
    public void departmentsListTheirDiseasesAndADiseaseOpensItsDetail() {
        ExpandableListView departments = (ExpandableListView) query.findViewById(R.id.lst_departments);
        ExpandableListAdapter adapter = departments.getExpandableListAdapter();
        assertEquals(2, adapter.getGroupCount());
        // Department order in the adapter is not fixed, so the index of 内科 is found first and 外科
        // must be the other of the two groups.
        int internal = "内科".equals(adapter.getGroup(0)) ? 0 : 1;
        assertEquals("外科", adapter.getGroup(1 - internal));
        assertEquals(2, adapter.getChildrenCount(internal));
        assertEquals("糖尿病", ((DiseaseInfo) adapter.getChild(internal, 1)).getDISEASE_NAME());

        // The group is expanded first because getFlatListPosition only maps a child to a flat row
        // while its group is open. performItemClick then takes that flat position.
        departments.expandGroup(internal);
        departments.performItemClick(null, departments.getFlatListPosition(ExpandableListView.getPackedPositionForChild(internal, 1)), 0);
        Intent intent = shadowOf(query).getNextStartedActivity();
        DiseaseDetailActivity detail = Robolectric.buildActivity(DiseaseDetailActivity.class, intent).setup().get();
        assertEquals("糖尿病", text(detail, R.id.tv_diseaseName));
        assertEquals("视网膜病变", text(detail, R.id.tv_diseaseComplication));
        assertEquals("控制饮食", text(detail, R.id.tv_diseaseTreatment));
    }

    @Test
    public void aLetterListsItsDiseasesAndEmptySectionsKeepTheirDefault() {
        // Grid positions start with A at 0, so 'G' - 'A' is 6.
        shadowOf((GridView) query.findViewById(R.id.gv_letters)).performItemClick('G' - 'A');
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(2, dialog.getListView().getAdapter().getCount());
        assertEquals("骨折", ((DiseaseInfo) dialog.getListView().getAdapter().getItem(1)).getDISEASE_NAME());
        shadowOf(dialog).clickOnItem(1);
        // idle() runs the work queued by the dialog item click before the started intent is read.
        idle();
        DiseaseDetailActivity detail = Robolectric.buildActivity(DiseaseDetailActivity.class, shadowOf(query).getNextStartedActivity()).setup().get();
        assertEquals("骨折", text(detail, R.id.tv_diseaseName));
        assertEquals("X线", text(detail, R.id.tv_diseaseInspect));
        // A section the server leaves empty shows the default 暂无 text, as the complication field
        // does for 骨折.
        assertEquals("暂无", text(detail, R.id.tv_diseaseComplication));

        shadowOf((GridView) query.findViewById(R.id.gv_letters)).performItemClick('Z' - 'A');
        // 'Z' - 'A' is 25, and a letter with no diseases only produces the no-information toast.
        assertEquals("暂无信息", lastToast());
    }
}
