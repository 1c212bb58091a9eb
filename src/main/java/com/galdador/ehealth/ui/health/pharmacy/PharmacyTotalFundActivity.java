/*
 * Shows a total amount fetched from AppApi, with pull-to-refresh. onCreate binds the views and
 * makes each swipe call loadData. It then posts one first refresh, so the spinner shows and a load
 * starts once the view's queue runs. Every load clears the spinner on completion or on error, and
 * shows either the amount or a message.
 */
package com.galdador.ehealth.ui.health.pharmacy;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdador.ehealth.R;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.response.TotalAmt;
import com.galdador.ehealth.ui.base.BaseActivity;

import rx.Subscriber;

public class PharmacyTotalFundActivity extends BaseActivity {
    @BindView(R.id.txtTotalFund)
    TextView txtTotalFund;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_pharmacy_total_fund, "保额查询");
        ButterKnife.bind(this);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });

        // Posted rather than run directly, so setRefreshing and the first load happen after
        // onCreate has returned.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
                loadData();
            }
        });
    }

    private void loadData() {
        AppApi.getInstance().queryTotalAmt(new Subscriber<TotalAmt>() {
            @Override
            public void onCompleted() {
                // Completion stops the spinner whatever onNext showed.
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                swipeRefreshLayout.setRefreshing(false);
                showToast("保额获取失败");
            }

            @Override
            public void onNext(TotalAmt totalAmt) {
                // A null body is treated like a failure. Otherwise a result code of 0 shows the
                // amount, and any other code shows the server's own description.
                if (totalAmt != null) {
                    if (totalAmt.getResult().getResultCode() == 0) {
                        txtTotalFund.setText(totalAmt.getTotalAmt());
                    } else {
                        showToast(totalAmt.getResult().getResultDesc());
                    }
                } else {
                    showToast("保额获取失败");
                }
            }
        });
    }
}
