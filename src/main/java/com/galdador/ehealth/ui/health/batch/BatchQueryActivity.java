/*
 * Gathers a group, its key and policy, and a start and end date, then opens BatchListActivity with
 * them. Key and policy are filled from the result of GroupListActivity, and any edit to the group
 * name clears them, so a name change throws away the previously picked group. MNG_LIST from the
 * launching intent is passed on to every screen opened here.
 */
package com.galdador.ehealth.ui.health.batch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.utils.DialogUtil;

import java.text.DecimalFormat;

import rx.functions.Action1;

public class BatchQueryActivity extends BaseActivity {

	@BindView(R.id.txt_batch_query_key)
	TextView mTxtKey;
	@BindView(R.id.edit_batch_query_name)
	TextView mEditName;
	@BindView(R.id.txt_batch_query_policy)
	TextView mTxtPolicy;

	@BindView(R.id.txtStart)
	TextView txtStart;
	@BindView(R.id.txtEnd)
	TextView txtEnd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.activity_batch_query, "批次查询");
		ButterKnife.bind(this);

		// textChanges also emits the current text on subscription, so key and policy start empty;
		// after that, every change to the name invalidates the chosen group.
		RxTextView.textChanges(mEditName).subscribe(
				new Action1<CharSequence>() {
					@Override
					public void call(CharSequence s) {
						mTxtPolicy.setText("");
						mTxtKey.setText("");
					}
				});
	}

	@OnClick(R.id.btn_batch_query_add)
	public void addBatch(View view) {
		Intent intent = new Intent(this, BatchAddActivity.class);
		intent.putExtra("MNG_LIST", getIntent().getStringExtra("MNG_LIST"));
		startActivity(intent);
	}

	@OnClick(R.id.linear_batch_query_start_date)
	public void getStartDt(View v) {
		DialogUtil.showDatePickerDialog(this,
				new DialogUtil.DatePickerDialogListener() {
					@Override
					public void OnSetDate(int year, int month, int dayOfMonth) {
						// The "00" pattern pads to two digits, so month 3 and day 7 become 03 and
						// 07 in the year-month-day string.
						DecimalFormat df = new DecimalFormat("00");
						String mes = year + "-" + df.format(month) + "-"
								+ df.format(dayOfMonth);

						txtStart.setText(mes);
					}
				});
	}

	@OnClick(R.id.linear_batch_query_end_date)
	public void getEndDt(View v) {
		DialogUtil.showDatePickerDialog(this,
				new DialogUtil.DatePickerDialogListener() {
					@Override
					public void OnSetDate(int year, int month, int dayOfMonth) {
						DecimalFormat df = new DecimalFormat("00");
						String mes = year + "-" + df.format(month) + "-"
								+ df.format(dayOfMonth);
						txtEnd.setText(mes);
					}
				});
	}

	@OnClick(R.id.btn_batch_add_search_name)
	public void searchGroupName(View v) {
		if (mEditName.getText().toString().equals("")) {
			showToast("请输入团体名关键字后再进行检索");
		} else {
			Intent groupList = new Intent(this, GroupListActivity.class);
			groupList.putExtra("name", mEditName.getText().toString());
			// from tells GroupListActivity which screen class to put in the result intent it sends
			// back.
			groupList.putExtra("from", "BatchQuery");
			groupList.putExtra("MNG_LIST", getIntent().getStringExtra("MNG_LIST"));
			startActivityForResult(groupList, 0);
		}
	}

	@OnClick(R.id.btn_batch_query_search)
	public void goNext(View v) {
		// All three group fields must be filled before the dates are checked, start before end,
		// each missing value giving its own toast.
		if (!mTxtKey.getText().toString().equals("")
				&& !mEditName.getText().toString().equals("")
				&& !mTxtPolicy.getText().toString().equals("")) {
			if (txtStart.getText().toString().equals("")) {
				showToast("请输入开始时间");
			} else if (txtEnd.getText().toString().equals("")) {
				showToast("请输入结束时间");
			} else {
				Intent batchList = new Intent(this, BatchListActivity.class);
				batchList.putExtra("GPGP_KY", mTxtKey.getText().toString());
				batchList.putExtra("PLPL_ID", mTxtPolicy.getText().toString());
				batchList.putExtra("dtStar", txtStart.getText().toString());
				batchList.putExtra("dtEnd", txtEnd.getText().toString());
				batchList.putExtra("MNG_LIST", getIntent().getStringExtra("MNG_LIST"));
				startActivity(batchList);
			}
		} else {
			showToast("请检索团体及保单");
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (resultCode) {
		// GroupListActivity reports a picked group with RESULT_CANCELED, the same code a back
		// press gives, so data is null-checked to tell the two apart.
		case RESULT_CANCELED:
			if (data != null) {
				if (data.hasExtra("name")) {
					// Setting the name first matters: it fires the text-change listener that
					// clears policy and key, which are then filled in after it.
					mEditName.setText(data.getStringExtra("name"));
				}
				if (data.hasExtra("policy")) {
					mTxtPolicy.setText(data.getStringExtra("policy"));
				}
				if (data.hasExtra("key")) {
					mTxtKey.setText(data.getStringExtra("key"));
				}
			}
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}
