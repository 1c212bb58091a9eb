/*
 * Assigns ClaimReportActivity's name, policy, pdf and png views from the layout by ID, and clears
 * those six fields again on unbind. No click listeners are set here.
 */
package com.galdador.ehealth.ui.health.info;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdador.ehealth.R;

public class ClaimReportActivity_ViewBinding<T extends ClaimReportActivity> implements Unbinder {
  protected T target;

  /**
   * A lookup throws if any of the six IDs is missing or holds the wrong view type.
   */
  public ClaimReportActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtPolicy = Utils.findRequiredViewAsType(source, R.id.txtPolicy, "field 'txtPolicy'", TextView.class);
    target.layName = Utils.findRequiredViewAsType(source, R.id.layName, "field 'layName'", LinearLayout.class);
    target.layPolicy = Utils.findRequiredViewAsType(source, R.id.layPolicy, "field 'layPolicy'", LinearLayout.class);
    target.txtpdf = Utils.findRequiredViewAsType(source, R.id.txtpdf, "field 'txtpdf'", TextView.class);
    target.txtpng = Utils.findRequiredViewAsType(source, R.id.txtpng, "field 'txtpng'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtName = null;
    target.txtPolicy = null;
    target.layName = null;
    target.layPolicy = null;
    target.txtpdf = null;
    target.txtpng = null;

    this.target = null;
  }
}
