/*
 * Tests the privacy page and account deletion for company C000040. One test taps the policy link
 * from five places: login, register, find password, the More row and change password. It then
 * checks that each resulting page loads the policy URL. The other test deletes the account after a
 * confirmation dialog, waits for the delayed return to login, and shows that the same credentials
 * no longer work. Activities are built one by one from the intents that earlier screens started.
 * getNextStartedActivity takes intents off Robolectric's queue, so each intent is read exactly
 * once and in the order the screens started them.
 */
package com.galdador.ehealth.ui.user;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.galdador.ehealth.AppTestCase;
import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.main.MainActivity;
import com.galdador.ehealth.ui.more.MoreTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The privacy page and account deletion, which only company C000040 has. */
public class C000040Test extends AppTestCase {
    private static final String PRIVACY = "http://service.example:8095/APPService/privacyPolicy/toPrivacy?compId=C000040";

    @Before
    public void company() throws Exception {
        setCompany("C000040");
    }

    /** Logs in on the login screen with the privacy policy agreed; returns the started home screen's intent. */
    public static Intent logInAgreeing(LoginActivity login, String userId, String password) {
        ((CheckBox) login.findViewById(R.id.cbPolicy)).setChecked(true);
        type(login, R.id.txtUID, userId);
        type(login, R.id.txtPwd, password);
        click(login, R.id.btnLogin);
        return shadowOf(login).getNextStartedActivity();
    }

    /**
     * Returns the intent for the page that the tapped policy link started, which is later built as
     * a WebViewActivity.
     */
    private static Intent tapPolicy(Activity activity) {
        click(activity, R.id.tvPolicy);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void privacyPageOpensFromLoginRegisterPasswordsAndMore() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        List<Intent> opened = new ArrayList<>();
        opened.add(tapPolicy(login));
        // Menu item 1 of the login screen starts the register screen; its intent is taken at once
        // so the next tap reads its own intent.
        shadowOf(login).clickMenuItem(1);
        opened.add(tapPolicy(Robolectric.buildActivity(RegisterActivity.class, shadowOf(login).getNextStartedActivity()).setup().get()));
        click(login, R.id.btnFindPass);
        opened.add(tapPolicy(Robolectric.buildActivity(FindPasswordActivity.class, shadowOf(login).getNextStartedActivity()).setup().get()));
        // Logs in on the same login activity, so its earlier started intents must already be
        // consumed, or this would return a stale one.
        MainActivity main = MoreTest.openMore(logInAgreeing(login, "lisi01", "123456"));
        opened.add(MoreTest.tapRow(main, R.id.rePrivacy));
        // The change-password screen is opened first and then its policy link, making five
        // entries: 0 login, 1 register, 2 find password, 3 More, 4 change password.
        Intent change = MoreTest.tapRow(main, R.id.reChangePwd);
        opened.add(tapPolicy(Robolectric.buildActivity(ChangePasswordActivity.class, change).setup().get()));

        for (int i = 0; i < opened.size(); i++) {
            WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, opened.get(i)).setup().get();
            String url = i == 0 ? PRIVACY.replace("service.example", "service.insurer.example") : PRIVACY;
            assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webview_healthExam)).getLastLoadedUrl());
        }
    }

    @Test
    public void deletingTheAccountAfterConfirmingShowsLoginAndTheUserCannotLogInAgain() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        MainActivity main = MoreTest.openMore(logInAgreeing(login, "lisi01", "123456"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.reLogout).getVisibility());
        click(main, R.id.reLogout);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("用户注销后，将无法登录APP及查看案件。您确定要注销该用户吗？", shadowOf(dialog).getMessage().toString());
        // Pressing the positive button confirms the deletion; idle() lets the resulting work
        // finish before the toast is checked.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("注销用户成功", lastToast());
        // Status "X" in the server's user row is what marks the account as deleted.
        assertEquals("X", server.store.find("users", "USUS_ID", "lisi01").getString("USUS_STATUS"));

        // The jump to login is delayed, so the main looper is advanced by two seconds before the
        // started intent is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());

        // A fresh login screen is used, and null means login started nothing for the deleted user.
        assertNull(logInAgreeing(Robolectric.buildActivity(LoginActivity.class).setup().get(), "lisi01", "123456"));
        assertEquals("该用户已注销", lastToast());
    }
}
