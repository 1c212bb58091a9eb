/*
 * Connects InvoiceListActivity's four view fields and its two button handlers to views found under
 * a given root view, and undoes all of it on unbind.
 */
package com.galdador.ehealth.ui.health.quickFund;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.R;

public class InvoiceListActivity_ViewBinding<T extends InvoiceListActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the bound button so unbind can remove its click listener.
   */
  private View view2131689814;

  private View view2131689813;

  public InvoiceListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws at once, with the quoted field name in the message.
    target.layBottomProgress_sign = Utils.findRequiredViewAsType(source, R.id.layBottomProgress_sign, "field 'layBottomProgress_sign'", LinearLayout.class);
    target.percent_sign = Utils.findRequiredViewAsType(source, R.id.percent_sign, "field 'percent_sign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnContinueInput, "field 'btnContinueInput' and method 'continueInput'");
    target.btnContinueInput = Utils.castView(view, R.id.btnContinueInput, "field 'btnContinueInput'", Button.class);
    view2131689814 = view;
    // The debouncing listener lets a burst of quick taps reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueInput(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFundNext, "field 'btnFundNext' and method 'goFundNext'");
    target.btnFundNext = Utils.castView(view, R.id.btnFundNext, "field 'btnFundNext'", Button.class);
    view2131689813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFundNext(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layBottomProgress_sign = null;
    target.percent_sign = null;
    target.btnContinueInput = null;
    target.btnFundNext = null;

    // Listeners are removed before the references are dropped, so the buttons no longer point back
    // to the activity.
    view2131689814.setOnClickListener(null);
    view2131689814 = null;
    view2131689813.setOnClickListener(null);
    view2131689813 = null;

    this.target = null;
  }
}
