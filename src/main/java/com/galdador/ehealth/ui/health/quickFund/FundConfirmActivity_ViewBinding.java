/*
 * Connects FundConfirmActivity's six TextView fields and two click handlers to views found under a
 * source view, and undoes that wiring in unbind. The constructor looks up each view by id and
 * fails with the given description if one is missing or of the wrong type. unbind may run only
 * once per instance.
 */
package com.galdador.ehealth.ui.health.quickFund;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.R;

public class FundConfirmActivity_ViewBinding<T extends FundConfirmActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the two click listeners afterwards.
     */
    private View view2131689753;
    private View view2131689759;

    public FundConfirmActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvFundUserName = Utils.findRequiredViewAsType(source, R.id.tvFundUserName, "field 'tvFundUserName'", TextView.class);
        target.tvFundInvoiceCount = Utils.findRequiredViewAsType(source, R.id.tvFundInvoiceCount, "field 'tvFundInvoiceCount'", TextView.class);
        target.tvFundBankName = Utils.findRequiredViewAsType(source, R.id.tvFundBankName, "field 'tvFundBankName'", TextView.class);
        target.tvFundAccountName = Utils.findRequiredViewAsType(source, R.id.tvFundAccountName, "field 'tvFundAccountName'", TextView.class);
        target.tvFundAccountNo = Utils.findRequiredViewAsType(source, R.id.tvFundAccountNo, "field 'tvFundAccountNo'", TextView.class);
        target.tvFundCellphone = Utils.findRequiredViewAsType(source, R.id.tvFundCellphone, "field 'tvFundCellphone'", TextView.class);
        view2131689753 = Utils.findRequiredView(source, R.id.tvChooseAccount, "method 'chooseAccount'");
        // DebouncingOnClickListener ignores a rapid repeat tap, so a quick double tap does not
        // fire the handler twice, which matters most for the confirm button that calls saveReport.
        view2131689753.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseAccount(p0);
            }
        });
        view2131689759 = Utils.findRequiredView(source, R.id.btnFundConfirm, "method 'confirmFundReport'");
        view2131689759.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirmFundReport(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvFundUserName = null;
        target.tvFundInvoiceCount = null;
        target.tvFundBankName = null;
        target.tvFundAccountName = null;
        target.tvFundAccountNo = null;
        target.tvFundCellphone = null;

        // Removing the listeners drops the anonymous classes' references to target, so the views
        // no longer keep the activity reachable.
        view2131689753.setOnClickListener(null);
        view2131689753 = null;
        view2131689759.setOnClickListener(null);
        view2131689759 = null;

        this.target = null;
    }
}
