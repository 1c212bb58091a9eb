/*
 * Connects a ChangePasswordActivity's fields and click handlers to the views under a given root
 * view, and undoes that wiring on unbind. The constructor looks up each required view by ID and
 * casts it to the field's type. It keeps the clickable views in private fields and attaches
 * DebouncingOnClickListener instances that forward clicks to the activity's @OnClick methods.
 * unbind clears the activity's fields and the listeners, then drops target, so a second call
 * throws.
 */
package com.galdador.ehealth.ui.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.R;
import com.galdador.view.EditTextWithDelete;

public class ChangePasswordActivity_ViewBinding<T extends ChangePasswordActivity> implements Unbinder {
    /**
     * Set in the constructor and cleared at the end of unbind; null means the bindings were
     * already released.
     */
    protected T target;

    /**
     * These view fields exist only so unbind can remove the listeners; each holds the view that
     * was in the shared local just before its setOnClickListener call.
     */
    private View view2131689693;
    private View view2131689695;
    private View view2131689697;
    private View view2131689701;
    private View view2131689700;

    /**
     * findRequiredView and findRequiredViewAsType fail when an ID is missing from source, and each
     * string argument names the field or method for that error. The local view is reused for every
     * clickable view, so its value must be copied into a private field before the next lookup
     * replaces it.
     */
    public ChangePasswordActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.txtPwd = Utils.findRequiredViewAsType(source, R.id.txtPwd, "field 'txtPwd'", EditTextWithDelete.class);
        view = Utils.findRequiredView(source, R.id.btnDispPwd1, "field 'btnDispPwd1' and method 'displayPassword1'");
        target.btnDispPwd1 = Utils.castView(view, R.id.btnDispPwd1, "field 'btnDispPwd1'", ImageButton.class);
        view2131689693 = view;
        // doClick forwards the tapped view to displayPassword1, and the debouncing base class
        // drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.displayPassword1(p0);
            }
        });
        target.txtNewPwd = Utils.findRequiredViewAsType(source, R.id.txtNewPwd, "field 'txtNewPwd'", EditTextWithDelete.class);
        view = Utils.findRequiredView(source, R.id.btnNewDispPwd, "field 'btnNewDispPwd' and method 'displayPassword2'");
        target.btnNewDispPwd = Utils.castView(view, R.id.btnNewDispPwd, "field 'btnNewDispPwd'", ImageButton.class);
        view2131689695 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.displayPassword2(p0);
            }
        });
        target.txtNewPwd2 = Utils.findRequiredViewAsType(source, R.id.txtNewPwd2, "field 'txtNewPwd2'", EditTextWithDelete.class);
        view = Utils.findRequiredView(source, R.id.btnNewDispPwd2, "field 'btnNewDispPwd2' and method 'displayPassword3'");
        target.btnNewDispPwd2 = Utils.castView(view, R.id.btnNewDispPwd2, "field 'btnNewDispPwd2'", ImageButton.class);
        view2131689697 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.displayPassword3(p0);
            }
        });
        // btnChange is bound both as a field and as the trigger for changePwd, so a missing view
        // breaks both.
        view = Utils.findRequiredView(source, R.id.btnChange, "field 'btnChange' and method 'changePwd'");
        target.btnChange = Utils.castView(view, R.id.btnChange, "field 'btnChange'", Button.class);
        view2131689701 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changePwd(p0);
            }
        });
        target.llPolicy = Utils.findRequiredViewAsType(source, R.id.llPolicy, "field 'llPolicy'", LinearLayout.class);
        target.cbPolicy = Utils.findRequiredViewAsType(source, R.id.cbPolicy, "field 'cbPolicy'", CheckBox.class);
        // tvPolicy has no field in the activity, only a click handler, so it is looked up without
        // a cast.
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
        // Guards against a second unbind, because target is set to null at the end of a successful
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the activity's fields stops it from holding on to views after the bindings are
        // released.
        target.txtPwd = null;
        target.btnDispPwd1 = null;
        target.txtNewPwd = null;
        target.btnNewDispPwd = null;
        target.txtNewPwd2 = null;
        target.btnNewDispPwd2 = null;
        target.btnChange = null;
        target.llPolicy = null;
        target.cbPolicy = null;

        // Listeners are removed before the references are dropped, since each anonymous listener
        // captures target.
        view2131689693.setOnClickListener(null);
        view2131689693 = null;
        view2131689695.setOnClickListener(null);
        view2131689695 = null;
        view2131689697.setOnClickListener(null);
        view2131689697 = null;
        view2131689701.setOnClickListener(null);
        view2131689701 = null;
        view2131689700.setOnClickListener(null);
        view2131689700 = null;

        this.target = null;
    }
}
