/*
 * Connects MoreFragment's click methods to views in its layout. The constructor looks up each view
 * by ID with Utils.findRequiredView and stores it in a field. It then sets a
 * DebouncingOnClickListener on the view that forwards the click to the matching fragment method.
 * unbind later clears every listener and reference.
 */
package com.galdador.ehealth.ui.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.R;

public class MoreFragment_ViewBinding<T extends MoreFragment> implements Unbinder {
    /**
     * This is the fragment that receives the clicks. unbind sets it to null, and that null is how
     * a repeated unbind is detected.
     */
    protected T target;

    /**
     * Each of these fields holds one bound view and is kept only so unbind can remove that view's
     * listener.
     */
    private View view2131689995;

    private View view2131690004;

    private View view2131690002;

    private View view2131689997;

    private View view2131689998;

    private View view2131689996;

    private View view2131689999;

    private View view2131690003;

    public MoreFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the ID is missing from source, and the string names the
        // target method in its error message.
        view = Utils.findRequiredView(source, R.id.reChangePwd, "method 'changePwd'");
        view2131689995 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changePwd(p0);
            }
        });
        // btnLogout must exist in the fragment's layout, even though MoreFragment's own code never
        // looks it up.
        view = Utils.findRequiredView(source, R.id.btnLogout, "method 'logout'");
        view2131690004 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.logout(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reAbout, "method 'showAbout'");
        view2131690002 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showAbout(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reUs, "method 'showRelationWays'");
        view2131689997 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showRelationWays(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reChat, "method 'showChat'");
        view2131689998 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showChat(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reHelp, "method 'showHelp'");
        view2131689996 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showHelp(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reReportAccount, "method 'showReportAccount'");
        view2131689999 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showReportAccount(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reUpdate, "method 'update'");
        view2131690003 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.update(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call throws here instead of failing on fields that were already nulled below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        view2131689995.setOnClickListener(null);
        view2131689995 = null;
        view2131690004.setOnClickListener(null);
        view2131690004 = null;
        view2131690002.setOnClickListener(null);
        view2131690002 = null;
        view2131689997.setOnClickListener(null);
        view2131689997 = null;
        view2131689998.setOnClickListener(null);
        view2131689998 = null;
        view2131689996.setOnClickListener(null);
        view2131689996 = null;
        view2131689999.setOnClickListener(null);
        view2131689999 = null;
        view2131690003.setOnClickListener(null);
        view2131690003 = null;

        // Clearing the target drops this object's reference to the fragment.
        target = null;
    }
}
