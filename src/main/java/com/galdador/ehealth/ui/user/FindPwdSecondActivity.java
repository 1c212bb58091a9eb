/*
 * Second step of password recovery: shows the user ID from the TUserInfo passed by
 * FindPasswordActivity and takes a new password. It sends that password's MD5 hash together with
 * the user's key through AppApi.changePassword. On success it shows the server's result text, sets
 * RESULT_OK and finishes, which makes FindPasswordActivity finish as well.
 */
package com.galdador.ehealth.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.R;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.response.ResultResponse;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.model.TUserInfo;
import com.galdador.utils.MD5Utils;
import com.galdador.utils.StringUtils;
import com.galdador.view.EditTextWithDelete;

public class FindPwdSecondActivity extends BaseActivity {

	@BindView(R.id.txtUserID)
	TextView txtUserID;

	@BindView(R.id.txtPwd)
	EditTextWithDelete txtPwd;

	@BindView(R.id.btnNext)
	Button btnNext;

	/**
	 * Set only when the launching intent carries a "TUserInfo" extra; next reads user's key
	 * directly, so this screen must be started with that extra.
	 */
	private TUserInfo user;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requireLogin = false;
		super.onCreate(savedInstanceState);
		setContent(R.layout.activity_findpassword2, "找回密码");
		ButterKnife.bind(this);

		if (getIntent().hasExtra("TUserInfo")) {
			user = (TUserInfo)getIntent().getSerializableExtra("TUserInfo");
			txtUserID.setText(user.getUSUS_ID().toString());
		}
	}

	@OnClick(R.id.btnNext)
	public void next(View view) {
		// Requires non-empty text and at least 6 characters after trimming; this screen has no
		// confirmation field, so the single entry is what gets sent.
		if (StringUtils.isEmpty(txtPwd.getText().toString())) {
			showToast("请输入新密码！");
		} else if (txtPwd.getText().toString().trim().length() < 6) {
			showToast("新密码长度至少6位！");
		} else {
			AppApi.getInstance().changePassword(new LoadingSubscriber<ResultResponse>(this) {
				@Override
				public void onNext(ResultResponse httpResult) {
					// The toast shows the result description from the server response rather than
					// a fixed message.
					Toast.makeText(FindPwdSecondActivity.this, httpResult.getResult().getResultDesc(), Toast.LENGTH_SHORT).show();
					FindPwdSecondActivity.this.setResult(RESULT_OK);
					FindPwdSecondActivity.this.finish();
				}
			}, user.getUSUS_KY(), MD5Utils.md5Encode(txtPwd.getText().toString().trim()));
		}
	}

}
