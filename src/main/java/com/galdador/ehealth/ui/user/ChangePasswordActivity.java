/*
 * Lets the user change their password through three masked fields, each with its own show/hide
 * toggle. Pressing the change button runs the checks in a fixed order, and only if all pass are
 * the MD5 hashes of the trimmed old and new passwords sent through AppApi.updatePwd. On success
 * the user is told to log in again, and two seconds later LoginActivity opens and this screen
 * finishes. A privacy-policy row is shown only for one company ID, and its visibility later
 * decides whether the agreement checkbox must be ticked.
 */
package com.galdador.ehealth.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.R;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.model.TUserInfo;
import com.galdador.utils.MD5Utils;
import com.galdador.utils.StringUtils;
import com.galdador.view.EditTextWithDelete;

public class ChangePasswordActivity extends BaseActivity {

	@BindView(R.id.txtPwd)
	EditTextWithDelete txtPwd;
	@BindView(R.id.btnDispPwd1)
	ImageButton btnDispPwd1;
	@BindView(R.id.txtNewPwd)
	EditTextWithDelete txtNewPwd;
	@BindView(R.id.btnNewDispPwd)
	ImageButton btnNewDispPwd;
	@BindView(R.id.txtNewPwd2)
	EditTextWithDelete txtNewPwd2;
	@BindView(R.id.btnNewDispPwd2)
	ImageButton btnNewDispPwd2;
	@BindView(R.id.btnChange)
	Button btnChange;
	@BindView(R.id.llPolicy)
	LinearLayout llPolicy;
	@BindView(R.id.cbPolicy)
	CheckBox cbPolicy;

	/**
	 * Each flag is true while its field shows plain text: isDispPwd1 goes with txtPwd, isDispPwd2
	 * with txtNewPwd and isDispPwd3 with txtNewPwd2; only the toggle handlers flip them.
	 */
	private boolean isDispPwd1;
	private boolean isDispPwd2;
	private boolean isDispPwd3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContent(R.layout.activity_changepassword, "修改密码");
		// Binding must come after setContent so the layout's views exist when the @BindView fields
		// are looked up.
		ButterKnife.bind(this);

		isDispPwd1 = false;
		isDispPwd2 = false;
		isDispPwd3 = false;

		// llPolicy keeps its layout visibility unless the company ID matches; changePwd reads that
		// visibility, so the checkbox is required only when the row was made visible here.
		if ("C000040".equals(appContext.getCompID())) {
			llPolicy.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Opens the privacy-policy page in WebViewActivity, passing its address under the "URL" extra.
	 */
	@OnClick(R.id.tvPolicy)
	public void visitPolicy(View view) {
		Intent intent = new Intent(this, WebViewActivity.class);
		String url = "http://service.example:8095/APPService/privacyPolicy/toPrivacy?compId=C000040";
		intent.putExtra("URL", url);
		startActivity(intent);
	}

	/**
	 * Checks stop at the first failure and show one toast each, in this order: old, new and
	 * repeated password non-empty; both new entries equal; new password at least 6 characters
	 * after trimming; policy box ticked if its row is visible. The empty checks use the raw text
	 * but the length check trims, so "  abc  " passes the empty test and then fails at length 3.
	 */
	@OnClick(R.id.btnChange)
	protected void changePwd(View view) {
		if (StringUtils.isEmpty(txtPwd.getText().toString())) {
			showToast("请输入原密码！");
		} else if (StringUtils.isEmpty(txtNewPwd.getText().toString())) {
			showToast("请输入新密码！");
		} else if (StringUtils.isEmpty(txtNewPwd2.getText().toString())) {
			showToast("请再次输入新密码！");
		} else if (!txtNewPwd2.getText().toString().equals(txtNewPwd.getText().toString())) {
			showToast("两次输入密码不一致！");
		} else if (txtNewPwd.getText().toString().trim().length() < 6) {
			showToast("密码至少为6位字母数字组合！");
		} else if ((llPolicy.getVisibility() == View.VISIBLE) && !cbPolicy.isChecked()) {
			showToast("请先仔细阅读并同意App隐私政策！");
		} else {
			// Both passwords are trimmed and then MD5-encoded, so the request carries hashes, and
			// leading or trailing spaces the user typed are dropped.
			AppApi.getInstance().updatePwd(new LoadingSubscriber<TUserInfo>(this) {
				@Override
				public void onNext(TUserInfo userInfo) {
					// No onError is overridden here, so failures go through LoadingSubscriber's
					// own handling; on success the Handler waits 2000 ms so the long toast can be
					// read before the login screen opens.
					showLongToast("修改成功，请重新登录！");
					(new Handler()).postDelayed(() -> {
						//注销
						Intent intent = new Intent(ChangePasswordActivity.this, LoginActivity.class);
						startActivity(intent);
						finish();
					}, 2000);
				}
			}, MD5Utils.md5Encode(txtPwd.getText().toString().trim()),
					MD5Utils.md5Encode(txtNewPwd.getText().toString().trim()));
		}
	}

	/**
	 * Toggles txtPwd between plain and masked text and swaps the button drawable to match; the
	 * flag flips after the change, so the first click always reveals the password.
	 */
	@OnClick(R.id.btnDispPwd1)
	public void displayPassword1(View view) {
		ImageButton btn = (ImageButton) view;
		if (!isDispPwd1) {
			txtPwd.setTransformationMethod(HideReturnsTransformationMethod
					.getInstance());
			btn.setBackgroundResource(R.drawable.display_pwd_checked);
		} else {
			txtPwd.setTransformationMethod(PasswordTransformationMethod
					.getInstance());
			btn.setBackgroundResource(R.drawable.display_pwd_unchecked);
		}
		isDispPwd1 = !isDispPwd1;
		txtPwd.postInvalidate();
	}

	/**
	 * Same toggle as displayPassword1, applied to txtNewPwd and tracked by isDispPwd2.
	 */
	@OnClick(R.id.btnNewDispPwd)
	public void displayPassword2(View view) {
		ImageButton btn = (ImageButton) view;
		if (!isDispPwd2) {
			txtNewPwd.setTransformationMethod(HideReturnsTransformationMethod
					.getInstance());
			btn.setBackgroundResource(R.drawable.display_pwd_checked);
		} else {
			txtNewPwd.setTransformationMethod(PasswordTransformationMethod
					.getInstance());
			btn.setBackgroundResource(R.drawable.display_pwd_unchecked);
		}
		isDispPwd2 = !isDispPwd2;
		txtNewPwd.postInvalidate();
	}

	/**
	 * Same toggle for the repeat field txtNewPwd2, tracked by isDispPwd3.
	 */
	@OnClick(R.id.btnNewDispPwd2)
	public void displayPassword3(View view) {
		ImageButton btn = (ImageButton) view;
		if (!isDispPwd3) {
			txtNewPwd2.setTransformationMethod(HideReturnsTransformationMethod
					.getInstance());
			btn.setBackgroundResource(R.drawable.display_pwd_checked);
		} else {
			txtNewPwd2.setTransformationMethod(PasswordTransformationMethod
					.getInstance());
			btn.setBackgroundResource(R.drawable.display_pwd_unchecked);
		}
		isDispPwd3 = !isDispPwd3;
		txtNewPwd2.postInvalidate();
	}

}
