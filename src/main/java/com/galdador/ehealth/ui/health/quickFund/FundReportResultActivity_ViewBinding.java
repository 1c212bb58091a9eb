/*
 * Binds the fund report result screen's ten text views and its one button to fields and a click
 * handler on a FundReportResultActivity, in the style ButterKnife generates. The constructor looks
 * up each view by id inside source and fails if one is missing or has the wrong type. unbind
 * clears every reference the constructor set, so it belongs after the constructor and may run only
 * once.
 */
package com.galdador.ehealth.ui.health.quickFund;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.R;

public class FundReportResultActivity_ViewBinding<T extends FundReportResultActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener it installed.
   */
  private View btnReg;

  public FundReportResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvInsureName = Utils.findRequiredViewAsType(source, R.id.tvInsureName, "field 'tvInsureName'", TextView.class);
    target.tvInsureCertNo = Utils.findRequiredViewAsType(source, R.id.tvInsureCertNo, "field 'tvInsureCertNo'", TextView.class);
    target.tvRealPay = Utils.findRequiredViewAsType(source, R.id.tvRealPay, "field 'tvRealPay'", TextView.class);
    target.tvFundBankName = Utils.findRequiredViewAsType(source, R.id.tvFundBankName, "field 'tvFundBankName'", TextView.class);
    target.tvFundAccountName = Utils.findRequiredViewAsType(source, R.id.tvFundAccountName, "field 'tvFundAccountName'", TextView.class);
    target.tvFundAccountNo = Utils.findRequiredViewAsType(source, R.id.tvFundAccountNo, "field 'tvFundAccountNo'", TextView.class);
    target.tvFundCellphone = Utils.findRequiredViewAsType(source, R.id.tvFundCellphone, "field 'tvFundCellphone'", TextView.class);
    target.tvDutyName = Utils.findRequiredViewAsType(source, R.id.tvDutyName, "field 'tvDutyName'", TextView.class);
    target.tvDutyValue = Utils.findRequiredViewAsType(source, R.id.tvDutyValue, "field 'tvDutyValue'", TextView.class);
    target.tvDutyComment = Utils.findRequiredViewAsType(source, R.id.tvDutyComment, "field 'tvDutyComment'", TextView.class);
    // The description names the handler method, so the exception for a missing view says which
    // method needed it.
    View view = Utils.findRequiredView(source, R.id.btnReg, "method 'goInvoiceList'");
    btnReg = view;
    // DebouncingOnClickListener ignores a second click that arrives right after the first, so a
    // quick double tap calls goInvoiceList once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goInvoiceList(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvInsureName = null;
    target.tvInsureCertNo = null;
    target.tvRealPay = null;
    target.tvFundBankName = null;
    target.tvFundAccountName = null;
    target.tvFundAccountNo = null;
    target.tvFundCellphone = null;
    target.tvDutyName = null;
    target.tvDutyValue = null;
    target.tvDutyComment = null;

    // Removing the listener drops the anonymous listener's reference to target, so the button no
    // longer keeps the activity reachable.
    btnReg.setOnClickListener(null);
    btnReg = null;

    this.target = null;
  }
}
