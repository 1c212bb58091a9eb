/*
 * Binds the confirmation screen's ID text view and close button to a BatchConfirmActivity: the
 * constructor looks both up in the source view and routes close clicks to finalClose, and unbind
 * later releases them.
 */
package com.galdador.ehealth.ui.health.batch;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.R;

public class BatchConfirmActivity_ViewBinding<T extends BatchConfirmActivity> implements Unbinder {

	protected T target;
	private View btnCloseView;

	public BatchConfirmActivity_ViewBinding(final T target, View source) {
		this.target = target;

		target.tvID = Utils.findRequiredViewAsType(source, R.id.tvID,
				"field 'tvID'", TextView.class);
		View view = Utils.findRequiredView(source, R.id.btnClose,
				"method 'finalClose'");
		btnCloseView = view;
		// The debouncing listener ignores rapid repeat taps, so a quick double tap calls
		// finalClose once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.finalClose(p0);
			}
		});
	}

        @Override
        public void unbind()
        {
        	T target = this.target;
        	// A second unbind finds target already null and fails here.
        	if (target == null) throw new IllegalStateException("Bindings already cleared.");

        	target.tvID = null;

        	btnCloseView.setOnClickListener(null);
        	btnCloseView = null;

        	this.target = null;
        }
}
