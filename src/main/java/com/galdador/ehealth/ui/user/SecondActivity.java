/*
 * Second registration step: takes the TUserInfo from RegisterActivity, asks for a user name, a
 * password typed twice and an image captcha, then stores the name and an MD5 of the password in
 * that object. For company C000006_SH it registers straight away; for any other company it passes
 * the object to ThirdActivity, which collects contact details. Two toggle buttons switch each
 * password field between masked and plain text, and each toggle has its own flag. RESULT_OK from
 * the next step, or from a successful register call, is passed back to RegisterActivity.
 */
package com.galdador.ehealth.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.R;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.model.TUserInfo;
import com.galdador.utils.Code;
import com.galdador.utils.MD5Utils;
import com.galdador.utils.StringUtils;
import com.galdador.view.EditTextWithDelete;

public class SecondActivity extends BaseActivity {
    @BindView(R.id.layTop)
    LinearLayout layTop;
    @BindView(R.id.txtUID)
    EditTextWithDelete txtUID;
    @BindView(R.id.txtPwd)
    EditTextWithDelete txtPwd;
    @BindView(R.id.btnDispPwd1)
    ImageButton btnDispPwd1;
    @BindView(R.id.txtPwd2)
    EditTextWithDelete txtPwd2;
    @BindView(R.id.btnDispPwd2)
    ImageButton btnDispPwd2;
    @BindView(R.id.txtChk)
    EditTextWithDelete txtChk;
    @BindView(R.id.imgChk)
    ImageView imgChk;
    @BindView(R.id.btnNext)
    Button btnNext;
    /**
     * False means the field is masked; the flag flips after each toggle.
     */
    private boolean isDispPwd1 = false;
    private boolean isDispPwd2 = false;
    /**
     * Filled from the intent extra in onCreate and sent onward in next(), which expects it to be
     * set.
     */
    private TUserInfo user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requireLogin = false;
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_register2, "注册");
        ButterKnife.bind(this);
        // Draws the first captcha once imgChk is bound; the handler ignores its view argument, so
        // null works.
        changeCheckCode(null);

        if (getIntent().hasExtra("TUserInfo")) {
            user = (TUserInfo) getIntent().getSerializableExtra("TUserInfo");
        }
        if (appContext.getCompID().equals("C000006_SH")) {
            LinearLayout lay1 = (LinearLayout) layTop.getChildAt(0);
            LinearLayout lay2 = (LinearLayout) layTop.getChildAt(1);
            lay1.getChildAt(3).setVisibility(View.GONE);
            lay1.getChildAt(4).setVisibility(View.GONE);
            lay2.getChildAt(2).setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btnNext)
    protected void next(View view) {
        if (checkInput()) {
            user.setUSUS_ID(txtUID.getText().toString());
            // Only the MD5 of the password goes into the user object; the plain text is not stored
            // there.
            user.setUSUS_PWD(MD5Utils.md5Encode(txtPwd.getText().toString()));
            // For every company except C000006_SH, a third screen collects contact details before
            // the register call.
            if(!appContext.getCompID().equals("C000006_SH")){
            Intent intent = new Intent(this, ThirdActivity.class);
            intent.putExtra("TUserInfo", user);
            startActivityForResult(intent, 0);
            }else{
                // Here registration happens directly. On success the user is told to log in, and
                // RESULT_OK closes this screen and then, through its onActivityResult,
                // RegisterActivity.
                AppApi.getInstance().register(new LoadingSubscriber<TUserInfo>(this) {
                    @Override
                    public void onNext(TUserInfo userInfo) {
                        showLongToast("注册成功，请登录！");
                        setResult(RESULT_OK);
                        finish();
                    }
                }, user);
            }
        }
    }

    @OnClick(R.id.btnDispPwd1)
    public void displayPassword1(View view) {
        ImageButton btn = (ImageButton) view;
        // The unmasked state uses HideReturnsTransformationMethod with the checked icon; the
        // masked state restores PasswordTransformationMethod.
        if (!isDispPwd1) {
            txtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            btn.setBackgroundResource(R.drawable.display_pwd_checked);
        } else {
            txtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            btn.setBackgroundResource(R.drawable.display_pwd_unchecked);
        }
        isDispPwd1 = !isDispPwd1;
        txtPwd.postInvalidate();
    }

    @OnClick(R.id.btnDispPwd2)
    public void displayPassword2(View view) {
        ImageButton btn = (ImageButton) view;
        // Same toggle as displayPassword1, applied to the confirmation field.
        if (!isDispPwd2) {
            txtPwd2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            btn.setBackgroundResource(R.drawable.display_pwd_checked);
        } else {
            txtPwd2.setTransformationMethod(PasswordTransformationMethod.getInstance());
            btn.setBackgroundResource(R.drawable.display_pwd_unchecked);
        }
        isDispPwd2 = !isDispPwd2;
        txtPwd2.postInvalidate();
    }

    /**
     * Checks run in order and only the first failure is shown, so a short user name is reported
     * only after the passwords match and the captcha is right. The captcha comparison ignores
     * case: the input aB3x matches the code AB3X. Lengths are counted after trimming, so " abc12 "
     * (5 characters) is rejected.
     */
    protected boolean checkInput() {
        boolean result = false;
        if (StringUtils.isEmpty(txtUID.getText().toString())) {
            showToast("请输入用户名！");
        } else if (StringUtils.isEmpty(txtPwd.getText().toString())) {
            showToast("请输入密码！");
        } else if (StringUtils.isEmpty(txtPwd2.getText().toString())) {
            showToast("请再次输入密码！");
        } else if (!txtPwd.getText().toString().equals(txtPwd2.getText().toString())) {
            showToast("两次输入密码不一致，请重试！");
        } else if (StringUtils.isEmpty(txtChk.getText().toString())) {
            showToast("请输入验证码！");
        } else if (!txtChk.getText().toString().toUpperCase().equals(Code.getInstance().getCode().toUpperCase())) {
            showToast("验证码错误！");
        }
        else if(txtUID.getText().toString().trim().length()<6){
            showToast("用户名至少为6位字母数字组合！");
        }
        else if(txtPwd.getText().toString().trim().length()<6){
            showToast("密码至少为6位字母数字组合！");
        }
        else {
            result = true;
        }
        return result;
    }

    @OnClick(R.id.imgChk)
    protected void changeCheckCode(View view) {
        imgChk.setImageBitmap(Code.getInstance().getBitmap());
        Log.e("CHK", Code.getInstance().getCode());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // Only RESULT_OK from ThirdActivity is acted on: it is passed back to RegisterActivity and
        // this screen closes.
        switch (resultCode) {
            case RESULT_OK:
                setResult(RESULT_OK);
                finish();
                break;
            default:
                break;
        }
    }
}
