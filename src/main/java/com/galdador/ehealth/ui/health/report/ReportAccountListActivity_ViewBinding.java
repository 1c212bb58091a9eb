/*
 * Binds ReportAccountListActivity's list and add button from a source view, routes add clicks
 * (debounced) to AddAccount, and clears all of it in a one-time unbind.
 */
package com.galdador.ehealth.ui.health.report;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.R;

public class ReportAccountListActivity_ViewBinding<T extends ReportAccountListActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the add button so unbind can detach its click listener.
   */
  private View view2131689932;

  public ReportAccountListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'AddAccount'");
    target.btnAdd = Utils.castView(view, R.id.btnAdd, "field 'btnAdd'", Button.class);
    view2131689932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AddAccount(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call finds target null and throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.list1 = null;
    target.btnAdd = null;

    view2131689932.setOnClickListener(null);
    view2131689932 = null;

    this.target = null;
  }
}
