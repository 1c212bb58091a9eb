/*
 * Attaches the account form views of ReportAccountActivity to its fields and routes taps on the
 * account-info row and the next button to SelectAccountInfo and goNext. Most lookups throw if the
 * view is missing. layInfo, layout_mention, txtCARD_HOLDER_CERT_ID and llCardHolder are optional
 * and stay null when the layout lacks them, so the activity has to null-check those four. unbind
 * reverses everything in one pass and can run only once.
 */
package com.galdador.ehealth.ui.health.report;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.R;

public class ReportAccountActivity_ViewBinding<T extends ReportAccountActivity> implements Unbinder {
    protected T target;

    private View view2131689922;
    private View view2131689649;

    public ReportAccountActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.layBank = Utils.findRequiredViewAsType(source, R.id.layBank, "field 'layBank'", LinearLayout.class);
        target.txtBANK_NAME = Utils.findRequiredViewAsType(source, R.id.etxtBANK_NAME, "field 'txtBANK_NAME'", TextView.class);
        target.txtACCOUNT_NO = Utils.findRequiredViewAsType(source, R.id.etxtACCOUNT_NO, "field 'txtACCOUNT_NO'", TextView.class);
        target.txtACCOUNT_NAME = Utils.findRequiredViewAsType(source, R.id.etxtACCOUNT_NAME, "field 'txtACCOUNT_NAME'", TextView.class);
        target.txtPHONE = Utils.findRequiredViewAsType(source, R.id.etxtPHONE_NUM, "field 'txtPHONE'", TextView.class);
        target.txtADDRESS = Utils.findRequiredViewAsType(source, R.id.etxtADDRESS, "field 'txtADDRESS'", TextView.class);
        target.txtZIP_CODE = Utils.findRequiredViewAsType(source, R.id.etxtZIP_CODE, "field 'txtZIP_CODE'", TextView.class);
        target.txtBANK_SITE = Utils.findRequiredViewAsType(source, R.id.etxtBANK_SITE, "field 'txtBANK_SITE'", TextView.class);
        target.txtEmail = Utils.findRequiredViewAsType(source, R.id.etxtEmail, "field 'txtEmail'", TextView.class);
        // reAccountInfo is both a field and a click target, so the view is found once, cast for
        // the field and kept in view2131689922 for detaching its listener.
        View view = Utils.findRequiredView(source, R.id.reAccountInfo, "field 'reAccountInfo' and method 'SelectAccountInfo'");
        target.reAccountInfo = Utils.castView(view, R.id.reAccountInfo, "field 'reAccountInfo'", RelativeLayout.class);
        view2131689922 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.SelectAccountInfo(p0);
            }
        });
        // Optional lookup returns null instead of throwing, which lets layouts without this
        // section still bind.
        target.layInfo = Utils.findOptionalViewAsType(source, R.id.layInfo, "field 'layInfo'", LinearLayout.class);
        target.layAdd = Utils.findRequiredViewAsType(source, R.id.layAdd, "field 'layAdd'", LinearLayout.class);
        target.layout_mention = Utils.findOptionalViewAsType(source, R.id.layout_mention, "field 'layout_mention'", LinearLayout.class);
        target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
        target.txtCARD_HOLDER_CERT_ID = Utils.findOptionalViewAsType(source, R.id.etxtCARD_HOLDER_CERT_ID, "field 'txtCARD_HOLDER_CERT_ID'", TextView.class);
        // llCardHolder is bound to the id CARD_HOLDER_CERT_ID, while txtCARD_HOLDER_CERT_ID uses
        // etxtCARD_HOLDER_CERT_ID; the two ids differ only by the prefix.
        target.llCardHolder = Utils.findOptionalViewAsType(source, R.id.CARD_HOLDER_CERT_ID, "field 'llCardHolder'", LinearLayout.class);
        // btnNext has no field on the activity; only this binding keeps its reference, for
        // removing the listener in unbind.
        view = Utils.findRequiredView(source, R.id.btnNext, "method 'goNext'");
        view2131689649 = view;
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
        // target is nulled at the end, so a second unbind throws here instead of touching views
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Every bound field is nulled, optional ones included, so the activity keeps no view
        // references after unbind.
        target.layBank = null;
        target.txtBANK_NAME = null;
        target.txtACCOUNT_NO = null;
        target.txtACCOUNT_NAME = null;
        target.txtPHONE = null;
        target.txtADDRESS = null;
        target.txtZIP_CODE = null;
        target.txtBANK_SITE = null;
        target.txtEmail = null;
        target.reAccountInfo = null;
        target.layInfo = null;
        target.layAdd = null;
        target.layout_mention = null;
        target.comment = null;
        target.txtCARD_HOLDER_CERT_ID = null;
        target.llCardHolder = null;

        // Clearing the listeners drops the anonymous classes that hold target, so the views no
        // longer keep the activity reachable.
        view2131689922.setOnClickListener(null);
        view2131689922 = null;
        view2131689649.setOnClickListener(null);
        view2131689649 = null;

        this.target = null;
    }
}
