/*
 * On creation, calls the superclass first, then passes the activity_invoice_linfo layout and a
 * fixed title string to the inherited setContent.
 */
package com.galdador.ehealth.ui.health.quickFund;

import android.os.Bundle;

import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.base.BaseActivity;

/**
 * 发票大项信息模块
 */
public class InvoiceLInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_invoice_linfo, "发票大项信息");
    }

}
