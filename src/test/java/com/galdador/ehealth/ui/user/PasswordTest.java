/*
 * Tests both ways of setting a new password. Find password looks up the user by name and ID
 * number, shows the user ID on a second page, stores the new password, and passes RESULT_OK back
 * so the first page closes. Change password, reached from More, refuses a wrong old password, then
 * stores the new one and returns to login after a delay. Each test ends by logging in, which shows
 * which password is now accepted.
 */
package com.galdador.ehealth.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galdador.ehealth.AppTestCase;
import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.main.MainActivity;
import com.galdador.ehealth.ui.more.MoreTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PasswordTest extends AppTestCase {

    @Test
    public void findPasswordShowsTheUserIdAndStoresTheNewPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.btnFindPass);
        FindPasswordActivity find = Robolectric.buildActivity(FindPasswordActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        type(find, R.id.txtName, "张三");
        // This ID number does not match 张三, so the lookup fails and the page stays put.
        type(find, R.id.txtVIPID, "310101199001019999");
        click(find, R.id.btnNext);
        assertEquals("未找到该用户，请核对姓名和证件号", lastToast());
        // Only the ID number is retyped; the name typed above is kept.
        type(find, R.id.txtVIPID, "310101199001011234");
        click(find, R.id.btnNext);
        // Kept so the same intent can be handed back with receiveResult below.
        Intent intent = shadowOf(find).getNextStartedActivity();

        FindPwdSecondActivity second = Robolectric.buildActivity(FindPwdSecondActivity.class, intent).setup().get();
        assertEquals("zhangsan", ((TextView) second.findViewById(R.id.txtUserID)).getText().toString());
        type(second, R.id.txtPwd, "654321");
        click(second, R.id.btnNext);
        assertEquals("密码重置成功", lastToast());
        assertEquals(Activity.RESULT_OK, shadowOf(second).getResultCode());
        // Robolectric does not deliver the second page's result by itself, so the test passes
        // RESULT_OK back, and the first page finishes on it.
        shadowOf(find).receiveResult(intent, Activity.RESULT_OK, null);
        assertTrue(find.isFinishing());

        assertEquals(MainActivity.class.getName(), logIn("zhangsan", "654321").getComponent().getClassName());
    }

    @Test
    public void changePasswordRefusesAWrongOldOneThenStoresTheNewAndAsksToLogInAgain() {
        Intent intent = MoreTest.tapRow(MoreTest.openMore(logIn("zhangsan", "123456")), R.id.reChangePwd);
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, intent).setup().get();
        // The two new passwords match, so only the wrong old password can cause the refusal.
        type(change, R.id.txtPwd, "111111");
        type(change, R.id.txtNewPwd, "654321");
        type(change, R.id.txtNewPwd2, "654321");
        click(change, R.id.btnChange);
        assertEquals("原密码错误", lastToast());

        // Only the old password is retyped; both new-password fields keep "654321".
        type(change, R.id.txtPwd, "123456");
        click(change, R.id.btnChange);
        assertEquals("修改成功，请重新登录！", lastToast());
        // Nothing is started at once after success; the switch to login waits until the main
        // looper has run for two seconds.
        assertNull(shadowOf(change).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(LoginActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());
        assertTrue(change.isFinishing());

        // Null means the old password no longer logs in.
        assertNull(logIn("zhangsan", "123456"));
        assertEquals(MainActivity.class.getName(), logIn("zhangsan", "654321").getComponent().getClassName());
    }
}
