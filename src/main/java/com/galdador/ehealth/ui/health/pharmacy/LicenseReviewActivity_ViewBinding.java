/*
 * Binds LicenseReviewActivity's lincese image and btnConfirm button from source and sends
 * debounced btnConfirm clicks to confirmAuth. unbind nulls both fields and detaches the click
 * listener, and it throws IllegalStateException if the bindings were already cleared.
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
import com.galdador.view.PhotoView.PhotoView;

public class LicenseReviewActivity_ViewBinding<T extends LicenseReviewActivity> implements Unbinder {
  protected T target;

  private View view2131689816;

  @UiThread
  public LicenseReviewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.lincese = Utils.findRequiredViewAsType(source, R.id.lincese, "field 'lincese'", PhotoView.class);
    // The button is fetched once as a plain View so it can be cast into the field and also kept in
    // view2131689816 for removing its listener later.
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'confirmAuth'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    view2131689816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmAuth(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lincese = null;
    target.btnConfirm = null;

    view2131689816.setOnClickListener(null);
    view2131689816 = null;

    this.target = null;
  }
}
