/*
 * Binds FundReportListActivity's views in the ButterKnife manner. It looks up the radio group, the
 * list and the register button in the given root view, assigns the first two to the activity's
 * fields, and forwards debounced button clicks to regReport. unbind reverses all of this and may
 * run only once.
 */
package com.galdador.ehealth.ui.health.quickFund;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.R;

public class FundReportListActivity_ViewBinding<T extends FundReportListActivity> implements Unbinder {
  protected T target;

  private View btnRegView;

  public FundReportListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.radioGroup1 = Utils.findRequiredViewAsType(source, R.id.radioGroup1, "field 'radioGroup1'", RadioGroup.class);
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", ListView.class);
    View view;
    // The button is kept only in this object, not in the activity, so unbind needs btnRegView to
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.btnReg, "method 'regReport'");
    btnRegView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.regReport(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.radioGroup1 = null;
    target.list1 = null;

    // Removing the click listener drops the listener's captured reference to the activity.
    btnRegView.setOnClickListener(null);
    btnRegView = null;
    this.target = null;
  }
}
