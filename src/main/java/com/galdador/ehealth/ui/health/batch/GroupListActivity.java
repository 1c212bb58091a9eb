/*
 * Searches groups by the name keyword passed in and, once the user picks one, returns that group's
 * name, key, policy and manager details to the screen that opened it. The lookup also sends
 * MNG_LIST and the user ID from appContext's user info. The from extra decides which screen class
 * the result intent names.
 */
package com.galdador.ehealth.ui.health.batch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdador.ehealth.R;
import com.galdador.ehealth.adapter.GroupAdapter;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.model.TGroup;

import java.util.List;

public class GroupListActivity extends BaseActivity {

	@BindView(R.id.lv_group_list)
	ListView mListGroup;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.activity_group_list, "批次查询");
		ButterKnife.bind(this);
		init();
	}

	private void init() {
		Intent intent = getIntent();
		String name = intent.getStringExtra("name");
		final String from = intent.getStringExtra("from");
		String mngList = getIntent().getStringExtra("MNG_LIST");
		// A missing or blank keyword skips the request entirely, leaving the list empty.
		if (name == null || name.trim().equals("")) {
			return;
		}

		AppApi.getInstance().getGroupPolicyInfo(new LoadingSubscriber<List<TGroup>>(this) {
			@Override
			public void onNext(final List<TGroup> list) {
				GroupAdapter adapter = new GroupAdapter(GroupListActivity.this, list);
				mListGroup.setAdapter(adapter);
				mListGroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
					                        int position, long id) {
						Intent intent = null;

						// The component set here does not route the result; setResult hands the
						// extras back to whichever activity called startActivityForResult.
						switch (from) {
							case "BatchQuery":
								intent = new Intent(GroupListActivity.this, BatchQueryActivity.class);
								break;
							case "BatchAdd":
								intent = new Intent(GroupListActivity.this, BatchAddActivity.class);
								break;
						}
						intent.putExtra("name", list.get(position).getGPGP_NAME());
						intent.putExtra("key", list.get(position).getGPGP_KY());
						intent.putExtra("policy", list.get(position).getPLPL_ID());
						intent.putExtra("mng_id", list.get(position).getMNG_ID());
						intent.putExtra("mng_name", list.get(position).getMNG_NAME());
						// BatchQueryActivity's onActivityResult checks for this code, and the
						// attached extras tell a pick apart from a plain back press.
						setResult(RESULT_CANCELED, intent);
						finish();
					}
				});
			}
		}, name, mngList, appContext.getUserInfo().getUSUS_ID());
	}
}
