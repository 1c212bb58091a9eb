/*
 * Last registration step for most companies: reads the TUserInfo passed by SecondActivity, checks
 * phone, e-mail, address and postcode, copies them into that object and sends the register
 * request. On success it tells the user to log in, returns RESULT_OK and closes. That result lets
 * SecondActivity and then RegisterActivity close in turn.
 */
package com.galdador.ehealth.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.R;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.model.TUserInfo;
import com.galdador.utils.StringUtils;
import com.galdador.view.EditTextWithDelete;

public class ThirdActivity extends BaseActivity {
    @BindView(R.id.txtPhone)
    EditTextWithDelete txtPhone;
    @BindView(R.id.txtEMail)
    EditTextWithDelete txtEMail;
    @BindView(R.id.txtAddr)
    EditTextWithDelete txtAddr;
    @BindView(R.id.txtZip)
    EditTextWithDelete txtZip;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;
    private TUserInfo user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requireLogin = false;
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_register3, "注册");
        ButterKnife.bind(this);
        // Read without a hasExtra check, so this screen must be started with the TUserInfo extra.
        user = (TUserInfo) getIntent().getSerializableExtra("TUserInfo");
    }

    /**
     * Each field is checked for emptiness and then, except the address, for format through
     * StringUtils; the first failure is shown and false is returned.
     */
    protected boolean checkInput() {
        boolean result = false;
        if (StringUtils.isEmpty(txtPhone.getText().toString()))
            showToast("请输入手机号!");
        else if (!StringUtils.isMobile(txtPhone.getText().toString()))
            showToast("手机号格式错误!");
        else if (StringUtils.isEmpty(txtEMail.getText().toString()))
            showToast("请输入电子邮箱!");
        else if (!StringUtils.isEmail(txtEMail.getText().toString()))
            showToast("邮箱格式错误");
        else if (StringUtils.isEmpty(txtAddr.getText().toString()))
            showToast("请输入地址!");
        else if (StringUtils.isEmpty(txtZip.getText().toString()))
            showToast("请输入邮编!");
        else if (!StringUtils.isZipCode(txtZip.getText().toString()))
            showToast("邮编格式错误!");
        else
            result = true;
        return result;
    }

    @OnClick(R.id.btnConfirm)
    protected void confirmReg(View view) {
        if (!checkInput())
            return;
        // The raw, untrimmed text is stored in the user object.
        user.setUSUS_MOBILE_NO(txtPhone.getText().toString());
        user.setUSUS_EMAIL(txtEMail.getText().toString());
        user.setUSUS_ADDRESS(txtAddr.getText().toString());
        user.setUSUS_ZIPCODE(txtZip.getText().toString());
        // The subscriber handles only success: onNext shows the message, reports RESULT_OK and
        // finishes.
        AppApi.getInstance().register(new LoadingSubscriber<TUserInfo>(this) {
                    @Override
                    public void onNext(TUserInfo userInfo) {
                        showLongToast("注册成功，请登录!");
                        setResult(RESULT_OK);
                        finish();
                    }
                },user);
    }
}
