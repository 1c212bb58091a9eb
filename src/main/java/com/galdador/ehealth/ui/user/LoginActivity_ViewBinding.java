/*
 * Connects LoginActivity's view fields and click handlers to a view hierarchy and undoes that in
 * unbind. The constructor looks up each required view by id, casts it to the field's type and
 * assigns it to the target. For four views it installs a DebouncingOnClickListener that forwards
 * the click to the matching target method, and keeps the view so unbind can detach the listener.
 * unbind clears every field and listener and may be called only once.
 */
package com.galdador.ehealth.ui.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.R;
import com.galdador.view.EditTextWithDelete;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  protected T target;

  /**
   * Held only so unbind can remove the click listener from the btnDispPwd view; the next three
   * fields do the same for btnLogin, btnFindPass and tvPolicy.
   */
  private View view2131689821;

  private View view2131689822;

  private View view2131689823;

  private View view2131689700;

  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each view that needs a click listener, with or without a field.
    View view;
    // findRequiredViewAsType throws with a message naming the field if the id is not found, so a
    // layout missing any of these views cannot be bound.
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.logoName = Utils.findRequiredViewAsType(source, R.id.logo_name, "field 'logoName'", ImageView.class);
    target.appName = Utils.findRequiredViewAsType(source, R.id.app_name, "field 'appName'", TextView.class);
    target.txtUID = Utils.findRequiredViewAsType(source, R.id.txtUID, "field 'txtUID'", EditTextWithDelete.class);
    target.txtPwd = Utils.findRequiredViewAsType(source, R.id.txtPwd, "field 'txtPwd'", EditTextWithDelete.class);
    view = Utils.findRequiredView(source, R.id.btnDispPwd, "field 'btnDispPwd' and method 'displayPassword'");
    target.btnDispPwd = Utils.castView(view, R.id.btnDispPwd, "field 'btnDispPwd'", ImageButton.class);
    view2131689821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.displayPassword(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'login'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    view2131689822 = view;
    // The debouncing listener ignores a second click that arrives before it re-enables itself, so
    // a quick double tap does not call login twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFindPass, "field 'btnFindPass' and method 'findPassword'");
    target.btnFindPass = Utils.castView(view, R.id.btnFindPass, "field 'btnFindPass'", TextView.class);
    view2131689823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findPassword(p0);
      }
    });
    target.chkRemember = Utils.findRequiredViewAsType(source, R.id.chkRemember, "field 'chkRemember'", CheckBox.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.llPolicy = Utils.findRequiredViewAsType(source, R.id.llPolicy, "field 'llPolicy'", LinearLayout.class);
    target.cbPolicy = Utils.findRequiredViewAsType(source, R.id.cbPolicy, "field 'cbPolicy'", CheckBox.class);
    // tvPolicy has no field in the activity; only its click handler is bound.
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
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.logo = null;
    target.logoName = null;
    target.appName = null;
    target.txtUID = null;
    target.txtPwd = null;
    target.btnDispPwd = null;
    target.btnLogin = null;
    target.btnFindPass = null;
    target.chkRemember = null;
    target.tvVersion = null;
    target.llPolicy = null;
    target.cbPolicy = null;

    // Removing the listeners drops the anonymous classes' hold on the activity through target.
    view2131689821.setOnClickListener(null);
    view2131689821 = null;
    view2131689822.setOnClickListener(null);
    view2131689822 = null;
    view2131689823.setOnClickListener(null);
    view2131689823 = null;
    view2131689700.setOnClickListener(null);
    view2131689700 = null;

    this.target = null;
  }
}
