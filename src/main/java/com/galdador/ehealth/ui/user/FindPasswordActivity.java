/*
 * First step of password recovery: the user enters an ID number and a name, and after validation
 * AppApi.findPwdCheck is called with both trimmed. The returned TUserInfo goes to
 * FindPwdSecondActivity, which is started for a result. When that screen reports RESULT_OK, this
 * one passes RESULT_OK up and finishes too. As in the change-password screen, the policy row and
 * its checkbox apply only for one company ID.
 */
package com.galdador.ehealth.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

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

public class FindPasswordActivity extends BaseActivity {

	@BindView(R.id.txtName)
	EditTextWithDelete txtName;

	@BindView(R.id.txtVIPID)
	EditTextWithDelete txtVIPID;

	@BindView(R.id.btnNext)
	Button btnNext;

	@BindView(R.id.llPolicy)
	LinearLayout llPolicy;

	@BindView(R.id.cbPolicy)
	CheckBox cbPolicy;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Assigned before super.onCreate so the base class already sees the value while it sets
		// itself up.
		requireLogin = false;
		super.onCreate(savedInstanceState);

		setContent(R.layout.activity_findpassword, "找回密码");
		ButterKnife.bind(this);

		if ("C000040".equals(appContext.getCompID())) {
			llPolicy.setVisibility(View.VISIBLE);
		}
	}

	@OnClick(R.id.btnNext)
	public void next(View view) {
		// Checks the ID number, then the name, then the policy checkbox if its row is visible, and
		// reports only the first failure; emptiness is tested on the raw text, while the values
		// sent are trimmed.
		if (StringUtils.isEmpty(txtVIPID.getText().toString())) {
			showToast("请输入证件号!");
		} else if (StringUtils.isEmpty(txtName.getText().toString())) {
			showToast("请输入姓名!");
		} else if ((llPolicy.getVisibility() == View.VISIBLE) && !cbPolicy.isChecked()) {
			showToast("请先仔细阅读并同意App隐私政策！");
		} else {
			AppApi.getInstance().findPwdCheck(new LoadingSubscriber<TUserInfo>(this) {
				@Override
				public void onNext(TUserInfo userInfo) {
					Intent intent = new Intent(FindPasswordActivity.this, FindPwdSecondActivity.class);
					// FindPwdSecondActivity reads this extra back with getSerializableExtra under
					// the same "TUserInfo" key.
					intent.putExtra("TUserInfo", userInfo);
					startActivityForResult(intent, 0);
				}
			}, txtName.getText().toString().trim(), txtVIPID.getText().toString().trim());
		}
	}

	@OnClick(R.id.tvPolicy)
	public void visitPolicy(View view) {
		Intent intent = new Intent(this, WebViewActivity.class);
		String url = "http://service.example:8095/APPService/privacyPolicy/toPrivacy?compId=C000040";
		intent.putExtra("URL", url);
		startActivity(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Only RESULT_OK is handled; any other result leaves this screen open so the user can try
		// again.
		switch (resultCode) {
		case RESULT_OK:
			setResult(RESULT_OK);
			finish();
			break;
		}
	}

}
