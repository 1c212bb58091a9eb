/*
 * Lists report cases, one row per TReportCaseInfo, showing id, date, member name, amount and queue
 * status. Widgets are looked up once per inflated row and kept in a tagged holder. Each getView
 * call refills the text, resets the delete controls, colours the status by queue code and then
 * shows or relabels controls by queue code and company flags. Deleting asks for confirmation,
 * calls the server and removes the row locally on success, and the progress action opens a screen
 * keyed by the report's REPT_KY.
 */
package com.galdador.ehealth.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.galdador.ehealth.R;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.response.ResultResponse;
import com.galdador.ehealth.ui.health.quickFund.FundReportListActivity;
import com.galdador.ehealth.ui.health.report.ReportProgressActivity;
import com.galdador.model.TReportCaseInfo;
import com.galdador.utils.DialogUtil;

import java.util.List;

public class ReportAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<TReportCaseInfo> mData;
    private Context mContext;
    /**
     * Label text shown before the member name on every row, with a colon appended.
     */
    private String meme;

    public ReportAdapter(Context context, List<TReportCaseInfo> data,String meme_str){
        mInflater = LayoutInflater.from(context);
        mData = data;
        mContext = context;
        meme = meme_str;
    }
    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public TReportCaseInfo getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.list_item_report, null);
            // The label is set only when a row is inflated, since it is the same for all rows.
            TextView txtmeme = (TextView) convertView.findViewById(R.id.MEME_NAME);
            txtmeme.setText(meme+":");
            holder.txtId = (TextView) convertView.findViewById(R.id.txtREPT_ID);
            holder.txtDate = (TextView) convertView.findViewById(R.id.txtREPT_CREATE_DT);
            holder.txtName = (TextView) convertView.findViewById(R.id.txtMEME_NAME);
            holder.txtAmt = (TextView) convertView.findViewById(R.id.txtAPPL_AMT);
            holder.txtStatus = (TextView) convertView.findViewById(R.id.txtQUEUE_DESC);
            holder.btnDelete = (ImageButton) convertView.findViewById(R.id.btnDelete);
            holder.btnProgress = (ImageButton) convertView.findViewById(R.id.btnProgress);
            holder.tvDelete = (TextView) convertView.findViewById(R.id.tvDelete);
            holder.tvProgress = (TextView) convertView.findViewById(R.id.tvProgress);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Each text field is rewritten from the row on every call, so a recycled row shows this
        // row's values.
        holder.txtId.setText(mData.get(position).getREPT_ID());
        holder.txtDate.setText(mData.get(position).getREPT_CREATE_DT());
        holder.txtName.setText(mData.get(position).getMEME_NAME());
        // The amount is shown after a yen sign in its string form, so 120.5 reads ¥120.5 and a
        // null amount reads ¥null.
        holder.txtAmt.setText("¥"+mData.get(position).getAPPL_AMT());
        // Rows shown inside FundReportListActivity hide the amount but keep its space, since
        // INVISIBLE views are still laid out.
        if(mContext instanceof FundReportListActivity){
            holder.txtAmt.setVisibility(View.INVISIBLE);
        }
        holder.txtStatus.setText(mData.get(position).getQUEUE_DESC());
        // Rows are recycled, so the delete icon and text are reset to hidden with their default
        // text and colour; the checks below show or relabel them for each row.
        holder.btnDelete.setVisibility(View.GONE);
        holder.tvDelete.setVisibility(View.GONE);
        holder.tvDelete.setText("删除");
        holder.tvDelete.setTextColor(Color.BLACK);
        View.OnClickListener deleteListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only rows with queue code Q1001 can be deleted, and only after the user confirms
                // the dialog; clicks on other rows do nothing.
                if (mData.get(position).getQUEUE_CODE().equals("Q1001")) {
                    DialogUtil.showAlertDialog(mContext, "提示", "确认删除该条未完成报案", new DialogUtil.AlertDialogListener() {
                        @Override
                        public void OnPositiveClick() {
                            AppApi.getInstance().deleteReport(new LoadingSubscriber<ResultResponse>(mContext) {
                                        @Override
                                        public void onNext(ResultResponse httpResult) {
                                            // A result code of 0 removes the row at the position
                                            // captured when the row was bound; the list is
                                            // refreshed whatever the code.
                                            if (httpResult.getResult().getResultCode() == 0) {
                                                mData.remove(position);
                                            }
                                            notifyDataSetChanged();
                                        }
                                    },
                                    mData.get(position).getREPT_KY());
                        }

                        @Override
                        public void OnNegativeClick() {

                        }
                    });
                }
            }
        };
        holder.btnDelete.setOnClickListener(deleteListener);
        holder.tvDelete.setOnClickListener(deleteListener);

        View.OnClickListener progressListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both progress controls open the progress screen with this row's REPT_KY as the
                // only extra.
                Intent intent = new Intent(mContext, ReportProgressActivity.class);
                intent.putExtra("REPT_KY", mData.get(position).getREPT_KY());
                mContext.startActivity(intent);
            }
        };
        holder.btnProgress.setOnClickListener(progressListener);
        holder.tvProgress.setOnClickListener(progressListener);
        // Picks the status colour by queue code, and Q1001 also shows the delete controls. Q1011,
        // Q1021 and Q2001 share one colour, and unlisted codes fall back to the app's green.
        if (mData.get(position).getQUEUE_CODE().equals("Q1001")) {
            holder.txtStatus.setTextColor(mContext.getResources().getColor(android.R.color.holo_red_dark));
            holder.btnDelete.setVisibility(View.VISIBLE);
            holder.tvDelete.setVisibility(View.VISIBLE);
        } else if (mData.get(position).getQUEUE_CODE().equals("Q1031")) {
            holder.txtStatus.setTextColor(mContext.getResources().getColor(android.R.color.holo_blue_dark));
        } else if (mData.get(position).getQUEUE_CODE().equals("Q1011")) {
            holder.txtStatus.setTextColor(mContext.getResources().getColor(android.R.color.holo_green_dark));
        } else if (mData.get(position).getQUEUE_CODE().equals("Q1021")) {
            holder.txtStatus.setTextColor(mContext.getResources().getColor(android.R.color.holo_green_dark));
        } else if (mData.get(position).getQUEUE_CODE().equals("Q2001")) {
            holder.txtStatus.setTextColor(mContext.getResources().getColor(android.R.color.holo_green_dark));
        } else if (mData.get(position).getQUEUE_CODE().equals("Q3001")) {
            holder.txtStatus.setTextColor(mContext.getResources().getColor(android.R.color.holo_orange_dark));
        } else if (mData.get(position).getQUEUE_CODE().equals("T3011")) {
            holder.txtStatus.setTextColor(mContext.getResources().getColor(android.R.color.darker_gray));
        } else if (mData.get(position).getQUEUE_CODE().equals("Q3011")) {
            holder.txtStatus.setTextColor(mContext.getResources().getColor(android.R.color.black));
        } else if (mData.get(position).getQUEUE_CODE().equals("Q3021")) {
            holder.txtStatus.setTextColor(mContext.getResources().getColor(android.R.color.holo_purple));
        } else {
            holder.txtStatus.setTextColor(mContext.getResources().getColor(R.color.green));
        }
        // For company C000015 with REVIEW_CHECK_FLAG Y, the delete text is relabelled, recoloured
        // and shown. It keeps the delete listener, which still acts only on Q1001 rows.
        if("C000015".equals(mData.get(position).getCOMP_ID()) && "Y".equals(mData.get(position).getREVIEW_CHECK_FLAG())){
            holder.tvDelete.setText("抽检案件");
            holder.tvDelete.setTextColor(mContext.getResources().getColor(android.R.color.holo_blue_dark));
            holder.tvDelete.setVisibility(View.VISIBLE);
        }

        return convertView;
    }


    /**
     * Views of one row, filled once at inflation and reused while the row view is recycled.
     */
    public final class ViewHolder {
        public TextView txtId;
        public TextView txtDate;
        public TextView txtName;
        public TextView txtAmt;
        public TextView txtStatus;
        public TextView title;
        public ImageButton btnDelete;
        public ImageButton btnProgress;
        public TextView tvDelete;
        public TextView tvProgress;
    }
}
