/*
 * Wires the views of a ReportActivity layout to the activity's fields and sends clicks on six
 * views to its handler methods. The constructor looks up each view by id under the source view and
 * casts it to the field's type. It keeps every clickable view in a private field so that unbind
 * can detach its listener later. unbind is meant to run once after the constructor: it clears each
 * field it set on the target, removes the six listeners and drops the target, and a second call
 * throws.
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

/**
 * T lets this binding serve ReportActivity or any subclass, while writing fields declared on
 * ReportActivity.
 */
public class ReportActivity_ViewBinding<T extends ReportActivity> implements Unbinder {
  /**
   * Stays non-null from construction until unbind, which uses null to mark the binding as already
   * cleared.
   */
  protected T target;

  /**
   * Holds the clickable case-type layout so unbind can remove its listener; the other view fields
   * below do the same for their own views.
   */
  private View view2131362113;

  private View view2131361884;

  private View view2131361892;

  private View view2131361790;

  private View view2131361898;

  private View view2131361827;

  public ReportActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener, so each such view is
    // looked up only once.
    View view;
    // A required lookup throws if the id is missing under source or the view is not of the given
    // class, and the quoted text names the field in that error. Field names need not match ids:
    // txtREPT_TYPE is bound to R.id.txtCASE_TYPE.
    target.txtREPT_TYPE = Utils.findRequiredViewAsType(source, R.id.txtCASE_TYPE, "field 'txtREPT_TYPE'", TextView.class);
    target.txtMEME_NAME = Utils.findRequiredViewAsType(source, R.id.etxtMEME_NAME, "field 'txtMEME_NAME'", EditTextWithDelete.class);
    target.txtAPPL_AMT = Utils.findRequiredViewAsType(source, R.id.etxtAPPL_AMT, "field 'txtAPPL_AMT'", EditTextWithDelete.class);
    target.txtSTART_DT = Utils.findRequiredViewAsType(source, R.id.txtVISIT_FRM_DT, "field 'txtSTART_DT'", TextView.class);
    target.txtEND_DT = Utils.findRequiredViewAsType(source, R.id.txtVISIT_TO_DT, "field 'txtEND_DT'", TextView.class);
    target.txtDEDE_NAME = Utils.findRequiredViewAsType(source, R.id.etxtDEDE_NAME, "field 'txtDEDE_NAME'", EditTextWithDelete.class);
    target.txtIMG_COUNT = Utils.findRequiredViewAsType(source, R.id.etxtIMG_COUNT, "field 'txtIMG_COUNT'", EditTextWithDelete.class);
    target.txtCLIV_COUNT = Utils.findRequiredViewAsType(source, R.id.etxtCLIV_COUNT, "field 'txtCLIV_COUNT'", EditTextWithDelete.class);
    target.txtHPHP_NAME = Utils.findRequiredViewAsType(source, R.id.etxtHPHP_NAME, "field 'txtHPHP_NAME'", EditTextWithDelete.class);
    view = Utils.findRequiredView(source, R.id.CASE_TYPE, "field 'layType' and method 'getCaseType'");
    target.layType = Utils.castView(view, R.id.CASE_TYPE, "field 'layType'", LinearLayout.class);
    view2131362113 = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a quick double
    // tap calls getCaseType once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCaseType(p0);
      }
    });
    target.layName = Utils.findRequiredViewAsType(source, R.id.MEME_NAME, "field 'layName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.VISIT_FRM_DT, "field 'layStart' and method 'getStartDt'");
    target.layStart = Utils.castView(view, R.id.VISIT_FRM_DT, "field 'layStart'", LinearLayout.class);
    view2131361884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getStartDt(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.VISIT_TO_DT, "method 'getEndDt'");
    target.layEnd = Utils.castView(view, R.id.VISIT_TO_DT, "field 'layEnd'", LinearLayout.class);
    view2131361892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getEndDt(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'queryMember'");
    target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", ImageButton.class);
    view2131361790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.queryMember(p0);
      }
    });
    // An optional lookup leaves the field null when this layout lacks the id, so code that uses
    // layout_mention, layoutPhoneNum, layoutMEME_CERT_NO or layoutVALIDITY must check for null;
    // the edit texts inside them are still required.
    target.layout_mention = Utils.findOptionalViewAsType(source, R.id.layout_mention, "field 'layout_mention'", LinearLayout.class);
    target.layoutPhoneNum = Utils.findOptionalViewAsType(source, R.id.layoutPhoneNum, "field 'layoutPhoneNum'", LinearLayout.class);
    target.txtPhone_Num = Utils.findRequiredViewAsType(source, R.id.etxtPHONE_NUM_c40, "field 'txtPhone_Num'", EditTextWithDelete.class);
    target.layoutMEME_CERT_NO = Utils.findOptionalViewAsType(source, R.id.MEME_CERT_NO, "field 'layoutMEME_CERT_NO'", LinearLayout.class);
    target.txtMEME_CERT_NO = Utils.findRequiredViewAsType(source, R.id.etxtMEME_CERT_NO, "field 'txtMEME_CERT_NO'", EditTextWithDelete.class);
    target.layoutVALIDITY = Utils.findOptionalViewAsType(source, R.id.MEME_CERT_VALIDITY, "field 'layoutVALIDITY'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txtMEME_CERT_VALIDITY, "field 'txtMEME_CERT_VALIDITY' and method 'getCredentialValidity'");
    target.txtMEME_CERT_VALIDITY = Utils.castView(view, R.id.txtMEME_CERT_VALIDITY, "field 'txtMEME_CERT_VALIDITY'", TextView.class);
    view2131361898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCredentialValidity(p0);
      }
    });
    // btnNext has no field on the target, so view2131361827 is the only reference that unbind can
    // use to detach its listener.
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'goNext'");
    view2131361827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNext(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is read into a local first so the check and all the clears below use the same
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the activity's references to its views, so the views are not kept reachable through
    // those fields after unbind.
    target.txtREPT_TYPE = null;
    target.txtMEME_NAME = null;
    target.txtAPPL_AMT = null;
    target.txtSTART_DT = null;
    target.txtEND_DT = null;
    target.txtDEDE_NAME = null;
    target.txtIMG_COUNT = null;
    target.txtCLIV_COUNT = null;
    target.txtHPHP_NAME = null;
    target.layType = null;
    target.layName = null;
    target.layStart = null;
    target.layEnd = null;
    target.btnSearch = null;
    target.layout_mention = null;
    target.layoutPhoneNum = null;
    target.txtPhone_Num = null;
    target.layoutMEME_CERT_NO = null;
    target.txtMEME_CERT_NO = null;
    target.layoutVALIDITY = null;
    target.txtMEME_CERT_VALIDITY = null;

    // Each anonymous listener holds the target, so removing it breaks the path from the view back
    // to the activity; the view field is then nulled as well.
    view2131362113.setOnClickListener(null);
    view2131362113 = null;
    view2131361884.setOnClickListener(null);
    view2131361884 = null;
    view2131361892.setOnClickListener(null);
    view2131361892 = null;
    view2131361790.setOnClickListener(null);
    view2131361790 = null;
    view2131361898.setOnClickListener(null);
    view2131361898 = null;
    view2131361827.setOnClickListener(null);
    view2131361827 = null;

    // Makes any later unbind call fail the check above.
    this.target = null;
  }
}
