/*
 * Tests the login screen. The screen shows the app version, and a good login opens home and fills
 * the app's session. That session holds the user, two members, the module lists and the images,
 * and a login log record is written on the server. Empty or wrong input is refused with a toast
 * and starts nothing. A ticked remember box brings the user ID back on a new login screen. Each
 * test builds its own LoginActivity or goes through the shared logIn helper.
 */
package com.galdador.ehealth.ui.user;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.galdador.ehealth.AppTestCase;
import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTestCase {

    @Test
    public void startShowsTheLoginScreenWithTheVersion() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("版本: 1.0", ((TextView) login.findViewById(R.id.tv_version)).getText().toString());
    }

    @Test
    public void loginBuildsTheSessionAndOpensHome() {
        Intent home = logIn("zhangsan", "123456");
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("张三", app.getUserInfo().getUSUS_NAME());
        // zhangsan has two members in the server data; the first module of each list is checked by
        // name.
        assertEquals(2, app.getMemebers().size());
        assertEquals("保障查询", app.getHealthModules().get(0).getFUNC_NAME());
        assertEquals("健康体检", app.getAssistantModules().get(0).getFUNC_NAME());
        assertEquals(2, app.getImgList().size());
        // The log row must match both the key of the session's own log and LOGIN_STATUS "1", so a
        // row from another login does not satisfy it.
        assertNotNull(server.store.find("loginLogs", "SYSV_KY", app.getLog().getSYSV_KY(), "LOGIN_STATUS", "1"));
    }

    @Test
    public void loginRefusals() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With both fields empty, the user name is the first thing checked, so its message is the
        // one shown.
        click(login, R.id.btnLogin);
        assertEquals("请输入用户名！", lastToast());

        type(login, R.id.txtUID, "zhangsan");
        type(login, R.id.txtPwd, "wrong");
        click(login, R.id.btnLogin);
        assertEquals("用户名或密码错误", lastToast());
        // A wrong password must leave no config behind and start no activity, unlike the good
        // login above.
        assertNull(app.getAppConfig());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void rememberedUserIdComesBack() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.txtUID, "zhangsan");
        type(login, R.id.txtPwd, "123456");
        // The remember box is clicked directly on its view before login, so the user ID is stored
        // when login succeeds.
        login.findViewById(R.id.chkRemember).performClick();
        click(login, R.id.btnLogin);

        // A new LoginActivity instance shows the ID, so the remembered value outlives the first
        // screen.
        LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("zhangsan", ((EditText) next.findViewById(R.id.txtUID)).getText().toString());
    }
}
