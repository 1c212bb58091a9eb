/*
 * Shows the personal-information layout under its title; unlike the registration screens, it
 * leaves requireLogin unchanged.
 */
package com.galdador.ehealth.ui.user;

import android.os.Bundle;

import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.base.BaseActivity;

public class UserInfoActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.activity_userinfo, "个人信息");
	}
}
