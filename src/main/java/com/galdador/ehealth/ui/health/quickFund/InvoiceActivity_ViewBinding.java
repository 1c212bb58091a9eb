/*
 * Binds InvoiceActivity's five invoice input fields, its prompt text and its capture button by id
 * in ButterKnife's generated style, and routes button clicks to captureInvoice. The constructor
 * fails on any missing or mistyped view. unbind nulls each field, detaches the listener, and
 * throws if run a second time.
 */
package com.galdador.ehealth.ui.health.quickFund;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.R;
import com.galdador.view.EditTextWithDelete;

public class InvoiceActivity_ViewBinding<T extends InvoiceActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can remove the click listener later.
   */
  private View btnCapture;

  public InvoiceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.edtInvoiceCode = Utils.findRequiredViewAsType(source, R.id.edtInvoiceCode, "field 'edtInvoiceCode'", EditTextWithDelete.class);
    target.edtInvoiceNumber = Utils.findRequiredViewAsType(source, R.id.edtInvoiceNumber, "field 'edtInvoiceNumber'", EditTextWithDelete.class);
    target.edtInvoiceDate = Utils.findRequiredViewAsType(source, R.id.edtInvoiceDate, "field 'edtInvoiceDate'", EditTextWithDelete.class);
    target.edtInvoiceCheckNumber = Utils.findRequiredViewAsType(source, R.id.edtInvoiceCheckNumber, "field 'edtInvoiceCheckNumber'", EditTextWithDelete.class);
    target.edtInvoiceValue = Utils.findRequiredViewAsType(source, R.id.edtInvoiceValue, "field 'edtInvoiceValue'", EditTextWithDelete.class);
    target.tvInputPrompt = Utils.findRequiredViewAsType(source, R.id.tvInputPrompt, "field 'tvInputPrompt'", TextView.class);
    // The button is looked up as a plain View because only its click is bound.
    View view = Utils.findRequiredView(source, R.id.btnCapture, "method 'captureInvoice'");
    btnCapture = view;
    // Debouncing ignores a click that follows right after another, so a double tap starts only one
    // captureInvoice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.captureInvoice(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtInvoiceCode = null;
    target.edtInvoiceNumber = null;
    target.edtInvoiceDate = null;
    target.edtInvoiceCheckNumber = null;
    target.edtInvoiceValue = null;
    target.tvInputPrompt = null;

    // Clearing the listener releases the anonymous listener's reference to target.
    btnCapture.setOnClickListener(null);
    btnCapture = null;

    this.target = null;
  }
}
