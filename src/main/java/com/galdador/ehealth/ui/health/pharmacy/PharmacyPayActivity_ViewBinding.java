/*
 * Binds the views of a PharmacyPayActivity layout to the activity's fields and connects four
 * clickable views to its handler methods through debouncing click listeners. The constructor looks
 * each view up in `source`. Required lookups fail with the given description if the view is
 * absent, while `tvInfo` is optional and may be left null. Each clickable view is also kept in a
 * field of this binding, so that `unbind` can detach its listener and clear the activity's fields.
 * `unbind` may be called only once.
 */
package com.galdador.ehealth.ui.health.pharmacy;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.R;

public class PharmacyPayActivity_ViewBinding<T extends PharmacyPayActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these four fields holds one clickable view so that unbind can later remove its
   * listener.
   */
  private View view2131689852;

  private View view2131689850;

  private View view2131689851;

  private View view2131689853;

  public PharmacyPayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.txtFund = Utils.findRequiredViewAsType(source, R.id.txtFund, "field 'txtFund'", TextView.class);
    target.txtYueComment = Utils.findRequiredViewAsType(source, R.id.txtYueComment, "field 'txtYueComment'", TextView.class);
    // One lookup serves both the field and the click handler, and the description names both so a
    // missing view is reported for each.
    view = Utils.findRequiredView(source, R.id.queryTrans, "field 'queryTrans' and method 'goTrans'");
    target.queryTrans = Utils.castView(view, R.id.queryTrans, "field 'queryTrans'", RelativeLayout.class);
    view2131689852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goTrans(p0);
      }
    });
    // The view with id PharmacyDesc is stored in the field nearbyPharmacy, so the messages name
    // the field rather than the id.
    view = Utils.findRequiredView(source, R.id.PharmacyDesc, "field 'nearbyPharmacy' and method 'goMap'");
    target.nearbyPharmacy = Utils.castView(view, R.id.PharmacyDesc, "field 'nearbyPharmacy'", RelativeLayout.class);
    view2131689850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMap(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.allPharmacy, "field 'allPharmacy' and method 'goPharmacies'");
    target.allPharmacy = Utils.castView(view, R.id.allPharmacy, "field 'allPharmacy'", RelativeLayout.class);
    view2131689851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goPharmacies(p0);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // This lookup is optional, so tvInfo stays null when the layout has no tv_info view, and
    // callers must allow for that.
    target.tvInfo = Utils.findOptionalViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    // PharmacyPhone only gets a click handler. No activity field holds it, so only this binding
    // keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.PharmacyPhone, "method 'goPharmacyPhone'");
    view2131689853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goPharmacyPhone(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of reaching the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtFund = null;
    target.txtYueComment = null;
    target.queryTrans = null;
    target.nearbyPharmacy = null;
    target.allPharmacy = null;
    target.swipeRefreshLayout = null;
    target.tvInfo = null;

    // Each anonymous listener captures the target, so removing the listeners drops the views'
    // references back to the activity.
    view2131689852.setOnClickListener(null);
    view2131689852 = null;
    view2131689850.setOnClickListener(null);
    view2131689850 = null;
    view2131689851.setOnClickListener(null);
    view2131689851 = null;
    view2131689853.setOnClickListener(null);
    view2131689853 = null;

    this.target = null;
  }
}
