/*
 * Tests the three-page registration. The first page finds the insured person by name and ID number
 * and passes a TUserInfo carrying the member key. The second page takes the user ID, the password
 * twice and the captcha that the Code singleton holds. The third page takes contact details and
 * stores the user on confirm. In the happy path, RESULT_OK is handed back page by page so each
 * page finishes. The new account then logs in with its own name and a self member. The refusals
 * test covers each page's checks, starting the second page directly with an empty TUserInfo.
 */
package com.galdador.ehealth.ui.user;

import android.app.Activity;
import android.content.Intent;

import com.galdador.ehealth.AppTestCase;
import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.main.MainActivity;
import com.galdador.model.TUserInfo;
import com.galdador.utils.Code;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegisterTest extends AppTestCase {

    /**
     * Menu item 1 of the login screen starts registration; its intent is taken from the login
     * activity's queue.
     */
    private RegisterActivity openRegister(LoginActivity login) {
        shadowOf(login).clickMenuItem(1);
        return Robolectric.buildActivity(RegisterActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /** Fills the second page, with the captcha it shows (in lower case) unless another is given. */
    private SecondActivity fillSecond(Intent intent, String pwd2, String captcha) {
        SecondActivity second = Robolectric.buildActivity(SecondActivity.class, intent).setup().get();
        // With no captcha given, the current one from the Code singleton is used in lower case;
        // the flows below rely on the page accepting that.
        if (captcha == null) captcha = Code.getInstance().getCode().toLowerCase();
        // User ID and first password are fixed, so pwd2 decides whether the two passwords match.
        type(second, R.id.txtUID, "wangwu01");
        type(second, R.id.txtPwd, "abc123");
        type(second, R.id.txtPwd2, pwd2);
        type(second, R.id.txtChk, captcha);
        click(second, R.id.btnNext);
        return second;
    }

    @Test
    public void registerCreatesTheAccountAndTheNewUserCanLogIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        RegisterActivity register = openRegister(login);
        type(register, R.id.txtName, "王五");
        type(register, R.id.txtVIPID, "310101199505056789");
        click(register, R.id.btnNext);
        Intent toSecond = shadowOf(register).getNextStartedActivity();
        // "103" is the member key the lookup gives for 王五 in the server data, carried to the
        // second page inside TUserInfo.
        assertEquals("103", ((TUserInfo) toSecond.getSerializableExtra("TUserInfo")).getMEME_KY());

        SecondActivity second = fillSecond(toSecond, "abc123", null);
        Intent toThird = shadowOf(second).getNextStartedActivity();
        ThirdActivity third = Robolectric.buildActivity(ThirdActivity.class, toThird).setup().get();
        type(third, R.id.txtPhone, "13800001111");
        type(third, R.id.txtEMail, "wangwu@ehealth.example");
        type(third, R.id.txtAddr, "示例市示例路2号");
        type(third, R.id.txtZip, "200000");
        click(third, R.id.btnConfirm);
        assertEquals("注册成功，请登录!", lastToast());
        assertEquals(Activity.RESULT_OK, shadowOf(third).getResultCode());
        assertTrue(third.isFinishing());

        // Results go back by hand, third to second and then second to register, and each page
        // finishes on RESULT_OK.
        shadowOf(second).receiveResult(toThird, Activity.RESULT_OK, null);
        assertTrue(second.isFinishing());
        shadowOf(register).receiveResult(toSecond, Activity.RESULT_OK, null);
        assertTrue(register.isFinishing());

        // The stored row shows the group G01 given to the new user and the phone and zip typed on
        // the third page.
        assertEquals("G01", server.store.find("users", "USUS_ID", "wangwu01").getString("GPGP_KY"));
        assertEquals("13800001111", server.store.find("users", "USUS_ID", "wangwu01").getString("USUS_MOBILE_NO"));
        assertEquals("200000", server.store.find("users", "USUS_ID", "wangwu01").getString("USUS_ZIPCODE"));
        assertEquals(MainActivity.class.getName(), logIn("wangwu01", "abc123").getComponent().getClassName());
        assertEquals("王五", app.getUserInfo().getUSUS_NAME());
        // The new user's first member is the user, with the relation "本人".
        assertEquals("本人", app.getMemebers().get(0).getMEME_RELATION_DESC());
    }

    @Test
    public void registerRefusals() {
        RegisterActivity register = openRegister(Robolectric.buildActivity(LoginActivity.class).setup().get());
        type(register, R.id.txtName, "陌生人");
        // No insured person has this name and ID number, so the not-found message is shown.
        type(register, R.id.txtVIPID, "310101200001010000");
        click(register, R.id.btnNext);
        assertEquals("未找到该参保人信息，请核对姓名和证件号", lastToast());
        type(register, R.id.txtName, "张三");
        // zhangsan's details, which already have an account, give the already-registered message
        // instead.
        type(register, R.id.txtVIPID, "310101199001011234");
        click(register, R.id.btnNext);
        assertEquals("该参保人已注册，请直接登录", lastToast());
        // Neither refusal started the second page.
        assertNull(shadowOf(register).getNextStartedActivity());

        // Starts the second page directly with an empty TUserInfo, so its checks are tested
        // without a first-page lookup.
        Intent intent = new Intent().putExtra("TUserInfo", new TUserInfo());
        SecondActivity second = fillSecond(intent, "abc124", null);
        assertEquals("两次输入密码不一致，请重试！", lastToast());
        // A fixed wrong code replaces the shown one while the passwords match, so only the captcha
        // check can fail.
        second = fillSecond(intent, "abc123", "0000");
        assertEquals("验证码错误！", lastToast());
        assertNull(shadowOf(second).getNextStartedActivity());

        // A third, correct fill passes the second page, and its started intent opens the third
        // page.
        intent = shadowOf(fillSecond(intent, "abc123", null)).getNextStartedActivity();
        ThirdActivity third = Robolectric.buildActivity(ThirdActivity.class, intent).setup().get();
        // With every field empty, the phone number is checked first.
        click(third, R.id.btnConfirm);
        assertEquals("请输入手机号!", lastToast());
        type(third, R.id.txtPhone, "13800001111");
        // "wangwu" has no mail domain, so the email check refuses it after the phone passes.
        type(third, R.id.txtEMail, "wangwu");
        click(third, R.id.btnConfirm);
        assertEquals("邮箱格式错误", lastToast());
        // No refused step stored the user, so wangwu01 is still absent from the server store.
        assertNull(server.store.find("users", "USUS_ID", "wangwu01"));
    }
}
