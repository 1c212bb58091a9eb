/*
 * Binds BankActivity's list, search button and name field to its fields and wires the button to
 * Search. A lookup throws an exception naming the field when a required view is missing from the
 * layout. unbind nulls the fields and detaches the listener, so the views no longer hold the
 * activity.
 */
package com.galdador.ehealth.ui.health.report;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.R;

public class BankActivity_ViewBinding<T extends BankActivity> implements Unbinder {
    protected T target;

    private View view2131689615;

    public BankActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.bankList = Utils.findRequiredViewAsType(source, R.id.bankList, "field 'bankList'", ListView.class);
        // The search button is both a field and a click target, so it is found once, cast for the
        // field and kept for removing its listener later.
        View view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'Search'");
        target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", ImageButton.class);
        view2131689615 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Search(p0);
            }
        });
        target.etName = Utils.findRequiredViewAsType(source, R.id.bankName, "field 'etName'", EditText.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // this.target is cleared at the end, so a repeated unbind fails here rather than
        // dereferencing the released view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.bankList = null;
        target.btnSearch = null;
        target.etName = null;

        view2131689615.setOnClickListener(null);
        view2131689615 = null;


        this.target = null;
    }
}
