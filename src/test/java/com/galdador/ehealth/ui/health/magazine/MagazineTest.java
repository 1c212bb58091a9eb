/*
 * Walks the magazine screens: categories, a category's article list with paging and
 * pull-to-refresh, the article page, and keyword search. Each step follows the intent the previous
 * activity started, checking the target class first. Paging is driven by scrollToEnd, with pages
 * of 10 articles, so a set of 12 grows from 10 to 12 and then stops. The refresh and read-count
 * tests edit or read the server's magazines table directly.
 */
package com.galdador.ehealth.ui.health.magazine;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdador.ehealth.AppTestCase;
import com.galdador.ehealth.R;
import com.galdador.model.MagazineContent;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MagazineTest extends AppTestCase {
    private MagazineTypeActivity types;

    @Before
    public void openMagazines() {
        logIn("zhangsan", "123456");
        types = Robolectric.buildActivity(MagazineTypeActivity.class).setup().get();
    }

    private static List<MagazineContent> articles(RecyclerView list) {
        // getData holds only loaded articles. The adapter's item count can be one more, as 531
        // shows.
        return ((BaseQuickAdapter<MagazineContent>) list.getAdapter()).getData();
    }

    /** Scrolls to the last row, as a user does to load more, and lets the screen answer. */
    private static void scrollToEnd(RecyclerView list) {
        // Scrolls to the last adapter position, which may be the extra row after the articles.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        for (int i = 0; i < 3; i++) {
            // A fixed 480 by 800 layout gives the list a size without a window. Three rounds with
            // idle() let a load started in one round finish and its rows be laid out.
            list.measure(0, 0);
            list.layout(0, 0, 480, 800);
            idle();
        }
    }

    private <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A wrong target fails here instead of in buildActivity.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void aCategoryListsItsArticlesPageByPageAndRefreshes() {
        ListView categories = (ListView) types.findViewById(R.id.list1);
        assertEquals(2, categories.getAdapter().getCount());
        shadowOf(categories).performItemClick(0);
        MagazineListActivity list = follow(types, MagazineListActivity.class);
        assertEquals("养生保健", list.getSupportActionBar().getTitle());
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_list);
        // The first page holds 10 articles.
        assertEquals(10, articles(rows).size());
        assertEquals("养生第1期", articles(rows).get(0).getTITLE());

        scrollToEnd(rows);
        // The second page adds the remaining 2.
        assertEquals(12, articles(rows).size());
        scrollToEnd(rows);
        assertEquals(12, articles(rows).size());
        // A further scroll loads nothing, but the adapter still has one row beyond the 12
        // articles.
        assertEquals(13, rows.getAdapter().getItemCount());

        // The clone makes a separate record, so M01 stays unchanged. Adding it at index 0 puts it
        // first in the table.
        JSONObject newest = (JSONObject) server.store.find("magazines", "ID", "M01").clone();
        newest.put("ID", "M00");
        newest.put("TITLE", "最新一期");
        server.store.table("magazines").add(0, newest);
        // Calling onRefresh directly reloads the first page, so the list is back to 10 with the
        // new record first.
        list.onRefresh();
        assertEquals(10, articles(rows).size());
        assertEquals("最新一期", articles(rows).get(0).getTITLE());
        assertFalse(((SwipeRefreshLayout) list.findViewById(R.id.swipeLayout)).isRefreshing());
    }

    @Test
    public void anArticleOpensWithItsContentAndCountsTheRead() {
        shadowOf((ListView) types.findViewById(R.id.list1)).performItemClick(1);
        MagazineListActivity list = follow(types, MagazineListActivity.class);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_list);
        assertEquals(1, rows.getAdapter().getItemCount());
        // The count is 5 before opening; the article page and the server record then both show 6.
        assertEquals("5次阅", ((TextView) rows.getChildAt(0).findViewById(R.id.comment)).getText().toString());
        rows.getChildAt(0).performClick();
        MagazineContentActivity article = follow(list, MagazineContentActivity.class);
        ShadowWebView.LoadDataWithBaseURL page = shadowOf((WebView) article.findViewById(R.id.webView)).getLastLoadDataWithBaseURL();
        assertTrue(page.data.contains(">流感季节如何预防</h2>"));
        // The page is checked as generated HTML loaded into the WebView.
        assertTrue(page.data.contains(">6次阅 • 2026-02-01</p><p>勤洗手，接种<b>流感</b>疫苗。</p></body>"));
        assertEquals("6", server.store.find("magazines", "ID", "M21").getString("READ_COUNT"));
    }

    @Test
    public void aKeywordSearchesTheCompanysArticlesPageByPage() {
        type(types, R.id.txtKeyword, "流感");
        ((EditText) types.findViewById(R.id.txtKeyword)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        MagazineSearchActivity search = follow(types, MagazineSearchActivity.class);
        RecyclerView rows = (RecyclerView) search.findViewById(R.id.rv_list);
        assertEquals(1, articles(rows).size());
        assertEquals("流感季节如何预防", articles(rows).get(0).getTITLE());
        rows.getChildAt(0).performClick();
        // The row passes its article to the content screen as the serializable "content" extra.
        assertEquals("M21", ((MagazineContent) shadowOf(search).getNextStartedActivity().getSerializableExtra("content")).getID());

        type(types, R.id.txtKeyword, "早睡");
        click(types, R.id.searchBtn);
        search = follow(types, MagazineSearchActivity.class);
        rows = (RecyclerView) search.findViewById(R.id.rv_list);
        // This keyword matches 12 articles, so search pages the same way as a category.
        assertEquals(10, articles(rows).size());
        scrollToEnd(rows);
        assertEquals(12, articles(rows).size());
    }
}
