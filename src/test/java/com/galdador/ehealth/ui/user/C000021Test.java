/*
 * Checks login for company C000021, which is set before each test. A correct password logs in, and
 * the home screen then shows a dialog about the one unsubmitted report case. The test edits that
 * case's queue code in the server store and relaunches home, after which no dialog appears. A
 * wrong password, or the company flagged as withdrawn, blocks login with a dialog instead.
 * notice() reads the newest alert dialog, so each assertion sees whatever dialog was shown last.
 */
package com.galdador.ehealth.ui.user;

import android.app.AlertDialog;
import android.content.Intent;

import com.galdador.ehealth.AppTestCase;
import com.galdador.ehealth.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Company C000021: the password goes through the encryption service, failed logins and the home screen show notices. */
public class C000021Test extends AppTestCase {

    @Before
    public void company() throws Exception {
        setCompany("C000021");
    }

    private static String notice() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Gives null when no dialog has been shown, so assertNull(notice()) means that no dialog
        // appeared at all.
        return dialog == null ? null : shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void theEncryptedPasswordLogsInAndHomeNamesTheUnfinishedCases() {
        Intent home = logIn("wujiu", "123456");
        assertEquals("吴九", app.getUserInfo().getUSUS_NAME());
        Robolectric.buildActivity(MainActivity.class, home).setup();
        idle();
        assertEquals("您有1件报案尚未提交（BA9211），请尽快上传影像并提交。", notice());

        // Without this reset, the dialog from the first launch would still be the latest one, and
        // the assertNull below would fail.
        ShadowAlertDialog.reset();
        // Moving report case 9211 to queue Q1011 in the server store is enough for the relaunched
        // home screen to stop naming it.
        server.store.find("reportCases", "REPT_KY", "9211").put("QUEUE_CODE", "Q1011");
        Robolectric.buildActivity(MainActivity.class, home).setup();
        idle();
        assertNull(notice());
    }

    @Test
    public void aWrongPasswordAndAWithdrawnCompanyShowTheirNotices() {
        assertNull(logIn("wujiu", "654321"));
        assertTrue(notice().startsWith("温馨提示：您输入的密码有误"));
        // A refused login leaves the app without a config, so nothing from the failed attempt is
        // kept.
        assertNull(app.getAppConfig());

        // Setting APP_WITHDRAWN to "Y" blocks even the correct password that logged in at the
        // start of the first test.
        server.store.find("companies", "COMP_ID", "C000021").put("APP_WITHDRAWN", "Y");
        assertNull(logIn("wujiu", "123456"));
        assertTrue(notice().contains("本APP已经下线"));
    }
}
