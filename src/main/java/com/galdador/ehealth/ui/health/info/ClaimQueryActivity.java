/*
 * Collects claim query conditions and sends them to getClaimInfo: the insured member, an optional
 * policy, a start date, an end date and a case status. The picked values are kept in the fields
 * memeKy and policyId and in the text views; goNext reads them back from there. onCreate prefills
 * the logged-in user, and for C000012_ZH or C000012_FH it also loads that user's policies. For
 * other companies the policy row is hidden and policyId stays "". Results open ClaimListActivity
 * under the "TClaimInfo" key.
 */
package com.galdador.ehealth.ui.health.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.R;
import com.galdador.ehealth.adapter.PolicyAdapter;
import com.galdador.ehealth.adapter.UserAdapter;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.model.TClaimInfo;
import com.galdador.model.TMemberInfo;
import com.galdador.model.TPolicyInfo;
import com.galdador.utils.DialogUtil;

import java.io.Serializable;
import java.util.List;

/**
 * 理赔查询
 */
public class ClaimQueryActivity extends BaseActivity {
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.layName)
    LinearLayout layName;
    @BindView(R.id.txtStart)
    TextView txtStart;
    @BindView(R.id.layStart)
    LinearLayout layStart;
    @BindView(R.id.txtEnd)
    TextView txtEnd;
    @BindView(R.id.layEnd)
    LinearLayout layEnd;
    @BindView(R.id.txtState)
    TextView txtState;
    @BindView(R.id.layState)
    LinearLayout layState;
    @BindView(R.id.btnNext)
    Button btnNext;

    private static final int STATE = 0;
    private static final int START_DATE = 1;
    private static final int END_DATE = 2;
    @BindView(R.id.layPolicy)
    LinearLayout layPolicy;
    @BindView(R.id.txtPolicy)
    TextView txtPolicy;

    /**
     * Key of the member whose claims are queried. It is set from the logged-in user, replaced by
     * the member picker, and stays null when nobody is logged in.
     */
    private String memeKy;
    /**
     * Starts as "" so goNext sends an empty policy filter until a policy is picked. A member
     * change resets it to "".
     */
    private String policyId="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_claim_search, "理赔查询");
        ButterKnife.bind(this);
        // The policy row is only meaningful for the two C000012 company IDs, so for every other
        // company it is removed from the layout.
        if(!appContext.getCompID().equals("C000012_ZH")&&!appContext.getCompID().equals("C000012_FH")){
            layPolicy.setVisibility(View.GONE);
        }

        // Without a logged-in user there is nothing to prefill, so the name and policy pickers stay
        // unset and memeKy stays null.
        if (appContext.getUserInfo() == null) {
            return;
        }
        initUser();
        if(appContext.getCompID().equals("C000012_ZH")||appContext.getCompID().equals("C000012_FH")){
           initPolicy(appContext.getUserInfo().getMEME_KY());
        }
    }

    /**
     * The click listener on layPolicy is installed only inside onNext, so the row reacts only
     * after a policy list has arrived. Each later call replaces the listener with one that holds
     * the new member's list.
     */
    private void initPolicy(String memeKy){
        AppApi.getInstance().getPolicyInfo(new LoadingSubscriber<List<TPolicyInfo>>(this) {
            @Override
            public void onNext(List<TPolicyInfo> tPolicyInfos) {
                layPolicy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PolicyAdapter adapter = new PolicyAdapter(ClaimQueryActivity.this, tPolicyInfos);
                        DialogUtil.showSelectDialog(ClaimQueryActivity.this, "请选择保单", adapter, new DialogUtil.SelectDialogListener<TPolicyInfo>() {
                            @Override
                            public void OnSelect(TPolicyInfo item) {
                                // The row shows the policy period as start date, "到" (to), end
                                // date.
                                txtPolicy.setText(item.getPSPS_START_DT()+"到"+item.getPSPS_END_DT());
                                txtPolicy.setFocusable(true);
                                // goNext sends this value as the policy filter.
                                policyId = item.getPLPL_ID();
                            }
                        });
                    }
                });
            }
        },memeKy);
    }

    /**
     * Must run only when getUserInfo() is non-null; onCreate returns before calling it otherwise.
     */
    private void initUser() {
        memeKy = appContext.getUserInfo().getMEME_KY();

        txtName.setText(appContext.getUserInfo().getUSUS_NAME());
        layName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The member list is read from appContext at each tap, not once when the screen is
                // set up.
                UserAdapter adapter = new UserAdapter(ClaimQueryActivity.this, appContext.getMemebers());
                DialogUtil.showSelectDialog(ClaimQueryActivity.this, "请选择被保人", adapter, new DialogUtil.SelectDialogListener<TMemberInfo>() {
                    @Override
                    public void OnSelect(TMemberInfo item) {
                        // Choosing another member changes whose claims are queried; the earlier
                        // member's policy is dropped and his own policies are offered.
                        memeKy = item.getMEME_KY();
                        txtName.setText(item.getMEME_NAME());
                        policyId = "";
                        txtPolicy.setText("");
                        if(appContext.getCompID().equals("C000012_ZH")||appContext.getCompID().equals("C000012_FH")){
                            initPolicy(memeKy);
                        }

                    }
                });
            }
        });
    }

    /**
     * 获取开始日期
     */
    @OnClick(R.id.layStart)
    public void getStartDt(View v) {
        DialogUtil.showDatePickerDialog(this, new DialogUtil.DatePickerDialogListener() {
            @Override
            public void OnSetDate(int year, int month, int day) {
                // Parts are joined with "-" and have no zero padding, so day 5 appears as "5".
                txtStart.setText(year + "-" + (month) + "-" + day);
            }
        });
    }

    /**
     * 获取结束日期
     */
    @OnClick(R.id.layEnd)
    public void getEndDt(View v) {
        DialogUtil.showDatePickerDialog(this, new DialogUtil.DatePickerDialogListener() {
            @Override
            public void OnSetDate(int year, int month, int day) {
                txtEnd.setText(year + "-" + (month) + "-" + day);
            }
        });
    }

    /**
     * 获取状态
     */
    @OnClick(R.id.layState)
    public void getState(View v) {
        // C000006_SH gets the shorter list, which has no "已退件" (returned) option. All other
        // companies get all four options.
        final String[] type = new String[]{"所有", "处理中", "已结案", "已退件"};
        final String[] type1 = new String[]{"所有", "处理中", "已结案"};
        if (appContext.getCompID().equals("C000006_SH")) {
            DialogUtil.showSelectDialog(this, "请选择案件状态", type1, new DialogUtil.SelectDialogListener<String>() {
                @Override
                public void OnSelect(String item) {
                    txtState.setText(item);
                }
            });
        } else {
            DialogUtil.showSelectDialog(this, "请选择案件状态", type, new DialogUtil.SelectDialogListener<String>() {
                @Override
                public void OnSelect(String item) {
                    txtState.setText(item);
                }
            });
        }
    }

    /**
     * 下一步
     */
    @OnClick(R.id.btnNext)
    public void goNext(View v){
        // A status of "所有" (all) is sent as "", meaning no status filter; any other label is sent
        // exactly as displayed. Dates are sent as displayed text and are empty when not picked.
        AppApi.getInstance().getClaimInfo(new LoadingSubscriber<List<TClaimInfo>>(this) {
            @Override
            public void onNext(List<TClaimInfo> tClaimInfos) {
                Intent intent = new Intent(ClaimQueryActivity.this, ClaimListActivity.class);
                intent.putExtra("TClaimInfo", (Serializable) tClaimInfos);
                startActivity(intent);
            }
        }, memeKy, txtState.getText().toString().equals("所有")?"":txtState.getText().toString(), txtStart.getText().toString(), txtEnd.getText().toString(), policyId);
    }
}
