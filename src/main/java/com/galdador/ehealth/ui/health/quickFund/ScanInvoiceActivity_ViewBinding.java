/*
 * Connects the three clickable views of ScanInvoiceActivity's layout to its handlers and detaches
 * them later. The constructor looks up each view by id and fails if it is absent. It keeps a
 * reference to each view and installs a listener that calls goScan, goQRcodeScan or goInvoiceList.
 * unbind clears those listeners and references.
 */
package com.galdador.ehealth.ui.health.quickFund;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.R;

public class ScanInvoiceActivity_ViewBinding<T extends ScanInvoiceActivity> implements Unbinder {
    protected T target;

    private View view2131689936;
    private View view2131689937;
    private View view2131689938;

    /**
     * Views are looked up inside source, so the layout must already be set on the activity before
     * this runs.
     */
    public ScanInvoiceActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ivScanQRcode, "method 'goScan'");
        view2131689936 = view;
        // The debouncing listener drops rapid repeat taps, so a double tap starts the scan screen
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goScan(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvClickAndScan, "method 'goQRcodeScan'");
        view2131689937 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goQRcodeScan(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvManualInput, "method 'goInvoiceList'");
        view2131689938 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goInvoiceList(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is nulled at the end of the first unbind, so a second call throws here instead of
        // touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        view2131689936.setOnClickListener(null);
        view2131689936 = null;
        view2131689937.setOnClickListener(null);
        view2131689937 = null;
        view2131689938.setOnClickListener(null);
        view2131689938 = null;

        target = null;
    }
}
