/*
 * Shows the user's remaining fund balance from AppApi.queryUserFund and links to the direct-pay
 * manual, transaction list, pharmacy search and customer-service screens. The balance label, and
 * whether an info line is shown, depend on the company ID. Loading runs once right after setup
 * with the refresh spinner shown, and again on every pull-to-refresh. The spinner is stopped on
 * completion or on error.
 */
package com.galdador.ehealth.ui.health.pharmacy;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.R;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.ui.health.web.AboutUsActivity;
import com.galdador.model.Pharmacy.UserFund;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.List;

import rx.Subscriber;

/**
 * 药房直付Activity
 */
public class PharmacyPayActivity extends BaseActivity {
    @BindView(R.id.txtYueComment) TextView txtYueComment;
    @BindView(R.id.txtFund) TextView txtFund;
    @Nullable @BindView(R.id.tv_info) TextView tvInfo;
    /**
     * Bound to the PharmacyDesc row, whose click handler goMap opens PharmacyDescActivity.
     */
    @BindView(R.id.PharmacyDesc) RelativeLayout nearbyPharmacy;
    @BindView(R.id.allPharmacy) RelativeLayout allPharmacy;
    @BindView(R.id.queryTrans) RelativeLayout queryTrans;
    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_pharmacy_pay, "药房直付");
        ButterKnife.bind(this);

        // C000012_FH relabels the balance and reveals tvInfo, C000012_ZH only relabels it, and any
        // other ID keeps the layout's own label.
        if ("C000012_FH".equals(appContext.getCompID())) {
            txtYueComment.setText("药房购药剩余保额(元):");
            tvInfo.setVisibility(View.VISIBLE);

        } else if ("C000012_ZH".equals(appContext.getCompID())) {
            txtYueComment.setText("当年剩余保额(元):");
        }
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        // Posted so that setRefreshing runs after the layout pass, which makes the first load
        // start with the spinner visible.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
                loadData();
            }
        });
    }

    /**
     * Queries by YFZF_MEME_CARD_NO with the arguments 1 and 10, and shows only the first fund
     * returned.
     */
    private void loadData() {
        AppApi.getInstance().queryUserFund(new Subscriber<List<UserFund.Fund>>() {
            @Override
            public void onCompleted() {
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                swipeRefreshLayout.setRefreshing(false);
                e.printStackTrace();
                // Connection failures and timeouts get a fixed network hint; any other error shows
                // its own message.
                if (e instanceof ConnectException || e instanceof SocketTimeoutException) {
                    Toast.makeText(PharmacyPayActivity.this, "请检查网络连接是否正常!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(PharmacyPayActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(List<UserFund.Fund> anyTypeFunds) {
                // A null or empty list leaves txtFund showing its previous text, for example the
                // amount from an earlier refresh.
                if (anyTypeFunds != null && anyTypeFunds.size() > 0) {
                    txtFund.setText(anyTypeFunds.get(0).getAmt());
                }
            }
        }, appContext.getUserInfo().getYFZF_MEME_CARD_NO(), 1, 10);

    }

    /**
     * 直付说明
     */
    @OnClick(R.id.PharmacyDesc)
    public void goMap(final View view) {
        Intent intent = new Intent(this, PharmacyDescActivity.class);
        startActivity(intent);
    }

    /**
     * 交易查询
     */
    @OnClick(R.id.queryTrans)
    public void goTrans(final View view) {
        Intent intent = new Intent(this, TransListActivity.class);
        startActivity(intent);
    }

    /**
     * 查询药房
     */
    @OnClick(R.id.allPharmacy)
    public void goPharmacies(final View view) {
        Intent intent = new Intent(this, PharmaciesActivity.class);
        startActivity(intent);
    }

    /**
     * 客服电话
     */
    @OnClick(R.id.PharmacyPhone)
    public void goPharmacyPhone(final View view) {
        // Opens AboutUsActivity for the customer-service row.
        Intent intent = new Intent(this, AboutUsActivity.class);
        startActivity(intent);
    }
}
