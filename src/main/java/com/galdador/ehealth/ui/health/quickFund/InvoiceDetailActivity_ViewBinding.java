/*
 * Connects InvoiceDetailActivity's annotated fields and its btnReg click handler to the views
 * under a given root view, and later undoes that. The constructor looks up each id under source,
 * checks it against the field's type, stores the view in the activity's field and installs a click
 * listener that calls goInvoiceLInfo. unbind nulls those fields, removes the listener and clears
 * target, so each binding can be undone once.
 */
package com.galdador.ehealth.ui.health.quickFund;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.R;

/**
 * ButterKnife.bind(this) in the activity finds this class by the activity's class name, calls the
 * constructor and returns the instance as the Unbinder.
 */
public class InvoiceDetailActivity_ViewBinding<T extends InvoiceDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the click listener from the same view it was set on.
     */
    private View btnRegView;

    public InvoiceDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing or the view has another type. A layout change that drops or retypes one of these
        // views therefore fails here, at bind time.
        target.tvRES_GOODSAMOUNT = Utils.findRequiredViewAsType(source, R.id.tvRES_GOODSAMOUNT, "field 'tvRES_GOODSAMOUNT'", TextView.class);
        target.tvRES_TAXAMOUNT = Utils.findRequiredViewAsType(source, R.id.tvRES_TAXAMOUNT, "field 'tvRES_TAXAMOUNT'", TextView.class);
        target.tvRES_SUMAMOUNT = Utils.findRequiredViewAsType(source, R.id.tvRES_SUMAMOUNT, "field 'tvRES_SUMAMOUNT'", TextView.class);
        target.tvRES_FPDM = Utils.findRequiredViewAsType(source, R.id.tvRES_FPDM, "field 'tvRES_FPDM'", TextView.class);
        target.tvRES_FPHM = Utils.findRequiredViewAsType(source, R.id.tvRES_FPHM, "field 'tvRES_FPHM'", TextView.class);
        target.tvRES_KPRQ = Utils.findRequiredViewAsType(source, R.id.tvRES_KPRQ, "field 'tvRES_KPRQ'", TextView.class);
        target.tvRES_CODE = Utils.findRequiredViewAsType(source, R.id.tvRES_CODE, "field 'tvRES_CODE'", TextView.class);
        target.tvRES_GFMC = Utils.findRequiredViewAsType(source, R.id.tvRES_GFMC, "field 'tvRES_GFMC'", TextView.class);
        target.tvRES_XFMC = Utils.findRequiredViewAsType(source, R.id.tvRES_XFMC, "field 'tvRES_XFMC'", TextView.class);
        target.tvRejectReason = Utils.findRequiredViewAsType(source, R.id.tvRejectReason, "field 'tvRejectReason'", TextView.class);
        target.llRejectReason = Utils.findRequiredViewAsType(source, R.id.llRejectReason, "field 'llRejectReason'", LinearLayout.class);
        // viewRejectReason is declared as a plain View, so no type check is needed and
        // findRequiredView is enough.
        target.viewRejectReason = Utils.findRequiredView(source, R.id.viewRejectReason, "field 'viewRejectReason'");
        target.imgInvalidInvoice = Utils.findRequiredViewAsType(source, R.id.imgInvalidInvoice, "field 'imgInvalidInvoice'", ImageView.class);
        target.tvRES_NAME = Utils.findRequiredViewAsType(source, R.id.tvRES_NAME, "field 'tvRES_NAME'", TextView.class);
        target.tvRES_SPEC = Utils.findRequiredViewAsType(source, R.id.tvRES_SPEC, "field 'tvRES_SPEC'", TextView.class);
        target.tvRES_UNIT = Utils.findRequiredViewAsType(source, R.id.tvRES_UNIT, "field 'tvRES_UNIT'", TextView.class);
        target.tvRES_AMOUNT = Utils.findRequiredViewAsType(source, R.id.tvRES_AMOUNT, "field 'tvRES_AMOUNT'", TextView.class);
        target.tvRES_PRICEUNIT = Utils.findRequiredViewAsType(source, R.id.tvRES_PRICEUNIT, "field 'tvRES_PRICEUNIT'", TextView.class);
        target.tvRES_PRICESUM = Utils.findRequiredViewAsType(source, R.id.tvRES_PRICESUM, "field 'tvRES_PRICESUM'", TextView.class);
        target.tvRES_TAXRATE = Utils.findRequiredViewAsType(source, R.id.tvRES_TAXRATE, "field 'tvRES_TAXRATE'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnReg, "method 'goInvoiceLInfo'");
        btnRegView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on
        // the next main-thread pass. Rapid taps on btnReg therefore do not start ImageActivity
        // several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goInvoiceLInfo(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvRES_GOODSAMOUNT = null;
        target.tvRES_TAXAMOUNT = null;
        target.tvRES_SUMAMOUNT = null;
        target.tvRES_FPDM = null;
        target.tvRES_FPHM = null;
        target.tvRES_KPRQ = null;
        target.tvRES_CODE = null;
        target.tvRES_GFMC = null;
        target.tvRES_XFMC = null;
        target.tvRejectReason = null;
        target.llRejectReason = null;
        target.viewRejectReason = null;
        target.imgInvalidInvoice = null;
        target.tvRES_NAME = null;
        target.tvRES_SPEC = null;
        target.tvRES_UNIT = null;
        target.tvRES_AMOUNT = null;
        target.tvRES_PRICEUNIT = null;
        target.tvRES_PRICESUM = null;
        target.tvRES_TAXRATE = null;

        // Removing the listener releases the anonymous listener's reference to target, so the
        // button no longer keeps the activity reachable.
        btnRegView.setOnClickListener(null);
        btnRegView = null;

        // Cleared last, so the null check above marks this binding as used up.
        this.target = null;
    }
}
