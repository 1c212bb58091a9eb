/*
 * Covers the screens reached from the fourth tab of the home screen: about, help centre, contact
 * us and chat list. openMore builds home from a login intent and turns the pager to page 3. tapRow
 * clicks a view by id and returns the intent main started. Each screen is then built from that
 * intent and checked against server.store or against its own views.
 */
package com.galdador.ehealth.ui.more;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.galdador.ehealth.AppTestCase;
import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.main.MainActivity;
import com.galdador.ehealth.ui.more.chat.ChatListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MoreTest extends AppTestCase {

    /** Opens the home screen from the login's intent and turns to the 我的 tab. */
    public static MainActivity openMore(Intent home) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(3);
        // Runs pending work so the tab's fragment and its rows exist before anything is clicked.
        idle();
        return main;
    }

    /** Taps a row of the 我的 tab; returns the intent it started. */
    public static Intent tapRow(MainActivity main, int row) {
        // click finds the view by id in main, so row is a view id such as R.id.reAbout, not a list
        // position.
        click(main, row);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void aboutShowsVersionAndCopyright() {
        Intent intent = tapRow(openMore(logIn("zhangsan", "123456")), R.id.reAbout);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        assertEquals("版本号：1.0", text(about.getWindow().getDecorView(), R.id.tvEdition));
        assertEquals("©" + new SimpleDateFormat("yyyy").format(new Date()) + " ", text(about.getWindow().getDecorView(), R.id.tvCopyright));
    }

    @Test
    public void helpCentreListsCategoriesArticlesAndShowsTheArticle() {
        Intent intent = tapRow(openMore(logIn("zhangsan", "123456")), R.id.reHelp);
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, intent).setup().get();
        ListView navs = (ListView) help.findViewById(R.id.list1);
        // The help list adapter holds two category names as plain strings.
        assertEquals(2, navs.getAdapter().getCount());
        assertEquals("理赔服务", navs.getAdapter().getItem(1));
        shadowOf(navs).performItemClick(0);
        intent = shadowOf(help).getNextStartedActivity();
        // The tapped category's title travels as NAV_TITLE. Later it becomes the action bar title
        // of the article screen.
        assertEquals("账户与登录", intent.getStringExtra("NAV_TITLE"));

        HelpItemActivity item = Robolectric.buildActivity(HelpItemActivity.class, intent).setup().get();
        ListView titles = (ListView) item.findViewById(R.id.list1);
        assertEquals(2, titles.getAdapter().getCount());
        // Row 1 of the article list shows the second article's title.
        assertEquals("如何注册账号？", text(titles.getAdapter().getView(1, null, titles), R.id.txtText));
        shadowOf(titles).performItemClick(0);
        intent = shadowOf(item).getNextStartedActivity();

        HelpDescActivity desc = Robolectric.buildActivity(HelpDescActivity.class, intent).setup().get();
        WebView web = (WebView) desc.findViewById(R.id.webView);
        // The article is loaded with loadDataWithBaseURL, and its data must equal the HTML stored
        // for article H1.
        assertEquals(server.store.find("helpArticles", "ID", "H1").getString("HTML"), shadowOf(web).getLastLoadDataWithBaseURL().data);
        assertEquals("账户与登录", desc.getSupportActionBar().getTitle());
    }

    @Test
    public void contactUsCallsAfterAsking() throws Exception {
        // Switches the company before logging in; with this company and user the contact row is
        // visible.
        setCompany("C000006_SH");
        MainActivity main = openMore(logIn("zhaoliu", "123456"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.reUs).getVisibility());
        RelationUsActivity us = Robolectric.buildActivity(RelationUsActivity.class, tapRow(main, R.id.reUs)).setup().get();
        click(us, R.id.reMobile);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Tapping the phone row asks first, and the dialog's message is the number itself.
        assertEquals("400-000-0000", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Only after the positive button is an ACTION_CALL intent started, with a tel: URI of the
        // same number.
        Intent call = shadowOf(us).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-000-0000", call.getDataString());
    }

    @Test
    public void contactUsMailsAndCopiesAddressAndZip() {
        logIn("zhangsan", "123456");
        // Built with no intent after a plain login, so the default company's contact details are
        // shown.
        RelationUsActivity us = Robolectric.buildActivity(RelationUsActivity.class).setup().get();
        click(us, R.id.reEmail);
        Intent mail = shadowOf(us).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:service@ehealth.example", mail.getDataString());
        ClipboardManager clipboard = (ClipboardManager) us.getSystemService(Context.CLIPBOARD_SERVICE);
        click(us, R.id.reAddr);
        // Each copy row puts the text shown in its view on the clipboard and shows its own toast.
        assertEquals(text(us.getWindow().getDecorView(), R.id.txtAddr), clipboard.getText().toString());
        assertEquals("地址已经复制!", lastToast());
        click(us, R.id.reZip);
        assertEquals(text(us.getWindow().getDecorView(), R.id.txtZip), clipboard.getText().toString());
        assertEquals("邮编已经复制!", lastToast());
    }

    @Test
    public void chatListShowsTheSessionsWithTheirLastMessage() {
        Intent intent = tapRow(openMore(logIn("zhangsan", "123456")), R.id.reChat);
        // The chat row opens the session list with type "ALL".
        assertEquals("ALL", intent.getStringExtra("type"));
        ChatListActivity chat = Robolectric.buildActivity(ChatListActivity.class, intent).setup().get();
        ListView sessions = (ListView) chat.findViewById(R.id.lstSession);
        assertEquals(2, sessions.getAdapter().getCount());
        // Each session row shows the name, last message and last time; row 1 is checked only for
        // its last message.
        View first = sessions.getAdapter().getView(0, null, sessions);
        assertEquals("示例健康保险", text(first, R.id.txtName));
        assertEquals("可以，请上传发票。", text(first, R.id.txtLastMessage));
        assertEquals("2026-03-01 09:02:00", text(first, R.id.txtLastTime));
        assertEquals("理赔进度怎么查？", text(sessions.getAdapter().getView(1, null, sessions), R.id.txtLastMessage));
    }
}
