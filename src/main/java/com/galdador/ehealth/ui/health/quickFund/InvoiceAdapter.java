/*
 * Shows a list of invoices, one row each with an image and lines for date, number and amount, read
 * from the list given at construction. Each row is inflated once and then reused through a
 * ViewHolder stored in the view's tag. Each image is loaded from the app's HTTP base URL followed
 * by the invoice's image path. The adapter keeps the caller's list reference rather than a copy,
 * so changes to that list show once the owning view is told the data changed.
 */
package com.galdador.ehealth.ui.health.quickFund;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdador.ehealth.R;
import com.galdador.ehealth.app.AppContext;
import com.galdador.utils.ImageLoadUtils;

import java.util.List;

public class InvoiceAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<InvoiceInfo> detailInfos;
    /**
     * The application context cast to AppContext, used only to get the image base URL.
     */
    private AppContext appContext;

    public InvoiceAdapter(Context context, List<InvoiceInfo> detailInfos) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.detailInfos = detailInfos;
        appContext = (AppContext) context.getApplicationContext();
    }

    @Override
    public int getCount() {
        return detailInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return detailInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means there is no recycled row to reuse. Otherwise, the tag set on
        // first inflation gives back the holder without new findViewById calls.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_invoice, parent, false);
            holder.imgInvoice = (ImageView) convertView.findViewById(R.id.imgInvoice);
            holder.tvInvoiceNumber = (TextView) convertView.findViewById(R.id.tvInvoiceNumber);
            holder.tvInvoiceValue = (TextView) convertView.findViewById(R.id.tvInvoiceValue);
            holder.tvInvoiceDate = (TextView) convertView.findViewById(R.id.tvInvoiceDate);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The URL is plain concatenation, so IMAGE_URL must be a path relative to the base URL.
        ImageLoadUtils.load(context, appContext.getHttpUrl() + detailInfos.get(position).getIMAGE_URL(), holder.imgInvoice);
        String invoiceDate = detailInfos.get(position).getINP_KPRQ();
        // A value longer than ten characters keeps only its first ten; a 19-character value shows
        // 10.
        if (invoiceDate.length() > 10) {
            invoiceDate = invoiceDate.substring(0, 10);
        }
        holder.tvInvoiceDate.setText("开票日期: " + invoiceDate);
        holder.tvInvoiceNumber.setText("发票号: " + detailInfos.get(position).getINP_FPHM());
        holder.tvInvoiceValue.setText("金额: " + detailInfos.get(position).getINP_SQJE_AMT());
        return convertView;
    }

    class ViewHolder {
        ImageView imgInvoice;
        TextView tvInvoiceNumber;
        TextView tvInvoiceValue;
        TextView tvInvoiceDate;
    }
}
