/*
 * Binds IdCardCheckActivity's views and click handlers for ButterKnife. The constructor looks up
 * each required view in source, assigns it to the activity's fields and attaches debouncing click
 * listeners that call upload and selectImage. unbind reverses this by clearing the fields,
 * detaching both listeners and dropping the target, and it may run only once.
 */
package com.galdador.ehealth.ui.health.pharmacy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.R;
import com.galdador.view.EditTextWithDelete;

public class IdCardCheckActivity_ViewBinding<T extends IdCardCheckActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the upload listener.
   */
  private View view2131689783;

  /**
   * The selectImage view has no field on the activity, so this is the only reference unbind has
   * for removing its listener.
   */
  private View view2131689781;

  @UiThread
  public IdCardCheckActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout lacks btnUpload; the same view
    // serves as both the field and the click source.
    view = Utils.findRequiredView(source, R.id.btnUpload, "field 'btnUpload' and method 'upload'");
    target.btnUpload = Utils.castView(view, R.id.btnUpload, "field 'btnUpload'", Button.class);
    view2131689783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upload(p0);
      }
    });
    target.selectedImage = Utils.findRequiredViewAsType(source, R.id.selectedImage, "field 'selectedImage'", ImageView.class);
    target.txtGPGP_NAME = Utils.findRequiredViewAsType(source, R.id.txtGPGP_NAME, "field 'txtGPGP_NAME'", TextView.class);
    target.txtUSUS_NAME = Utils.findRequiredViewAsType(source, R.id.txtUSUS_NAME, "field 'txtUSUS_NAME'", TextView.class);
    target.txtCERT_NUM = Utils.findRequiredViewAsType(source, R.id.txtCERT_NUM, "field 'txtCERT_NUM'", TextView.class);
    target.etxtPHONE_NUM = Utils.findRequiredViewAsType(source, R.id.etxtPHONE_NUM, "field 'etxtPHONE_NUM'", EditTextWithDelete.class);
    view = Utils.findRequiredView(source, R.id.selectImage, "method 'selectImage'");
    view2131689781 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling selectImage.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImage(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnUpload = null;
    target.selectedImage = null;
    target.txtGPGP_NAME = null;
    target.txtUSUS_NAME = null;
    target.txtCERT_NUM = null;
    target.etxtPHONE_NUM = null;

    view2131689783.setOnClickListener(null);
    view2131689783 = null;
    view2131689781.setOnClickListener(null);
    view2131689781 = null;

    this.target = null;
  }
}
