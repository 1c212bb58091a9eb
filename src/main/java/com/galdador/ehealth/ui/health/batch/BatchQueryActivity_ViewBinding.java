/*
 * Attaches a BatchQueryActivity to its layout. The constructor looks up the five text views into
 * the activity's fields and wires five clickable views, each to the matching activity method
 * through a debouncing listener, keeping each view so unbind can detach it again.
 */
package com.galdador.ehealth.ui.health.batch;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.R;

public class BatchQueryActivity_ViewBinding<T extends BatchQueryActivity> implements Unbinder {

	protected T target;
	/**
	 * Each clickable view is held here only so unbind can remove its listener.
	 */
	private View btnBatchQueryAddView;
	private View linearBatchQueryStartDateView;
	private View linearBatchQueryEndDateView;
	private View btnBatchAddSearchNameView;
	private View btnBatchQuerySearchView;

	public BatchQueryActivity_ViewBinding(final T target, View source) {
		this.target = target;

		// findRequiredViewAsType throws with the quoted field description if the id is missing
		// from the layout or the view is not a TextView.
		target.mTxtKey = Utils.findRequiredViewAsType(source,
			R.id.txt_batch_query_key, "field 'mTxtKey'", TextView.class);
		target.mEditName = Utils.findRequiredViewAsType(source,
			R.id.edit_batch_query_name, "field 'mEditName'", TextView.class);
		target.mTxtPolicy = Utils.findRequiredViewAsType(source,
			R.id.txt_batch_query_policy, "field 'mTxtPolicy'", TextView.class);
		target.txtStart = Utils.findRequiredViewAsType(source,
			R.id.txtStart, "field 'txtStart'", TextView.class);
		target.txtEnd = Utils.findRequiredViewAsType(source, R.id.txtEnd,
			"field 'txtEnd'", TextView.class);
		View view = Utils.findRequiredView(source, R.id.btn_batch_query_add,
			"method 'addBatch'");
		btnBatchQueryAddView = view;
		// The debouncing listener ignores rapid repeat taps, so a double tap on the add button
		// starts BatchAddActivity once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.addBatch(p0);
			}
		});
		// The local view is reused for each lookup; only the fields keep the individual
		// references.
		view = Utils.findRequiredView(source,
			R.id.linear_batch_query_start_date, "method 'getStartDt'");
		linearBatchQueryStartDateView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.getStartDt(p0);
			}
		});
		view = Utils.findRequiredView(source,
			R.id.linear_batch_query_end_date, "method 'getEndDt'");
		linearBatchQueryEndDateView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.getEndDt(p0);
			}
		});
		view = Utils.findRequiredView(source,
			R.id.btn_batch_add_search_name, "method 'searchGroupName'");
		btnBatchAddSearchNameView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.searchGroupName(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_batch_query_search,
			"method 'goNext'");
		btnBatchQuerySearchView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.goNext(p0);
			}
		});
	}

        @Override
        public void unbind()
        {
        	T target = this.target;
        	// A second unbind finds the target already cleared and throws.
        	if (target == null) throw new IllegalStateException("Bindings already cleared.");

        	// Nulling the activity's view fields keeps it from reaching views of a layout that is
        	// being torn down.
        	target.mTxtKey = null;
        	target.mEditName = null;
        	target.mTxtPolicy = null;
        	target.txtStart = null;
        	target.txtEnd = null;

        	// Removing the listeners drops the reference to the activity that each anonymous
        	// listener captured.
        	btnBatchQueryAddView.setOnClickListener(null);
        	btnBatchQueryAddView = null;
        	linearBatchQueryStartDateView.setOnClickListener(null);
        	linearBatchQueryStartDateView = null;
        	linearBatchQueryEndDateView.setOnClickListener(null);
        	linearBatchQueryEndDateView = null;
        	btnBatchAddSearchNameView.setOnClickListener(null);
        	btnBatchAddSearchNameView = null;
        	btnBatchQuerySearchView.setOnClickListener(null);
        	btnBatchQuerySearchView = null;

        	this.target = null;
        }
}
