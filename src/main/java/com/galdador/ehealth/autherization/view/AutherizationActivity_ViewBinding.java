/*
 * Connects an AutherizationActivity to its layout. The constructor looks up each bound view by id,
 * stores it in the activity's fields and routes clicks on the two buttons to goSignature and
 * checkAutherization. unbind clears those fields and listeners, so it must come after the
 * constructor and run only once.
 */
package com.galdador.ehealth.autherization.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.R;

public class AutherizationActivity_ViewBinding<T extends AutherizationActivity> implements Unbinder {
  protected T target;

  /**
   * The two button views are kept so that unbind can detach their click listeners.
   */
  private View view2131689654;

  private View view2131689655;

  public AutherizationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Required lookups throw when the id is missing or the view has another type. Only
    // scrollViewImg is optional, and it may be left null.
    target.layBottomProgress_sign = Utils.findRequiredViewAsType(source, R.id.layBottomProgress_sign, "field 'layBottomProgress_sign'", LinearLayout.class);
    target.percent_sign = Utils.findRequiredViewAsType(source, R.id.percent_sign, "field 'percent_sign'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.scrollViewImg = Utils.findOptionalViewAsType(source, R.id.scrollViewImg, "field 'scrollViewImg'", ScrollView.class);
    target.img_signature = Utils.findRequiredViewAsType(source, R.id.img_signature, "field 'img_signature'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_signature, "field 'btn_signature' and method 'goSignature'");
    target.btn_signature = Utils.castView(view, R.id.btn_signature, "field 'btn_signature'", Button.class);
    view2131689654 = view;
    // The debouncing listener filters rapid repeated clicks before it calls the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSignature(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_auCheck, "field 'btn_auCheck' and method 'checkAutherization'");
    target.btn_auCheck = Utils.castView(view, R.id.btn_auCheck, "field 'btn_auCheck'", Button.class);
    view2131689655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkAutherization(p0);
      }
    });
    target.img_autherize = Utils.findRequiredViewAsType(source, R.id.img_autherize, "field 'img_autherize'", ImageView.class);
    target.img_autherTxt = Utils.findRequiredViewAsType(source, R.id.img_autherTxt, "field 'img_autherTxt'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layBottomProgress_sign = null;
    target.percent_sign = null;
    target.scrollView = null;
    target.scrollViewImg = null;
    target.img_signature = null;
    target.btn_signature = null;
    target.btn_auCheck = null;
    target.img_autherize = null;
    target.img_autherTxt = null;

    view2131689654.setOnClickListener(null);
    view2131689654 = null;
    view2131689655.setOnClickListener(null);
    view2131689655 = null;

    this.target = null;
  }
}
