/*
 * Connects ReportAccountAddActivity's fields to views inside a source view and routes button
 * clicks to its methods; unbind undoes this. The constructor fills every field first. Required
 * lookups fail when a view is missing, while the card holder views are optional and may stay null.
 * btnSearch calls getBank and btnNext calls goNext, each through a listener that drops rapid
 * repeated clicks. unbind clears the fields and listeners and may be called only once.
 */
package com.galdador.ehealth.ui.health.report;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.R;
import com.galdador.view.EditTextWithDelete;

public class ReportAccountAddActivity_ViewBinding<T extends ReportAccountAddActivity> implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, and that is what makes a second unbind
   * throw.
   */
  protected T target;

  /**
   * Holds the btnSearch view so unbind can remove its click listener.
   */
  private View view2131689615;

  /**
   * Holds the btnNext view, which has no field in the activity, so unbind can remove its listener.
   */
  private View view2131689649;

  public ReportAccountAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.layBank = Utils.findRequiredViewAsType(source, R.id.BANK_NAME, "field 'layBank'", LinearLayout.class);
    target.txtBANK_NAME = Utils.findRequiredViewAsType(source, R.id.etxtBANK_NAME, "field 'txtBANK_NAME'", EditTextWithDelete.class);
    target.txtACCOUNT_NO = Utils.findRequiredViewAsType(source, R.id.etxtACCOUNT_NO, "field 'txtACCOUNT_NO'", EditTextWithDelete.class);
    target.txtACCOUNT_NAME = Utils.findRequiredViewAsType(source, R.id.etxtACCOUNT_NAME, "field 'txtACCOUNT_NAME'", EditTextWithDelete.class);
    target.txtPHONE = Utils.findRequiredViewAsType(source, R.id.etxtPHONE_NUM, "field 'txtPHONE'", EditTextWithDelete.class);
    target.txtADDRESS = Utils.findRequiredViewAsType(source, R.id.etxtADDRESS, "field 'txtADDRESS'", EditTextWithDelete.class);
    target.txtZIP_CODE = Utils.findRequiredViewAsType(source, R.id.etxtZIP_CODE, "field 'txtZIP_CODE'", EditTextWithDelete.class);
    target.txtBANK_SITE = Utils.findRequiredViewAsType(source, R.id.etxtBANK_SITE, "field 'txtBANK_SITE'", EditTextWithDelete.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.etxtEmail, "field 'txtEmail'", EditTextWithDelete.class);
    // Optional lookups return null when the layout lacks the view, which is why the activity
    // checks these two for null.
    target.txtCARD_HOLDER_CERT_ID = Utils.findOptionalViewAsType(source, R.id.etxtCARD_HOLDER_CERT_ID, "field 'txtCARD_HOLDER_CERT_ID'", TextView.class);
    target.llCardHolder = Utils.findOptionalViewAsType(source, R.id.CARD_HOLDER_CERT_ID, "field 'llCardHolder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'getBank'");
    target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", ImageButton.class);
    view2131689615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getBank(p0);
      }
    });
    // btnNext is looked up only to attach its listener and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'goNext'");
    view2131689649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNext(p0);
      }
    });
  }

  /**
   * Nulls every bound field and removes both click listeners, so the activity no longer holds its
   * views.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layBank = null;
    target.txtBANK_NAME = null;
    target.txtACCOUNT_NO = null;
    target.txtACCOUNT_NAME = null;
    target.txtPHONE = null;
    target.txtADDRESS = null;
    target.txtZIP_CODE = null;
    target.txtBANK_SITE = null;
    target.txtEmail = null;
    target.txtCARD_HOLDER_CERT_ID = null;
    target.llCardHolder = null;
    target.btnSearch = null;

    view2131689615.setOnClickListener(null);
    view2131689615 = null;
    view2131689649.setOnClickListener(null);
    view2131689649 = null;

    this.target = null;
  }
}
