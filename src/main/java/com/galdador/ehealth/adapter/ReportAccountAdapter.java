/*
 * Shows report account configurations as rows, each with up to four configured fields plus
 * default, edit and delete controls. The constructor chooses which fields to show, and getView
 * binds the row holder and then fills views t1 to t4 by calling the matching getters through
 * reflection. Default and delete call the server and then call init() on the list screen, while
 * edit opens the add screen. All three cast the context to ReportAccountListActivity, so the
 * adapter must be created with one.
 */
package com.galdador.ehealth.adapter;

import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdador.ehealth.R;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.response.ResultResponse;
import com.galdador.ehealth.ui.health.report.ReportAccountAddActivity;
import com.galdador.ehealth.ui.health.report.ReportAccountListActivity;
import com.galdador.model.TFieldConfig;
import com.galdador.model.TUserReportConfigInfo;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ReportAccountAdapter extends BaseAdapter {
  private LayoutInflater mInflater;
  private List<TUserReportConfigInfo> mData;
  private Context mContext;
  private List<TFieldConfig> mConfigs;
  /**
   * Field names to show, in config order and at most four; the n-th name fills view tn.
   */
  private List<String> dispFileds;

  @Override
  public void unregisterDataSetObserver(DataSetObserver observer) {
    // Ignores a null observer instead of passing it on to the base class.
    if(observer !=null) {
      super.unregisterDataSetObserver(observer);
    }
  }

  public ReportAccountAdapter(Context context, List<TUserReportConfigInfo> data, List<TFieldConfig> configs){
    mInflater = LayoutInflater.from(context);
    mData = data;
    mContext = context;
    mConfigs = configs;
    dispFileds = new ArrayList<>();
    int count = 0;
    for(TFieldConfig f:configs){
      // A field qualifies when IS_SHOW is "Y" and SEQ parses to 10 or more, and only the first
      // four that qualify are kept. With SEQ 5, 10, 12, 20, 30, 40, all shown, the fields at 10,
      // 12, 20 and 30 are kept. IS_SHOW must be non-null on every entry, and SEQ must be numeric
      // on shown entries that are checked before four are found.
      if(f.getIS_SHOW().equals("Y") && count<4 && Integer.parseInt(f.getSEQ())>=10) {
        dispFileds.add(f.getFIELD_NAME());
        count++;
      }
    }

  }

  @Override
  public int getCount() {
    return mData.size();
  }

  @Override
  public Object getItem(int position) {
    return null;
  }

  @Override
  public long getItemId(int position) {
    return 0;
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    // A fresh holder is tagged onto a new row, or replaced by the tagged one on a recycled row;
    // bind refills its fields on every call.
    ViewHolder holder =new ViewHolder();
    if (convertView == null) {
      convertView = mInflater.inflate(R.layout.list_report_account_item, null);
      convertView.setTag(holder);
    }else {
      holder = (ViewHolder)convertView.getTag();
    }

    ButterKnife.bind(holder,convertView);
    // Fill the views t1, t2, ... with the configured fields, read through their getters
    int count = 1;
    for (String field : dispFileds) {
      // Resolves the view id by resource name, so the row layout needs t1, t2 and so on up to the
      // number of display fields.
      TextView tv = (TextView) convertView.findViewById(getId(mContext, "t"+count++));
      Field[] flds = mData.get(position).getClass().getDeclaredFields();
      for(int i=0;i<flds.length;i++){
        // Matches only a field declared on the row's own class. Its getter must be named get plus
        // the exact field name and must return a String. On any failure the trace is printed and
        // the view keeps its old text.
        if(flds[i].getName().equals(field)){
          try {
            Method get = mData.get(position).getClass().getDeclaredMethod("get"+field);
            tv.setText((String)get.invoke(mData.get(position)));
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }
    }

    holder.IS_DEFAULT.setChecked("Y".equals(mData.get(position).getIS_DEFAULT()));

    View.OnClickListener defaultListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Toggles the default flag: a row already marked Y is cleared and any other row is set.
        // Both calls send the row's CON_KY and call init() on the list screen when they return.
        if ("Y".equals(mData.get(position).getIS_DEFAULT())){
          AppApi.getInstance().cancelDefaultAccountConfig(new LoadingSubscriber<ResultResponse>(mContext) {
            @Override
            public void onNext(ResultResponse resultResponse) {
              ((ReportAccountListActivity)mContext).init();
            }
          },mData.get(position).getCON_KY());
        }else {
          AppApi.getInstance().setdefaultAccountConfig(new LoadingSubscriber<ResultResponse>(mContext) {
            @Override
            public void onNext(ResultResponse resultResponse) {
              ((ReportAccountListActivity)mContext).init();
            }
          },mData.get(position).getCON_KY());
        }
      }
    };

    View.OnClickListener deletetListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        AppApi.getInstance().deleteAccountConfig(new LoadingSubscriber<ResultResponse>(mContext) {
          @Override
          public void onNext(ResultResponse resultResponse) {
            ((ReportAccountListActivity)mContext).init();
          }
        },mData.get(position).getCON_KY());
      }
    };

    View.OnClickListener editListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(mContext, ReportAccountAddActivity.class);
        // Hands the full field config list and the row to the edit screen; the list must be
        // Serializable for the cast to work.
        intent.putExtra("TFieldConfig", (Serializable) mConfigs);
        intent.putExtra("TUserReportConfigInfo",mData.get(position));
        ((ReportAccountListActivity)mContext).startActivityForResult(intent,0);
      }
    };
    holder.IS_DEFAULT.setOnClickListener(defaultListener);
    holder.btnEdit.setOnClickListener(editListener);
    holder.btnDelete.setOnClickListener(deletetListener);
    holder.tvDEFAULT.setOnClickListener(defaultListener);
    holder.tvEdit.setOnClickListener(editListener);
    holder.tvDelete.setOnClickListener(deletetListener);
    return convertView;
  }


  public final class ViewHolder {
    @BindView(R.id.IS_DEFAULT)
    public RadioButton IS_DEFAULT;
    @BindView(R.id.btnEdit)
    public ImageButton btnEdit;
    @BindView(R.id.btnDelete)
    public ImageButton btnDelete;
    @BindView(R.id.tvIS_DEFAULT)
    public TextView tvDEFAULT;
    @BindView(R.id.tvEdit)
    public TextView tvEdit;
    @BindView(R.id.tvDelete)
    public TextView tvDelete;
  }

  private int getId(Context context, String id) {
    return context.getResources().getIdentifier(id, "id", context.getPackageName());
  }

}
