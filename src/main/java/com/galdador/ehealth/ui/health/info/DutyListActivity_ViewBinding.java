/*
 * Connects DutyListActivity's annotated fields and click handlers to views found under the source
 * view, and clears them again in unbind. Each lookup is required, so a missing id fails during
 * binding, and each click goes through a debouncing listener that calls showClaimImage or
 * showClaimNotify. The two clickable views are also kept in their own fields, so unbind can remove
 * their listeners after the target's fields are set to null.
 */
package com.galdador.ehealth.ui.health.info;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.R;

public class DutyListActivity_ViewBinding<T extends DutyListActivity> implements Unbinder {
  protected T target;

  private View viewBtnImage;

  private View viewBtnNotify;

  public DutyListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.txtMEMENAME = Utils.findRequiredViewAsType(source, R.id.txtMEME_NAME, "field 'txtMEMENAME'", TextView.class);
    target.txtReturnDt = Utils.findRequiredViewAsType(source, R.id.txtReturnDt, "field 'txtReturnDt'", TextView.class);
    target.txtPSPSDT = Utils.findRequiredViewAsType(source, R.id.txtPSPS_DT, "field 'txtPSPSDT'", TextView.class);
    target.txtBANKNAME = Utils.findRequiredViewAsType(source, R.id.txtBANK_NAME, "field 'txtBANKNAME'", TextView.class);
    target.txtACCNO = Utils.findRequiredViewAsType(source, R.id.txtACC_NO, "field 'txtACCNO'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler; the shared view is also kept so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btnImage, "field 'btnImage' and method 'showClaimImage'");
    target.btnImage = Utils.castView(view, R.id.btnImage, "field 'btnImage'", Button.class);
    viewBtnImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showClaimImage(clickedView);
      }
    });
    target.layTop = Utils.findRequiredViewAsType(source, R.id.layTop, "field 'layTop'", LinearLayout.class);
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", ListView.class);
    // btnNotify is looked up as a required view, so the layout must contain it even though only
    // one company sees it.
    view = Utils.findRequiredView(source, R.id.btnNotify, "method 'showClaimNotify'");
    target.btnNotify = Utils.castView(view, R.id.btnNotify, "field 'btnNotify'", Button.class);
    viewBtnNotify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showClaimNotify(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtMEMENAME = null;
    target.txtReturnDt = null;
    target.txtPSPSDT = null;
    target.txtBANKNAME = null;
    target.txtACCNO = null;
    target.btnImage = null;
    target.layTop = null;
    target.list1 = null;
    target.btnNotify = null;

    // Listeners are removed through the saved views, since the target's button fields are already
    // null at this point.
    viewBtnImage.setOnClickListener(null);
    viewBtnImage = null;
    viewBtnNotify.setOnClickListener(null);
    viewBtnNotify = null;

    this.target = null;
  }
}
