/*
 * Wires TargetItemActivity to its layout: the constructor binds the nine text views and the
 * navigation image from source, each lookup throwing if the id is missing or the view has the
 * wrong type, and routes debounced taps on the image to goNavigation. The anonymous listener
 * captures target, so the view keeps a reference to the activity until unbind runs. unbind nulls
 * the same nine fields, detaches that listener and clears target. A second unbind throws
 * IllegalStateException because target is already null by then.
 */
package com.galdador.ehealth.ui.assistant.TargetGuide;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.R;

public class TargetItemActivity_ViewBinding<T extends TargetItemActivity> implements Unbinder {
  protected T target;

  private View view2131689957;

  public TargetItemActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvIllness = Utils.findRequiredViewAsType(source, R.id.tvIllness, "field 'tvIllness'", TextView.class);
    target.tvDrugName = Utils.findRequiredViewAsType(source, R.id.tvDrugName, "field 'tvDrugName'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tvProvince, "field 'tvProvince'", TextView.class);
    target.tvDrugStore = Utils.findRequiredViewAsType(source, R.id.tvDrugStore, "field 'tvDrugStore'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvDrugAddress = Utils.findRequiredViewAsType(source, R.id.tvDrugAddress, "field 'tvDrugAddress'", TextView.class);
    target.tvDrugTel = Utils.findRequiredViewAsType(source, R.id.tvDrugTel, "field 'tvDrugTel'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgNavigation, "method 'goNavigation'");
    // Held only so unbind can remove the listener from this view later.
    view2131689957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNavigation(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvIllness = null;
    target.tvDrugName = null;
    target.tvProductName = null;
    target.tvProvince = null;
    target.tvDrugStore = null;
    target.tvPrice = null;
    target.tvDrugAddress = null;
    target.tvDrugTel = null;
    target.tvRemark = null;

    // Removing the listener drops the view's reference to the anonymous class and, through it, to
    // target.
    view2131689957.setOnClickListener(null);
    view2131689957 = null;

    this.target = null;
  }
}
