/*
 * Connects ClaimQueryActivity's view fields to the views with matching IDs in the inflated layout.
 * It also routes clicks on the start-date, end-date and state rows and on the Next button to the
 * activity's handler methods. The four clicked views are kept so that unbind can detach their
 * listeners before it clears the activity's fields. The name and policy rows get their click
 * listeners from the activity itself, not from here.
 */
package com.galdador.ehealth.ui.health.info;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.R;

public class ClaimQueryActivity_ViewBinding<T extends ClaimQueryActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the listener it set.
   */
  private View layStartView;

  private View layEndView;

  private View layStateView;

  private View btnNextView;

  /**
   * Each required lookup throws if its ID is missing or has the wrong view type, so the layout
   * must contain all eleven IDs.
   */
  public ClaimQueryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.layName = Utils.findRequiredViewAsType(source, R.id.layName, "field 'layName'", LinearLayout.class);
    target.txtStart = Utils.findRequiredViewAsType(source, R.id.txtStart, "field 'txtStart'", TextView.class);
    // One lookup serves both the field and the click handler; castView checks the view type.
    view = Utils.findRequiredView(source, R.id.layStart, "field 'layStart' and method 'getStartDt'");
    target.layStart = Utils.castView(view, R.id.layStart, "field 'layStart'", LinearLayout.class);
    layStartView = view;
    // Debouncing drops a rapid second tap, so a double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getStartDt(p0);
      }
    });
    target.txtEnd = Utils.findRequiredViewAsType(source, R.id.txtEnd, "field 'txtEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layEnd, "field 'layEnd' and method 'getEndDt'");
    target.layEnd = Utils.castView(view, R.id.layEnd, "field 'layEnd'", LinearLayout.class);
    layEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getEndDt(p0);
      }
    });
    target.txtState = Utils.findRequiredViewAsType(source, R.id.txtState, "field 'txtState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layState, "field 'layState' and method 'getState'");
    target.layState = Utils.castView(view, R.id.layState, "field 'layState'", LinearLayout.class);
    layStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getState(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'goNext'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNext(p0);
      }
    });
    target.layPolicy = Utils.findRequiredViewAsType(source, R.id.layPolicy, "field 'layPolicy'", LinearLayout.class);
    target.txtPolicy = Utils.findRequiredViewAsType(source, R.id.txtPolicy, "field 'txtPolicy'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtName = null;
    target.layName = null;
    target.txtStart = null;
    target.layStart = null;
    target.txtEnd = null;
    target.layEnd = null;
    target.txtState = null;
    target.layState = null;
    target.btnNext = null;
    target.layPolicy = null;
    target.txtPolicy = null;

    // Listeners are detached so the views stop calling into the activity after unbinding.
    layStartView.setOnClickListener(null);
    layStartView = null;
    layEndView.setOnClickListener(null);
    layEndView = null;
    layStateView.setOnClickListener(null);
    layStateView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;

    this.target = null;
  }
}
