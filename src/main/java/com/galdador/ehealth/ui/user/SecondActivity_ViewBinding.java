/*
 * Connects SecondActivity's fields and four click handlers to the views under a root view. Each
 * required view is looked up by ID. The toggle buttons, the captcha image and the next button are
 * cast into their fields and also kept here, because unbind() must remove the debouncing listeners
 * that send clicks to displayPassword1, displayPassword2, changeCheckCode and next. unbind() nulls
 * the fields, detaches those listeners and may be called only once.
 */
package com.galdador.ehealth.ui.user;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.R;
import com.galdador.view.EditTextWithDelete;

public class SecondActivity_ViewBinding<T extends SecondActivity> implements Unbinder {
  protected T target;

  private View btnDispPwd1View;
  private View btnDispPwd2View;
  private View imgChkView;
  private View btnNextView;

  public SecondActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.layTop = Utils.findRequiredViewAsType(source, R.id.layTop, "field 'layTop'", LinearLayout.class);
    target.txtUID = Utils.findRequiredViewAsType(source, R.id.txtUID, "field 'txtUID'", EditTextWithDelete.class);
    target.txtPwd = Utils.findRequiredViewAsType(source, R.id.txtPwd, "field 'txtPwd'", EditTextWithDelete.class);
    View view;
    // Fetched once, then cast for the field and held in btnDispPwd1View so unbind() can detach its
    // listener; the text names both uses for the missing-view error.
    view = Utils.findRequiredView(source, R.id.btnDispPwd1, "field 'btnDispPwd1' and method 'displayPassword1'");
    target.btnDispPwd1 = Utils.castView(view, R.id.btnDispPwd1, "field 'btnDispPwd1'", ImageButton.class);
    btnDispPwd1View = view;
    // The debouncing listener filters out a rapid repeat click before calling the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.displayPassword1(p0);
      }
    });
    target.txtPwd2 = Utils.findRequiredViewAsType(source, R.id.txtPwd2, "field 'txtPwd2'", EditTextWithDelete.class);
    view = Utils.findRequiredView(source, R.id.btnDispPwd2, "field 'btnDispPwd2' and method 'displayPassword2'");
    target.btnDispPwd2 = Utils.castView(view, R.id.btnDispPwd2, "field 'btnDispPwd2'", ImageButton.class);
    btnDispPwd2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.displayPassword2(p0);
      }
    });
    target.txtChk = Utils.findRequiredViewAsType(source, R.id.txtChk, "field 'txtChk'", EditTextWithDelete.class);
    // The captcha image doubles as a button: tapping it calls changeCheckCode.
    view = Utils.findRequiredView(source, R.id.imgChk, "field 'imgChk' and method 'changeCheckCode'");
    target.imgChk = Utils.castView(view, R.id.imgChk, "field 'imgChk'", ImageView.class);
    imgChkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeCheckCode(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'next'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would find target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layTop = null;
    target.txtUID = null;
    target.txtPwd = null;
    target.btnDispPwd1 = null;
    target.txtPwd2 = null;
    target.btnDispPwd2 = null;
    target.txtChk = null;
    target.imgChk = null;
    target.btnNext = null;

    // Listeners are removed so the views no longer hold references to the activity through them.
    btnDispPwd1View.setOnClickListener(null);
    btnDispPwd1View = null;
    btnDispPwd2View.setOnClickListener(null);
    btnDispPwd2View = null;
    imgChkView.setOnClickListener(null);
    imgChkView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;

    this.target = null;
  }
}
