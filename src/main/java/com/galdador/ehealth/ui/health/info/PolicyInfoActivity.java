/*
 * Shows the signed-in user's name, loads that member's insurance policies, and lets the user
 * change member and pick a policy through selection dialogs. The chosen policy's id and plan code
 * are then passed to DutyDescActivity. Picking another member clears the chosen policy and starts
 * a new policy load. Each load that delivers rebinds the policy row's click listener, so the
 * dialog lists that load's policies. goNext needs both the shown policy text and the two stored
 * ids; those ids are set together only in the policy dialog's callback.
 */
package com.galdador.ehealth.ui.health.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.R;
import com.galdador.ehealth.adapter.PolicyAdapter;
import com.galdador.ehealth.adapter.UserAdapter;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.model.TMemberInfo;
import com.galdador.model.TPolicyInfo;
import com.galdador.utils.DialogUtil;
import com.galdador.utils.StringUtils;

import java.util.List;

public class PolicyInfoActivity extends BaseActivity {


    private static final int PLPL = 0;
    private static final int USER = 1;


    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtPolicy)
    TextView txtPolicy;


    @BindView(R.id.layName)
    LinearLayout layName;
    @BindView(R.id.layPolicy)
    LinearLayout layPolicy;

    @BindView(R.id.btnNext)
    Button btnNext;

    /**
     * Set together with planCode only when a policy is picked in the dialog, and cleared together
     * when the member changes; goNext checks both before it navigates.
     */
    private String policyId = null;
    private String planCode = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_policyinfo, "保单查询");
        ButterKnife.bind(this);

        // Only these two company ids get a different label on the next button; for other companies
        // the button keeps the layout's text.
        if (appContext.getCompID().equals("C000012_ZH") || appContext.getCompID().equals("C000012_FH")) {
            btnNext.setText("理赔范围");
        }

        // Without user info no name is shown and neither row gets a click listener, so tapping the
        // member or policy row does nothing.
        if (appContext.getUserInfo() != null) {
            txtName.setText(appContext.getUserInfo().getUSUS_NAME());

            initUser();

            initPolicy(appContext.getUserInfo().getMEME_KY());

        }

    }


    /**
     * The member list is read from appContext each time the row is tapped, so the dialog shows the
     * members as they are when it opens.
     */
    private void initUser() {
        layName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserAdapter userAdapter = new UserAdapter(PolicyInfoActivity.this, appContext.getMemebers());

                DialogUtil.showSelectDialog(PolicyInfoActivity.this, "请选择被保人", userAdapter, new DialogUtil.SelectDialogListener<TMemberInfo>() {
                    @Override
                    public void OnSelect(TMemberInfo mode) {
                        txtName.setText(mode.getMEME_NAME());
                        // Changing member drops the previous member's policy and reloads policies.
                        txtPolicy.setText("");
                        policyId = null;
                        planCode = null;
                        initPolicy(mode.getMEME_KY());
                    }
                });
            }
        });

    }


    //可以获取保单数据
    private void initPolicy(String member) {

        // The policy row's listener is set only once this request delivers, so before the first
        // load returns, tapping the row opens no dialog. A later load that delivers replaces the
        // listener, and with it the list the dialog offers.
        AppApi.getInstance().getPolicyInfo(new LoadingSubscriber<List<TPolicyInfo>>(this) {
            @Override
            public void onNext(final List<TPolicyInfo> tPolicyInfos) {
                layPolicy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PolicyAdapter policyAdapter = new PolicyAdapter(PolicyInfoActivity.this, tPolicyInfos);
                        DialogUtil.showSelectDialog(PolicyInfoActivity.this, "请选择保单", policyAdapter, new DialogUtil.SelectDialogListener<TPolicyInfo>() {
                            @Override
                            public void OnSelect(TPolicyInfo mode) {
                                // The policy is shown by its period, as start date, a joining
                                // word, then end date; this text is what goNext tests first.
                                txtPolicy.setText(mode.getPSPS_START_DT() + "到" + mode.getPSPS_END_DT());

                                txtPolicy.setFocusable(true);
                                planCode = mode.getSYSV_PSPS_PLAN_CODE();
                                policyId = mode.getPLPL_ID();
                            }
                        });
                    }
                });
            }
        }, member);

    }


    @OnClick(R.id.btnNext)
    public void goNext(View view) {
        // Empty text means no policy has been picked for the current member, since a member change
        // blanks it.
        if (StringUtils.isEmpty(txtPolicy.getText().toString())) {
            Toast.makeText(this, "请选择保单", Toast.LENGTH_SHORT).show();
            return;
        }

        // Reached only with non-empty text; if either id is still null, an error is shown on the
        // policy field instead of navigating.
        if (policyId != null && planCode != null) {
            Intent intent = new Intent(this, DutyDescActivity.class);
            intent.putExtra("policyId", policyId);
            intent.putExtra("planCode", planCode);
            startActivity(intent);
        } else {
            txtPolicy.setError("请选择保单!");
        }

    }
}
