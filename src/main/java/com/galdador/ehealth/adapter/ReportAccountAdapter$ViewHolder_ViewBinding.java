/*
 * Wires the six views of a ReportAccountAdapter row holder to children of a row view, and clears
 * them again. The constructor fills the holder's public fields from the source view. unbind first
 * drops its own reference and then nulls each field, so it can run only once per binding.
 */
package com.galdador.ehealth.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdador.ehealth.R;

public final class ReportAccountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReportAccountAdapter.ViewHolder target;

  public ReportAccountAdapter$ViewHolder_ViewBinding(ReportAccountAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under the source view or the view is not of the
    // given class, so the row layout must contain all six ids.
    target.IS_DEFAULT = Utils.findRequiredViewAsType(source, R.id.IS_DEFAULT, "field 'IS_DEFAULT'", RadioButton.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", ImageButton.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", ImageButton.class);
    target.tvDEFAULT = Utils.findRequiredViewAsType(source, R.id.tvIS_DEFAULT, "field 'tvDEFAULT'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportAccountAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.IS_DEFAULT = null;
    target.btnEdit = null;
    target.btnDelete = null;
    target.tvDEFAULT = null;
    target.tvEdit = null;
    target.tvDelete = null;
  }
}
