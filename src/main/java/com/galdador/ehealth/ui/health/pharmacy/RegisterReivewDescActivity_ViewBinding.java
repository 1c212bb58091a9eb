/*
 * Binds the views of a RegisterReivewDescActivity layout to its fields and sends clicks on the
 * register and edit buttons to goRegist and goNext through debouncing listeners. The two text
 * views txtReason and txtAddition are optional lookups and may end up null. The others are
 * required and fail with the given description when absent. unbind clears all six fields and
 * removes both listeners, and may be called only once.
 */
package com.galdador.ehealth.ui.health.pharmacy;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.R;

public class RegisterReivewDescActivity_ViewBinding<T extends RegisterReivewDescActivity> implements Unbinder {
  protected T target;

  /**
   * Both clickable buttons are held here so that unbind can remove their listeners.
   */
  private View view2131689871;

  private View view2131689872;

  public RegisterReivewDescActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Optional lookups leave the field null instead of failing when the id is not in the layout.
    target.txtReason = Utils.findOptionalViewAsType(source, R.id.txtReason, "field 'txtReason'", TextView.class);
    target.txtAddition = Utils.findOptionalViewAsType(source, R.id.txtAddition, "field 'txtAddition'", TextView.class);
    // One lookup supplies both the field and the click target, so the description names the field
    // and the method.
    view = Utils.findRequiredView(source, R.id.btnRegist, "field 'btnRegist' and method 'goRegist'");
    target.btnRegist = Utils.castView(view, R.id.btnRegist, "field 'btnRegist'", Button.class);
    view2131689871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goRegist(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEdit, "field 'btnEdit' and method 'goNext'");
    target.btnEdit = Utils.castView(view, R.id.btnEdit, "field 'btnEdit'", Button.class);
    view2131689872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNext(p0);
      }
    });
    target.txtState = Utils.findRequiredViewAsType(source, R.id.txtState, "field 'txtState'", TextView.class);
    target.txtFailed = Utils.findRequiredViewAsType(source, R.id.txtFailed, "field 'txtFailed'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtReason = null;
    target.txtAddition = null;
    target.btnRegist = null;
    target.btnEdit = null;
    target.txtState = null;
    target.txtFailed = null;

    // The listeners capture the activity, so they are removed to drop those references.
    view2131689871.setOnClickListener(null);
    view2131689871 = null;
    view2131689872.setOnClickListener(null);
    view2131689872 = null;

    this.target = null;
  }
}
