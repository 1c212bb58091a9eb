/*
 * Shows the batches for the group, policy and date range given by the launching intent, and lets
 * the user open, add or delete them. initData fetches the list through AppApi and, when it
 * arrives, installs a new BatchAdapter and click handlers that index into the shared list field,
 * which deleteReportCase also edits. The screen reloads on every resume and after an opened batch
 * returns RESULT_OK.
 */
package com.galdador.ehealth.ui.health.batch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.R;
import com.galdador.ehealth.adapter.BatchAdapter;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.response.ResultResponse;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.model.TBatchInfo;
import com.galdador.utils.DialogUtil;

import java.util.List;

public class BatchListActivity extends BaseActivity {

	@BindView(R.id.lv_batch_list)
	ListView mListBatch;

	List<TBatchInfo> list = null;
	BatchAdapter adapter = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.activity_batch_list, "批次列表");
		ButterKnife.bind(this);
		initData();

	}

	@OnClick(R.id.btnReg)
	public void addBatch(View view) {
		Intent intent = new Intent(this, BatchAddActivity.class);
		intent.putExtra("MNG_LIST", getIntent().getStringExtra("MNG_LIST"));
		startActivity(intent);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refetches on every return to the screen, so a batch added through addBatch shows up
		// without any result being passed back.
		initData();
	}

	private void initData() {
		// Clearing the adapter first leaves the list empty until the new response arrives, instead
		// of showing stale rows.
		mListBatch.setAdapter(null);
		Intent intent = getIntent();
		String GPGP_KY = intent.getStringExtra("GPGP_KY");
		String PLPL_ID = intent.getStringExtra("PLPL_ID");
		String dtStar = intent.getStringExtra("dtStar");
		String dtEnd = intent.getStringExtra("dtEnd");

		AppApi.getInstance().getBatchInfoList(new LoadingSubscriber<List<TBatchInfo>>(this) {
			@Override
			public void onNext(List<TBatchInfo> lst) {
				// The list field is shared with the click handlers and deleteReportCase, which
				// look entries up by row position.
				list = lst;
				adapter = new BatchAdapter(BatchListActivity.this, list);
				mListBatch.setAdapter(adapter);

				mListBatch
						.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

							@Override
							public boolean onItemLongClick(
									AdapterView<?> parent, View view,
									final int position, long id) {
								// Only batches whose queue value is Q1001 can be deleted; any
								// other entry just gets a toast. Returning true consumes the long
								// press, so no ordinary item click follows it.
								if (list.get(position).getSYSV_QUEUE().equals("Q1001")) {
									DialogUtil
											.showAlertDialog(
													BatchListActivity.this,
													"提示",
													"确认删除该条未完成报案？",
													new DialogUtil.AlertDialogListener() {
														@Override
														public void OnPositiveClick() {
															deleteReportCase(list
																	.get(position));
														}
														@Override
														public void OnNegativeClick() {
														}
													});
								} else {
									showToast("不可操作！");
								}
								return true;
							}
						});

				mListBatch.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						Intent intent = new Intent(BatchListActivity.this,
								BatchAddActivity.class);
						intent.putExtra("Batch", list.get(position));
						intent.putExtra("MNG_LIST", getIntent().getStringExtra("MNG_LIST"));
						// Started for a result so that a RESULT_OK from the edit screen triggers a
						// reload in onActivityResult.
						startActivityForResult(intent, 0);
					}
				});
			}
		}, GPGP_KY, PLPL_ID, dtStar, dtEnd);
	}

	public void deleteReportCase(final TBatchInfo batchInfo) {
		AppApi.getInstance().deleteBatchInfo(new LoadingSubscriber<ResultResponse>(this) {
			@Override
			public void onNext(ResultResponse httpResult) {
				// Runs only on a successful server reply; the row is dropped from the local list
				// and the adapter redrawn instead of refetching everything.
				list.remove(batchInfo);
				adapter.notifyDataSetChanged();
			}
		}, batchInfo.getMBBC_KY());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (resultCode) {
			case RESULT_OK:
				initData();
				break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}
