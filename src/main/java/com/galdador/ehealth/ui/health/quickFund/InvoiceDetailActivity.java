/*
 * Shows one invoice record passed in through the Intent, then fetches and lists that invoice's
 * item lines. onCreate sets the layout, binds the views and reads the InvoiceDetail and imagePath
 * extras. It then fills the header fields and the reject and invalid markers, and starts a request
 * keyed by the record's clivKy. That request's onNext stacks each item's values as
 * newline-separated lines in seven column TextViews, with formatPercentText turning each tax rate
 * into percent text. A btnReg click hands the stored image path on to ImageActivity.
 */
package com.galdador.ehealth.ui.health.quickFund;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.R;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.ui.base.ImageActivity;

import java.util.List;

public class InvoiceDetailActivity extends BaseActivity {

    @BindView(R.id.tvRES_GOODSAMOUNT)
    TextView tvRES_GOODSAMOUNT;
    @BindView(R.id.tvRES_TAXAMOUNT)
    TextView tvRES_TAXAMOUNT;
    @BindView(R.id.tvRES_SUMAMOUNT)
    TextView tvRES_SUMAMOUNT;
    @BindView(R.id.tvRES_FPDM)
    TextView tvRES_FPDM;
    @BindView(R.id.tvRES_FPHM)
    TextView tvRES_FPHM;
    @BindView(R.id.tvRES_KPRQ)
    TextView tvRES_KPRQ;
    @BindView(R.id.tvRES_CODE)
    TextView tvRES_CODE;
    @BindView(R.id.tvRES_GFMC)
    TextView tvRES_GFMC;
    @BindView(R.id.tvRES_XFMC)
    TextView tvRES_XFMC;
    @BindView(R.id.tvRejectReason)
    TextView tvRejectReason;
    @BindView(R.id.llRejectReason)
    LinearLayout llRejectReason;
    @BindView(R.id.viewRejectReason)
    View viewRejectReason;
    @BindView(R.id.imgInvalidInvoice)
    ImageView imgInvalidInvoice;
    /**
     * The seven item columns from here to tvRES_TAXRATE each get one line per item, in list order,
     * so line n of every column describes the same item.
     */
    @BindView(R.id.tvRES_NAME)
    TextView tvRES_NAME;
    @BindView(R.id.tvRES_SPEC)
    TextView tvRES_SPEC;
    @BindView(R.id.tvRES_UNIT)
    TextView tvRES_UNIT;
    @BindView(R.id.tvRES_AMOUNT)
    TextView tvRES_AMOUNT;
    @BindView(R.id.tvRES_PRICEUNIT)
    TextView tvRES_PRICEUNIT;
    @BindView(R.id.tvRES_PRICESUM)
    TextView tvRES_PRICESUM;
    @BindView(R.id.tvRES_TAXRATE)
    TextView tvRES_TAXRATE;

    /**
     * Copied from the launching Intent in onCreate and handed unchanged to ImageActivity on a
     * btnReg click. It is null if the extra was absent.
     */
    private String imagePath;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before ButterKnife.bind on the next line, because binding
        // looks up every @BindView id in it and throws on a missing one.
        setContent(R.layout.activity_invoice_detail,"发票详细信息");
        ButterKnife.bind(this);

        // Null when no extra was put under this key, which sends control to the error toast at the
        // end instead of filling the views.
        InvoiceDetail invoiceDetailInfo = (InvoiceDetail) getIntent().getSerializableExtra("InvoiceDetail");
        imagePath=getIntent().getStringExtra("imagePath");

        if (null != invoiceDetailInfo) {
            tvRES_GOODSAMOUNT.setText(invoiceDetailInfo.getResGoodsamount());
            tvRES_TAXAMOUNT.setText(invoiceDetailInfo.getResTaxamount());
            tvRES_SUMAMOUNT.setText(invoiceDetailInfo.getResSumamount());
            tvRES_FPDM.setText(invoiceDetailInfo.getResFpdm());
            tvRES_FPHM.setText(invoiceDetailInfo.getResFphm());
            // Keeps at most the first 10 characters: a 19-character value shows its first 10, and
            // an 8-character value shows in full.
            String  kprq = (invoiceDetailInfo.getResKprq().length()>10?invoiceDetailInfo.getResKprq().substring(0,10):invoiceDetailInfo.getResKprq());
            tvRES_KPRQ.setText(kprq);
            tvRES_CODE.setText(invoiceDetailInfo.getResCode());
            tvRES_GFMC.setText(invoiceDetailInfo.getResGfmc());
            tvRES_XFMC.setText(invoiceDetailInfo.getResXfmc());
            // The constant is the receiver of equals, so a null reject code counts as not "00" and
            // still shows the reject row.
            if (!"00".equals(invoiceDetailInfo.getClivRejectCode())) {
                llRejectReason.setVisibility(View.VISIBLE);
                viewRejectReason.setVisibility(View.VISIBLE);
                tvRejectReason.setText(invoiceDetailInfo.getClivRejectDesc());
            }
            // In the same way, a null resDel differs from "N", so the invalid-invoice image is
            // shown for it.
            if (!"N".equals(invoiceDetailInfo.getResDel())) {
                imgInvalidInvoice.setVisibility(View.VISIBLE);
            }

            // The item lines arrive later through onNext, after the header fields are already
            // filled. The record's clivKy, passed as the last argument, selects which lines are
            // fetched.
            AppApi.getInstance().getFundInvoiceLInfo(new LoadingSubscriber<List<InvoiceSpecify>>(this) {
                @Override
                public void onNext(List<InvoiceSpecify> invoiceInfos) {
                    if (invoiceInfos!=null&&invoiceInfos.size()>0) {
                        for (int i=0;i<invoiceInfos.size();i++) {
                            // The first item replaces whatever text the columns held. Each later
                            // item reads the current text back and appends a newline plus its own
                            // value, so items A and B give "A\nB" in the name column.
                            if (i==0) {
                                tvRES_NAME.setText(invoiceInfos.get(i).getResName());
                                tvRES_SPEC.setText(invoiceInfos.get(i).getResSpec());
                                tvRES_UNIT.setText(invoiceInfos.get(i).getResUnit());
                                tvRES_AMOUNT.setText(invoiceInfos.get(i).getResAmount());
                                tvRES_PRICEUNIT.setText(invoiceInfos.get(i).getResPriceunit());
                                tvRES_PRICESUM.setText(invoiceInfos.get(i).getResPricesum());
                                // A null or empty rate still produces the error text, which fills
                                // a line in this column and keeps it aligned with the others.
                                tvRES_TAXRATE.setText(formatPercentText(invoiceInfos.get(i).getResTaxrate()));
                            } else {
                                String resName = tvRES_NAME.getText().toString();
                                tvRES_NAME.setText(resName + "\n" + invoiceInfos.get(i).getResName());
                                String resSpec = tvRES_SPEC.getText().toString();
                                tvRES_SPEC.setText(resSpec + "\n" + invoiceInfos.get(i).getResSpec());
                                String resUnit = tvRES_UNIT.getText().toString();
                                tvRES_UNIT.setText(resUnit + "\n" + invoiceInfos.get(i).getResUnit());
                                String resAmount = tvRES_AMOUNT.getText().toString();
                                tvRES_AMOUNT.setText(resAmount + "\n" + invoiceInfos.get(i).getResAmount());
                                String resPriceunit = tvRES_PRICEUNIT.getText().toString();
                                tvRES_PRICEUNIT.setText(resPriceunit + "\n" + invoiceInfos.get(i).getResPriceunit());
                                String resPricesum = tvRES_PRICESUM.getText().toString();
                                tvRES_PRICESUM.setText(resPricesum + "\n" + invoiceInfos.get(i).getResPricesum());
                                String resTaxrate = tvRES_TAXRATE.getText().toString();
                                tvRES_TAXRATE.setText(resTaxrate + "\n" + formatPercentText(invoiceInfos.get(i).getResTaxrate()));
                            }
                        }
                    } else {
                        showToast("获取发票明细异常");
                    }
                }
            }, invoiceDetailInfo.getClivKy());
        } else {
            showToast("获取发票信息异常");
        }
    }

    /**
     * Formats a rate string as a percent. "13.00" gives "13%", "6.50" gives "6.5%", "6" gives
     * "6%". An empty or null input gives the error text. Only one trailing zero of a decimal part
     * is dropped, so "6.500" gives "6.50%"; a whole number keeps it, so "10" gives "10%".
     */
    private String formatPercentText(String percent) {
        if (!TextUtils.isEmpty(percent)) {
            // This branch is tested before the single-zero case, so "13.00" loses both zeros here
            // rather than one below.
            if (percent.contains(".00"))
                return percent.replace(".00","")+"%";
            else {
                // Needs a dot and removes only the last character, so "8.10" becomes "8.1%".
                if (percent.contains(".") && percent.endsWith("0"))
                    return  percent.substring(0,percent.length()-1)+"%";
                else
                    return percent+"%";
            }
        }
        return "格式错误";
    }
    /**
     * Called through the binding's debounced click listener on btnReg. It forwards imagePath under
     * the same key, "imagePath", that onCreate read it from.
     */
    @OnClick(R.id.btnReg)
    public void goInvoiceLInfo(View view) {
        Intent intent = new Intent(this, ImageActivity.class);
        intent.putExtra("imagePath",imagePath);
        startActivity(intent);
    }
}
