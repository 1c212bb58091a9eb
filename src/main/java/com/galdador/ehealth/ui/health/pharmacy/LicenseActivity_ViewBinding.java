/*
 * Binds LicenseActivity's webView and btnConfirm fields from source and routes debounced
 * btnConfirm clicks to confirmLincese. unbind clears both fields and removes the click listener,
 * and it throws IllegalStateException if called again.
 */
package com.galdador.ehealth.ui.health.pharmacy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.R;
import com.galdador.view.ScrollWebView;

public class LicenseActivity_ViewBinding<T extends LicenseActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the button so unbind can still remove its listener after the target's field has been
   * cleared.
   */
  private View view2131689816;

  @UiThread
  public LicenseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent, so the layout must contain both lincese and
    // btnConfirm.
    target.webView = Utils.findRequiredViewAsType(source, R.id.lincese, "field 'webView'", ScrollWebView.class);
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'confirmLincese'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    view2131689816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmLincese(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.btnConfirm = null;

    view2131689816.setOnClickListener(null);
    view2131689816 = null;

    this.target = null;
  }
}
