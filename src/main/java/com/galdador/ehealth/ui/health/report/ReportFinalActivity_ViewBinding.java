/*
 * Binds ReportFinalActivity's tvID and tlProcess fields to required views and routes debounced
 * clicks on the close button to finalClose. The close button has no field on the target, so its
 * view is kept here privately. unbind clears both fields, removes that listener and drops the
 * target, and it throws if it is called a second time.
 */
package com.galdador.ehealth.ui.health.report;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.R;

public class ReportFinalActivity_ViewBinding<T extends ReportFinalActivity> implements Unbinder {
  protected T target;

  private View view2131361838;

  public ReportFinalActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Construction throws if either view is absent or is of a different type.
    target.tvID = Utils.findRequiredViewAsType(source, R.id.tvID, "field 'tvID'", TextView.class);
    target.tlProcess = Utils.findRequiredViewAsType(source, R.id.tlProcess, "field 'tlProcess'", TableLayout.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'finalClose'");
    view2131361838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finalClose(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvID = null;
    target.tlProcess = null;

    view2131361838.setOnClickListener(null);
    view2131361838 = null;

    this.target = null;
  }
}
