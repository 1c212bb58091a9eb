/*
 * Exercises the home screen after login: its four tabs, the banner pager and its timer, the module
 * grids, the hot-module picker, back, logout and the update download. openHome builds MainActivity
 * from logIn's intent before each test. tab turns the pager and fetches the page's fragment by the
 * tag FragmentPagerAdapter gives it. tapTile clicks a grid cell and returns the intent main
 * started. Several tests check state held by app and server.store, such as the hot module list,
 * the app config and login logs.
 */
package com.galdador.ehealth.ui.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.galdador.ehealth.AppTestCase;
import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.base.HtmlActivity;
import com.galdador.ehealth.ui.base.ModuleListActivity;
import com.galdador.ehealth.ui.user.LoginActivity;
import com.galdador.model.TFunctionInfo;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTestCase {
    private MainActivity main;

    @Before
    public void openHome() {
        main = Robolectric.buildActivity(MainActivity.class, logIn("zhangsan", "123456")).setup().get();
        // Runs pending looper work so the first tab's content is in place before a test starts.
        idle();
    }

    private Fragment tab(int index) {
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(index);
        // Lets the pager add the chosen page's fragment before it is looked up by tag.
        idle();
        return main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + index);
    }

    private Intent tapTile(Fragment fragment, int position) {
        GridView grid = (GridView) fragment.getView().findViewById(R.id.gridView1);
        shadowOf(grid).performItemClick(position);
        // A grid tap starts its screen from main, so main's next started intent is what the tile
        // opened.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void homeShowsTheTabsAndIsSilentWithoutANewerVersion() {
        android.support.design.widget.TabLayout tabs = (android.support.design.widget.TabLayout) main.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        String[] titles = new String[4];
        for (int i = 0; i < 4; i++) titles[i] = tabs.getTabAt(i).getText().toString();
        assertArrayEquals(new String[]{"首页", "健康", "助手", "我的"}, titles);
        // No alert dialog after setup means no update prompt while no newer version is stored.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void bannersOpenTheirUrlOrScreen() {
        ViewPager banners = (ViewPager) tab(0).getView().findViewById(R.id.viewPager);
        // Banner 0 opens a web page in HtmlActivity through the "url" extra; banner 1 opens a
        // native screen directly.
        banners.getChildAt(0).performClick();
        Intent html = shadowOf(main).getNextStartedActivity();
        assertEquals(HtmlActivity.class.getName(), html.getComponent().getClassName());
        assertEquals("http://www.ehealth.example/news/1.html", html.getStringExtra("url"));
        banners.getChildAt(1).performClick();
        assertEquals("com.galdador.ehealth.ui.health.info.PolicyInfoActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bannersTurnEveryFiveSecondsUntilTheHomeIsDestroyed() {
        TestScheduler clock = new TestScheduler();
        // The test clock replaces the computation scheduler only while the home is set up, so the
        // banner timer created during setup runs on it. The hook is reset right after, so later Rx
        // work uses the normal scheduler.
        RxJavaHooks.setOnComputationScheduler(s -> clock);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, logIn("zhangsan", "123456")).setup();
        RxJavaHooks.setOnComputationScheduler(null);
        main = home.get();
        ViewPager banners = (ViewPager) tab(0).getView().findViewById(R.id.viewPager);
        // Five test seconds turn the pager from page 0 to page 1.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        assertEquals(1, banners.getCurrentItem());
        home.pause().stop().destroy();
        // After destroy, five more seconds leave the pager on page 1, which shows the timer
        // stopped with the activity.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        assertEquals(1, banners.getCurrentItem());
    }

    @Test
    public void hotGridOpensModulesAndTheChosenSelectionRebuildsIt() {
        Fragment welcome = tab(0);
        GridView grid = (GridView) welcome.getView().findViewById(R.id.gridView1);
        // The home grid has 12 tiles; the last one, position 11, opens the module picker.
        assertEquals(12, grid.getAdapter().getCount());
        assertEquals("保障查询", ((TFunctionInfo) grid.getAdapter().getItem(0)).getFUNC_NAME());
        assertEquals("com.galdador.ehealth.ui.health.info.ClaimQueryActivity", tapTile(welcome, 1).getComponent().getClassName());

        Intent pick = tapTile(welcome, 11);
        assertEquals(ModuleListActivity.class.getName(), pick.getComponent().getClassName());
        ModuleListActivity list = Robolectric.buildActivity(ModuleListActivity.class, pick).setup().get();
        ListView modules = (ListView) list.findViewById(R.id.lstModules);
        // Dropping position 0 and adding position 20 leaves the eleven keys F02 to F11 plus F21.
        // app.getHotModules keeps them as one comma-terminated string.
        shadowOf(modules).performItemClick(0);   // drop 保障查询
        shadowOf(modules).performItemClick(20);  // add 疾病百科
        click(list, R.id.btnConfirm);
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertEquals("F02,F03,F04,F05,F06,F07,F08,F09,F10,F11,F21,", app.getHotModules());

        // Hands RESULT_OK for the picker intent back to main. main then rebuilds the grid from the
        // new list: the former second tile is now first, and the added module is last at position
        // 10.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, null);
        idle();
        assertEquals("理赔查询", ((TFunctionInfo) grid.getAdapter().getItem(0)).getFUNC_NAME());
        assertEquals("疾病百科", ((TFunctionInfo) grid.getAdapter().getItem(10)).getFUNC_NAME());
    }

    @Test
    public void healthAndAssistantTilesOpenTheirScreens() {
        Intent claims = tapTile(tab(1), 1);
        assertEquals("com.galdador.ehealth.ui.health.info.ClaimQueryActivity", claims.getComponent().getClassName());
        // Health tiles pass requiredLogin "Y" to the screen they open.
        assertEquals("Y", claims.getStringExtra("requiredLogin"));
        assertEquals("com.galdador.ehealth.ui.assistant.Drug.DrugShoppingActivity", tapTile(tab(2), 1).getComponent().getClassName());
    }

    @Test
    public void backAsksThenLeavesAndClearsTheSession() {
        // The back key shows a confirm dialog instead of finishing at once.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(findText(dialog.getWindow().getDecorView(), "确定退出示例健康？"));
        clickText(dialog.getWindow().getDecorView(), "确定");
        assertTrue(main.isFinishing());
        // Confirming finishes main and clears the app config.
        assertNull(app.getAppConfig());
    }

    @Test
    public void logoutClosesTheLoginLogAndShowsLogin() {
        // The current login log key is read before logout, because logout clears the session.
        String log = app.getLog().getSYSV_KY();
        tab(3).getView().findViewById(R.id.btnLogout).performClick();
        idle();
        // Logout sets the log's LOGIN_STATUS to "0" on the server and then starts the login
        // screen.
        assertEquals("0", server.store.find("loginLogs", "SYSV_KY", log).getString("LOGIN_STATUS"));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(app.getAppConfig());
    }

    @Test
    public void updateShowsTheLogDownloadsAndAsksToInstall() throws Exception {
        // A copy of the first stored version with a higher VERSION_ID gives the update check a
        // newer version, whose log text the dialog shows.
        JSONObject newer = (JSONObject) server.store.table("versions").get(0).clone();
        newer.put("VERSION_ID", "2");
        newer.put("VERSION_NAME", "1.1");
        newer.put("VERSION_LOG", "修复已知问题");
        server.store.table("versions").add(newer);

        tab(3).getView().findViewById(R.id.reUpdate).performClick();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("修复已知问题", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        Intent install = null;
        // The download finishes off the main thread, so the test polls up to 200 times at 50 ms,
        // about 10 seconds. Each round runs looper work and checks for the install intent.
        for (int i = 0; i < 200 && install == null; i++) {
            Thread.sleep(50);
            idle();
            install = shadowOf(main).getNextStartedActivity();
        }
        assertNotNull("no install intent", install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is saved in the app's downloads directory under a name built from the version
        // name, and its bytes must equal the server's file.
        File apk = new File(main.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "ehealth_1.1.apk");
        assertArrayEquals(server.file("ehealth.apk"), Files.readAllBytes(apk.toPath()));
    }
}
