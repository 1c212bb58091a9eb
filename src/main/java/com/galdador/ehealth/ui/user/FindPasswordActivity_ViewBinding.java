/*
 * Binds FindPasswordActivity's two text fields, policy row, checkbox and next button to views
 * under the given root, and attaches debounced listeners that call next and visitPolicy. The two
 * clickable views are kept in private fields so unbind can remove their listeners. unbind also
 * nulls the activity's fields and target, so calling it twice throws IllegalStateException.
 */
package com.galdador.ehealth.ui.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.R;
import com.galdador.view.EditTextWithDelete;

public class FindPasswordActivity_ViewBinding<T extends FindPasswordActivity> implements Unbinder {
    protected T target;

    /**
     * These two fields hold btnNext and tvPolicy, in that order, and only unbind reads them.
     */
    private View view2131689649;
    private View view2131689700;

    public FindPasswordActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", EditTextWithDelete.class);
        target.txtVIPID = Utils.findRequiredViewAsType(source, R.id.txtVIPID, "field 'txtVIPID'", EditTextWithDelete.class);
        // The message names both the field and the handler because one lookup serves both
        // bindings.
        view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'next'");
        target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
        view2131689649 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.next(p0);
            }
        });
        target.llPolicy = Utils.findRequiredViewAsType(source, R.id.llPolicy, "field 'llPolicy'", LinearLayout.class);
        target.cbPolicy = Utils.findRequiredViewAsType(source, R.id.cbPolicy, "field 'cbPolicy'", CheckBox.class);
        // tvPolicy is bound for its click only, with no matching field in the activity.
        view = Utils.findRequiredView(source, R.id.tvPolicy, "method 'visitPolicy'");
        view2131689700 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.visitPolicy(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target becomes null only at the end of a completed unbind, so reaching this throw means
        // unbind ran before.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.txtName = null;
        target.txtVIPID = null;
        target.btnNext = null;
        target.llPolicy = null;
        target.cbPolicy = null;

        // Listeners are removed before the references are dropped, since each anonymous listener
        // holds target.
        view2131689649.setOnClickListener(null);
        view2131689649 = null;
        view2131689700.setOnClickListener(null);
        view2131689700 = null;

        this.target = null;
    }
}
