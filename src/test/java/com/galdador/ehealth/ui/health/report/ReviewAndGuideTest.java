/*
 * Checks two screens of the health area. A quick-fund case in a returned state opens a review
 * screen that shows the reviewer fields. The guide module opens a pager of guide images. The first
 * test builds its case by cloning stored case 9002 under a new key; the second finds the guide
 * tile by its target class rather than by a fixed grid position.
 */
package com.galdador.ehealth.ui.health.report;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.health.quickFund.FundReportListActivity;
import com.galdador.model.TFunctionInfo;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ReviewAndGuideTest extends ReportTestCase {

    @Test
    public void aReturnedQuickFundCaseShowsItsReview() {
        // The clone keeps every other field of 9002, so only the fields set below differ from it.
        JSONObject returned = (JSONObject) server.store.find("reportCases", "REPT_KY", "9002").clone();
        returned.put("REPT_KY", "9003");
        returned.put("REPT_ID", "BA9003");
        returned.put("CASE_TYPE", "基金闪赔");
        returned.put("QUEUE_CODE", "Q3011");
        returned.put("QUEUE_DESC", "审核退回");
        returned.put("REPT_REVIEW_DT", "2026-02-01");
        returned.put("REPT_REVIEW_USER", "王审核");
        returned.put("REPT_REVIEW_COMMENT", "发票不清晰，请重新上传");
        // Adding the clone to the table makes the quick-fund list one row longer.
        server.store.table("reportCases").add(returned);

        FundReportListActivity funds = open(new Intent(app, FundReportListActivity.class));
        ListView cases = (ListView) funds.findViewById(R.id.list1);
        // The test expects the added case to appear as the last row.
        shadowOf(cases).performItemClick(cases.getCount() - 1);
        // The decor view lets text() search the whole review window.
        View review = open(next(funds)).getWindow().getDecorView();
        assertEquals("BA9003", text(review, R.id.txtREPT_ID));
        assertEquals("审核退回", text(review, R.id.txtQUEUE_DESC));
        assertEquals("王审核", text(review, R.id.txtREPT_REVIEW_USER));
        assertEquals("发票不清晰，请重新上传", text(review, R.id.txtREPT_REVIEW_COMMENT));
    }

    @Test
    public void theGuideModuleShowsTheGuidePages() {
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(1);
        idle();
        Fragment health = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":1");
        GridView grid = (GridView) health.getView().findViewById(R.id.gridView1);
        int tile = 0;
        while (!ReportGuardActivity.class.getName().equals(((TFunctionInfo) grid.getAdapter().getItem(tile)).getANDROID_CLASS())) tile++;
        shadowOf(grid).performItemClick(tile);
        ViewPager pages = (ViewPager) open(next(main)).findViewById(R.id.vPager);
        // Ten guide pages; each page view is tagged with the asset path of its image, checked here
        // for page 0.
        assertEquals(10, pages.getAdapter().getCount());
        assertEquals("file:///android_asset/img/gurad_1.jpg", pages.getChildAt(0).getTag());
    }
}
