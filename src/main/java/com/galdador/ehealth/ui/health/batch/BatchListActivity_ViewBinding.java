/*
 * Connects a BatchListActivity to its layout: the constructor fills mListBatch from the source
 * view and sends debounced clicks on the register button to addBatch, while unbind drops the field
 * and the listener so the view no longer holds the activity.
 */
package com.galdador.ehealth.ui.health.batch;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.R;

public class BatchListActivity_ViewBinding<T extends BatchListActivity> implements Unbinder {

	protected T target;
	private View btnRegView;

	public BatchListActivity_ViewBinding(final T target, View source) {
		this.target = target;

		target.mListBatch = Utils.findRequiredViewAsType(source,
			R.id.lv_batch_list, "field 'mListBatch'", ListView.class);
		View view = Utils.findRequiredView(source, R.id.btnReg,
			"method 'addBatch'");
		btnRegView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.addBatch(p0);
			}
		});
	}

        @Override
        public void unbind()
        {
        	T target = this.target;
        	// Called a second time, unbind sees the cleared target and throws.
        	if (target == null) throw new IllegalStateException("Bindings already cleared.");

        	target.mListBatch = null;

        	btnRegView.setOnClickListener(null);
        	btnRegView = null;

        	this.target = null;
        }
}
