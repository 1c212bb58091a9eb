/*
 * Shows and edits the payee account of a report case before its images are uploaded. onCreate
 * picks a layout by company ID and binds views; init then applies the intent's field configs to
 * the rows and, by a mode string, either shows the case greyed (read), fetches the account under
 * its CON_KY (update) or fetches the user's default (create). Each server callback, and the
 * account list's result, copies data into the shared caseInfo and rewrites the text views. Next
 * opens the upload screen, after validating and saving unless in read mode, and any child's
 * RESULT_OK closes this screen too.
 */
package com.galdador.ehealth.ui.health.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.R;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.ui.upload.UploadActivity;
import com.galdador.ehealth.ui.upload.model.UploadType;
import com.galdador.model.TBankInfo;
import com.galdador.model.TFieldConfig;
import com.galdador.model.TReportCaseInfo;
import com.galdador.model.TUserReportConfigInfo;
import com.galdador.utils.StringUtils;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ReportAccountActivity extends BaseActivity {
    @BindView(R.id.etxtBANK_NAME)
    TextView txtBANK_NAME;
    @BindView(R.id.etxtACCOUNT_NAME)
    TextView txtACCOUNT_NAME;
    @BindView(R.id.etxtACCOUNT_NO)
    TextView txtACCOUNT_NO;
    @BindView(R.id.etxtADDRESS)
    TextView txtADDRESS;
    @BindView(R.id.etxtPHONE_NUM)
    TextView txtPHONE;
    @BindView(R.id.etxtZIP_CODE)
    TextView txtZIP_CODE;
    @BindView(R.id.etxtBANK_SITE)
    TextView txtBANK_SITE;
    @BindView(R.id.etxtEmail)
    TextView txtEmail;
    @BindView(R.id.comment)
    TextView comment;
    /**
     * Marked nullable, so ButterKnife leaves the field null instead of failing when the inflated
     * layout lacks this view; each write to the text view below checks for null first.
     */
    @Nullable
    @BindView(R.id.etxtCARD_HOLDER_CERT_ID)
    TextView txtCARD_HOLDER_CERT_ID;
    @Nullable
    @BindView(R.id.CARD_HOLDER_CERT_ID)
    LinearLayout llCardHolder;

    @BindView(R.id.layBank)
    LinearLayout layBank;
    @BindView(R.id.reAccountInfo)
    RelativeLayout reAccountInfo;

    /**
     * Swapped with layAdd by the load callbacks and the list result: visible when an account
     * config exists, hidden when none was found.
     */
    @Nullable
    @BindView(R.id.layInfo)
    LinearLayout layInfo;
    /**
     * Made visible, with layInfo hidden, when no account config comes back.
     */
    @BindView(R.id.layAdd)
    LinearLayout layAdd;
    @Nullable
    @BindView(R.id.layout_mention)
    LinearLayout layout_mention;

    /**
     * The report case being edited. It comes from the intent or the saved bundle, is changed in
     * place by every load callback and by the list result, and is finally sent to saveReport or
     * the upload screen.
     */
    private TReportCaseInfo caseInfo = null;
    /**
     * Mode string from the intent, compared with "read", "update" and "create"; it selects the
     * load in InitCaseInfo and what Next does.
     */
    private String type = null;
    /**
     * Field configs from the intent; they drive row visibility, required markers, the summary
     * slots and checkInput, and are forwarded to the account list.
     */
    private List<TFieldConfig> configs = null;
    /**
     * Read once in init from getACCT_STS(). While false, the bank-info path can apply and phone
     * numbers are copied from account configs.
     */
    private boolean isNull;

    /**
     * Saves the case and mode under the keys that init and onRestoreInstanceState read back;
     * configs is not saved because init reads it again from the intent, which Android keeps across
     * recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("caseinfo", caseInfo);
        outState.putString("type", type);
    }

    /**
     * Android calls this after onCreate, so it reassigns fields init already set from the same
     * bundle; the async callbacks read the caseInfo field when they run and so write into
     * whichever object it then holds.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        caseInfo = (TReportCaseInfo) savedInstanceState.getSerializable("caseinfo");
        type = savedInstanceState.getString("type");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Two company IDs get the alternate layout; both layouts must hold every view bound
        // without @Nullable, or ButterKnife.bind throws.
        if (appContext.getCompID().equals("C000013")||appContext.getCompID().equals("C000015")) {
            setContent(R.layout.activity_report_account_c000013, "收款信息");
        } else {
            setContent(R.layout.activity_report_account, "收款信息");
        }
        // Binding must come before init, which writes to the bound views at once.
        ButterKnife.bind(this);
        init(savedInstanceState);
    }

    private void init(Bundle savedInstanceState) {
        // With no configs a toast asks the user to contact the administrator and every row stays
        // as inflated.
        configs = (List<TFieldConfig>) getIntent().getSerializableExtra("TFieldConfig");
        if (configs != null) {
            for (TFieldConfig fig : configs) {
                // FIELD_NAME is used as a view id name. For "BANK_NAME" the row is BANK_NAME, the
                // label tvBANK_NAME, the required marker IMGBANK_NAME and the chooser
                // txtBANK_NAME. An unknown name gives id 0, which matches no view here, so layout
                // is null and the config is skipped.
                LinearLayout layout = (LinearLayout) findViewById(getId(this, fig.getFIELD_NAME()));
                // Shown rows get their label and marker; rows with IS_SHOW "N" are hidden, and any
                // other value leaves the row as inflated.
                if (layout != null & fig.getIS_SHOW().equals("Y")) {
                    ImageView image = (ImageView) findViewById(getId(this, "IMG" + fig.getFIELD_NAME()));
                    TextView txt = (TextView) findViewById(getId(this, "tv" + fig.getFIELD_NAME()));
                    TextView txtcheck = (TextView) findViewById(getId(this, "txt" + fig.getFIELD_NAME()));
                    txt.setText(fig.getFIELD_DISP_NAME());
                    // Only rows that have a chooser view get the "please select" hint built from
                    // the display name.
                    if (txtcheck != null){
                        txtcheck.setHint("请选择" + fig.getFIELD_DISP_NAME());
                    }
                    if (fig.getIS_REQUIRED().equals("Y")) {
                        image.setVisibility(View.VISIBLE);
                    } else {
                        image.setVisibility(View.GONE);
                    }
                } else if (fig.getIS_SHOW().equals("N") && layout != null) {
                    layout.setVisibility(View.GONE);
                }
            }
        } else {
            showToast("请联系系统管理员配置字段需求！");
        }
        caseInfo = (TReportCaseInfo) getIntent().getSerializableExtra("TReportCaseInfo");
        type = getIntent().getStringExtra("type");
        // The mention block appears only in read mode and only for two company IDs.
        if ("read".equals(type) && ("C000023".equals(appContext.getCompID())|| "C000040".equals(appContext.getCompID()))) {
            layout_mention.setVisibility(View.VISIBLE);
        }
        isNull = appContext.getReference().getACCT_STS();
        // The card-holder row is shown for two other company IDs.
        if ("C000014".equals(appContext.getCompID()) || "C000018".equals(appContext.getCompID())) {
            llCardHolder.setVisibility(View.VISIBLE);
        }
        // Must run after caseInfo, type and isNull are set, since every branch below reads them.
        // A recreated screen shows the account chosen before, loaded by its key, instead of
        // loading the intent's.
        if (savedInstanceState != null && !"read".equals(type)) {
            caseInfo = (TReportCaseInfo) savedInstanceState.getSerializable("caseinfo");
            loadUserConfigByKey(caseInfo.getCON_KY());
        } else
            InitCaseInfo();
    }

    /**
     * Resolves a view id by its name in this app's package; returns 0 when no id has that name.
     */
    public int getId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id",
                context.getPackageName());
    }

    /**
     * Read mode greys every text view and fills them from the passed case; update fetches the
     * account under the case's CON_KY; create fetches the default account. Any other mode loads
     * nothing.
     */
    public void InitCaseInfo() {
        if (type.equals("read")) {
            txtBANK_NAME.setTextColor(getResources().getColor(R.color.gray));
            txtACCOUNT_NAME.setTextColor(getResources().getColor(R.color.gray));
            txtACCOUNT_NO.setTextColor(getResources().getColor(R.color.gray));
            txtADDRESS.setTextColor(getResources().getColor(R.color.gray));
            txtPHONE.setTextColor(getResources().getColor(R.color.gray));
            txtZIP_CODE.setTextColor(getResources().getColor(R.color.gray));
            txtBANK_SITE.setTextColor(getResources().getColor(R.color.gray));
            txtEmail.setTextColor(getResources().getColor(R.color.gray));
            if (txtCARD_HOLDER_CERT_ID != null) {
                txtCARD_HOLDER_CERT_ID.setTextColor(getResources().getColor(R.color.gray));
            }
            loadReportAccount();
            // These two lines must follow loadReportAccount, whose call to getIsLoadBank can make
            // the comment and selector visible again; hiding them last keeps a read-only case from
            // being switched to another account.
            comment.setVisibility(View.GONE);
            reAccountInfo.setVisibility(View.GONE);
        } else if ("update".equals(type)) {
            loadUserConfigByKey(caseInfo.getCON_KY());
        } else if ("create".equals(type)) {
            loadDefaultUserConfig();
        }
    }

    // Fills the summary slots t1..t4 with the first shown fields (SEQ >= 10), read from caseInfo by reflection
    public void dispSelectConfig() {
        // TextUtils.isEmpty covers null and "". The "no account" branches set CON_KY to "0", which
        // is not empty, so the slots are still filled, then with empty strings.
        if (!TextUtils.isEmpty(caseInfo.getCON_KY())) {
            List<String> dispFileds = new ArrayList<String>();
            int i = 0;
            for (TFieldConfig fig : configs) {
                // Configs are taken in list order, and the count i caps the slots at four. With
                // shown SEQ values 5, 10, 12, 20, 30, 40, the fields with 10, 12, 20 and 30 are
                // chosen. A non-numeric SEQ throws NumberFormatException.
                if (fig.getIS_SHOW().equals("Y") && i < 4) {
                    if (Integer.parseInt(fig.getSEQ()) >= 10) {
                        dispFileds.add(fig.getFIELD_NAME());
                        i++;
                    }
                }
            }
            int k = 1;
            for (String field : dispFileds) {
                // Slot k is the view named "t"+k. A field fills it only if caseInfo's own class
                // declares a field with exactly that name and a getter "get"+name, such as
                // getBANK_NAME; reflection failures, including a non-String result, are printed
                // and the slot keeps its text.
                TextView tv = (TextView) findViewById(getId(this, "t" + k));
                Field[] fields = caseInfo.getClass().getDeclaredFields();
                for (int j = 0; j < fields.length; j++) {
                    if (fields[j].getName().equals(field)) {
                        try {
                            Method get = caseInfo.getClass().getDeclaredMethod("get" + field);
                            tv.setText((String) get.invoke(caseInfo));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                k++;
            }
        }
    }

    /**
     * Not just a query: every call also sets visibility. It returns true only for company C000040
     * while isNull is false, hiding the comment, the selector and the phone, email, address and
     * zip rows and keeping the soft keyboard hidden; in all other cases it shows the comment and
     * the selector.
     */
    private boolean getIsLoadBank() {
        boolean result = false;
        if ("C000040".equals(appContext.getCompID()) && !isNull) {
            comment.setVisibility(View.GONE);
            reAccountInfo.setVisibility(View.GONE);
            findViewById(R.id.PHONE_NUM).setVisibility(View.GONE);
            findViewById(R.id.EMAIL).setVisibility(View.GONE);
            findViewById(R.id.ADDRESS).setVisibility(View.GONE);
            findViewById(R.id.ZIP_CODE).setVisibility(View.GONE);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            result = true;
        } else {
            comment.setVisibility(View.VISIBLE);
            reAccountInfo.setVisibility(View.VISIBLE);
        }
        return result;
    }

    private void loadReportAccount() {
        if (caseInfo != null) {
            txtBANK_NAME.setText(caseInfo.getBANK_NAME());
            txtBANK_SITE.setText(caseInfo.getBANK_SITE());
            txtACCOUNT_NAME.setText(caseInfo.getACCOUNT_NAME());
            txtACCOUNT_NO.setText(caseInfo.getACCOUNT_NO());
            // getIsLoadBank is always evaluated first, so its visibility changes happen here. The
            // contact fields are filled in every case except bank mode, where their rows are
            // hidden anyway.
            if (!getIsLoadBank() || isNull) {
                txtADDRESS.setText(caseInfo.getADDRESS());
                txtPHONE.setText(caseInfo.getPHONE_NUM());
                txtZIP_CODE.setText(caseInfo.getZIP_CODE());
                txtEmail.setText(caseInfo.getEMAIL());
                if (txtCARD_HOLDER_CERT_ID != null) {
                    txtCARD_HOLDER_CERT_ID.setText(caseInfo.getCARD_HOLDER_CERT_ID());
                }
            }
        }
    }

    private void loadUserConfigByKey(String conKy) {
        // In bank mode conKy is unused. The bank record is fetched by user key, user ID, company
        // ID and member key, and its five bank fields are copied into the case; a null reply
        // leaves the case as it was but still refreshes the four bank views.
        if (getIsLoadBank() && !isNull) {
            AppApi.getInstance().getBankInfo(new LoadingSubscriber<TBankInfo>(ReportAccountActivity.this) {
                @Override
                public void onNext(TBankInfo tBankInfo) {
                    if (tBankInfo != null) {
                        caseInfo.setBANK_CODE(tBankInfo.getACCT_BANK_CODE());
                        caseInfo.setBANK_NAME(tBankInfo.getACCT_BANK_NAME());
                        caseInfo.setBANK_SITE(tBankInfo.getACCT_BANKSITE());
                        caseInfo.setACCOUNT_NAME(tBankInfo.getACCT_NAME());
                        caseInfo.setACCOUNT_NO(tBankInfo.getACCT_NO());
                    }
                    txtBANK_NAME.setText(caseInfo.getBANK_NAME());
                    txtBANK_SITE.setText(caseInfo.getBANK_SITE());
                    txtACCOUNT_NAME.setText(caseInfo.getACCOUNT_NAME());
                    txtACCOUNT_NO.setText(caseInfo.getACCOUNT_NO());
                }
            }, appContext.getUserInfo().getUSUS_KY(), appContext.getUserInfo().getUSUS_ID(), appContext.getCompID(), appContext.getUserInfo().getMEME_KY());
        } else {
            // A non-null config is copied into the case and layInfo is shown; a null one clears
            // the case and shows layAdd. The phone is only overwritten while isNull is false and
            // the company is not C000015; otherwise the case keeps its own phone. The card-holder
            // ID is never copied here, only displayed.
            AppApi.getInstance().getAccountConfig(new LoadingSubscriber<TUserReportConfigInfo>(ReportAccountActivity.this) {
                @Override
                public void onNext(TUserReportConfigInfo configInfo) {
                    if (configInfo != null) {
                        layAdd.setVisibility(View.GONE);
                        layInfo.setVisibility(View.VISIBLE);
                        caseInfo.setCON_KY(configInfo.getCON_KY());
                        caseInfo.setBANK_NAME(configInfo.getBANK_NAME());
                        caseInfo.setACCOUNT_NAME(configInfo.getACCOUNT_NAME());
                        caseInfo.setACCOUNT_NO(configInfo.getACCOUNT_NO());
                        caseInfo.setADDRESS(configInfo.getADDRESS());
                        if (!isNull && !"C000015".equals(appContext.getCompID())) {
                            caseInfo.setPHONE_NUM(configInfo.getPHONE_NUM());
                        }
                        caseInfo.setZIP_CODE(configInfo.getZIP_CODE());
                        caseInfo.setBANK_SITE(configInfo.getBANK_SITE());
                        caseInfo.setEMAIL(configInfo.getEMAIL());
                    } else {
                        layAdd.setVisibility(View.VISIBLE);
                        layInfo.setVisibility(View.GONE);
                        // "0" marks that no account is chosen.
                        caseInfo.setCON_KY("0");
                        caseInfo.setBANK_NAME("");
                        caseInfo.setACCOUNT_NAME("");
                        caseInfo.setACCOUNT_NO("");
                        caseInfo.setADDRESS("");
                        if (!isNull && !"C000015".equals(appContext.getCompID())) {
                            caseInfo.setPHONE_NUM("");
                        }
                        caseInfo.setZIP_CODE("");
                        caseInfo.setBANK_SITE("");
                        caseInfo.setEMAIL("");
                    }
                    txtBANK_NAME.setText(caseInfo.getBANK_NAME());
                    txtACCOUNT_NAME.setText(caseInfo.getACCOUNT_NAME());
                    txtACCOUNT_NO.setText(caseInfo.getACCOUNT_NO());
                    txtADDRESS.setText(caseInfo.getADDRESS());
                    txtPHONE.setText(caseInfo.getPHONE_NUM());
                    txtZIP_CODE.setText(caseInfo.getZIP_CODE());
                    txtBANK_SITE.setText(caseInfo.getBANK_SITE());
                    txtEmail.setText(caseInfo.getEMAIL());
                    if (txtCARD_HOLDER_CERT_ID != null) {
                        txtCARD_HOLDER_CERT_ID.setText(caseInfo.getCARD_HOLDER_CERT_ID());
                    }
                    // Runs after the case is updated, so the summary slots show the new values.
                    dispSelectConfig();
                }
            }, conKy);
        }
    }

    /**
     * Same flow as loadUserConfigByKey, but in the non-bank branch it asks for the user's default
     * account, which needs no key.
     */
    private void loadDefaultUserConfig() {
        if (getIsLoadBank() && !isNull) {
            AppApi.getInstance().getBankInfo(new LoadingSubscriber<TBankInfo>(ReportAccountActivity.this) {
                @Override
                public void onNext(TBankInfo tBankInfo) {
                    if (tBankInfo != null) {
                        caseInfo.setBANK_CODE(tBankInfo.getACCT_BANK_CODE());
                        caseInfo.setBANK_NAME(tBankInfo.getACCT_BANK_NAME());
                        caseInfo.setBANK_SITE(tBankInfo.getACCT_BANKSITE());
                        caseInfo.setACCOUNT_NAME(tBankInfo.getACCT_NAME());
                        caseInfo.setACCOUNT_NO(tBankInfo.getACCT_NO());
                    }
                    txtBANK_NAME.setText(caseInfo.getBANK_NAME());
                    txtBANK_SITE.setText(caseInfo.getBANK_SITE());
                    txtACCOUNT_NAME.setText(caseInfo.getACCOUNT_NAME());
                    txtACCOUNT_NO.setText(caseInfo.getACCOUNT_NO());
                }
            }, appContext.getUserInfo().getUSUS_KY(), appContext.getUserInfo().getUSUS_ID(), appContext.getCompID(), appContext.getUserInfo().getMEME_KY());
        } else {
            AppApi.getInstance().getDefaultAccountConfig(new LoadingSubscriber<TUserReportConfigInfo>(ReportAccountActivity.this) {
                @Override
                public void onNext(TUserReportConfigInfo configInfo) {
                    if (configInfo != null) {
                        layAdd.setVisibility(View.GONE);
                        layInfo.setVisibility(View.VISIBLE);
                        caseInfo.setCON_KY(configInfo.getCON_KY());
                        caseInfo.setBANK_NAME(configInfo.getBANK_NAME());
                        caseInfo.setACCOUNT_NAME(configInfo.getACCOUNT_NAME());
                        caseInfo.setACCOUNT_NO(configInfo.getACCOUNT_NO());
                        caseInfo.setADDRESS(configInfo.getADDRESS());
                        if (!isNull && !"C000015".equals(appContext.getCompID())) {
                            caseInfo.setPHONE_NUM(configInfo.getPHONE_NUM());
                        }
                        caseInfo.setZIP_CODE(configInfo.getZIP_CODE());
                        caseInfo.setBANK_SITE(configInfo.getBANK_SITE());
                        caseInfo.setEMAIL(configInfo.getEMAIL());
                    } else {
                        // For company C000015 with no default config, bank info is also requested.
                        // The reset below runs at once, before that reply, so the form first shows
                        // empty with layAdd; only a non-null bank reply then refills it, sets
                        // CON_KY from the bank record and switches to layInfo.
                        if ("C000015".equals(appContext.getCompID())) {
                            AppApi.getInstance().getBankInfo(new LoadingSubscriber<TBankInfo>(ReportAccountActivity.this) {
                                @Override
                                public void onNext(TBankInfo tBankInfo) {
                                    if (tBankInfo != null) {
                                        caseInfo.setBANK_CODE(tBankInfo.getACCT_BANK_CODE());
                                        caseInfo.setBANK_NAME(tBankInfo.getACCT_BANK_NAME());
                                        caseInfo.setBANK_SITE(tBankInfo.getACCT_BANKSITE());
                                        caseInfo.setACCOUNT_NAME(tBankInfo.getACCT_NAME());
                                        caseInfo.setACCOUNT_NO(tBankInfo.getACCT_NO());
                                        caseInfo.setCON_KY(tBankInfo.getCON_KY());
                                        layAdd.setVisibility(View.GONE);
                                        layInfo.setVisibility(View.VISIBLE);
                                        dispSelectConfig();
                                        txtBANK_NAME.setText(caseInfo.getBANK_NAME());
                                        txtBANK_SITE.setText(caseInfo.getBANK_SITE());
                                        txtACCOUNT_NAME.setText(caseInfo.getACCOUNT_NAME());
                                        txtACCOUNT_NO.setText(caseInfo.getACCOUNT_NO());
                                    }
                                }
                            }, appContext.getUserInfo().getUSUS_KY(), appContext.getUserInfo().getUSUS_ID(), appContext.getCompID(), appContext.getUserInfo().getMEME_KY());
                        }
                        // Runs for every company when no default config exists, including C000015
                        // before its nested reply arrives.
                        layAdd.setVisibility(View.VISIBLE);
                        layInfo.setVisibility(View.GONE);
                        caseInfo.setCON_KY("0");
                        caseInfo.setBANK_NAME("");
                        caseInfo.setACCOUNT_NAME("");
                        caseInfo.setACCOUNT_NO("");
                        caseInfo.setADDRESS("");
                        if (!isNull && !"C000015".equals(appContext.getCompID())) {
                            caseInfo.setPHONE_NUM("");
                        }
                        caseInfo.setZIP_CODE("");
                        caseInfo.setBANK_SITE("");
                        caseInfo.setEMAIL("");
                    }
                    txtBANK_NAME.setText(caseInfo.getBANK_NAME());
                    txtACCOUNT_NAME.setText(caseInfo.getACCOUNT_NAME());
                    txtACCOUNT_NO.setText(caseInfo.getACCOUNT_NO());
                    txtADDRESS.setText(caseInfo.getADDRESS());
                    txtPHONE.setText(caseInfo.getPHONE_NUM());
                    txtZIP_CODE.setText(caseInfo.getZIP_CODE());
                    txtBANK_SITE.setText(caseInfo.getBANK_SITE());
                    txtEmail.setText(caseInfo.getEMAIL());
                    if (txtCARD_HOLDER_CERT_ID != null) {
                        txtCARD_HOLDER_CERT_ID.setText(caseInfo.getCARD_HOLDER_CERT_ID());
                    }
                    dispSelectConfig();
                }
            });
        }
    }


    /**
     * The chosen account comes back as a TUserReportConfigInfo extra with RESULT_CANCELED and is
     * applied in onActivityResult.
     */
    @OnClick(R.id.reAccountInfo)
    public void SelectAccountInfo(View v) {
        Intent intent = new Intent(ReportAccountActivity.this, ReportAccountListActivity.class);
        intent.putExtra("TFieldConfig", (Serializable) configs);
        startActivityForResult(intent, 0);
    }


    /**
     * Read mode skips validation and saving and passes the case unchanged. All child screens use
     * request code 0; onActivityResult looks only at the result code.
     */
    @OnClick(R.id.btnNext)
    public void goNext(View v) {
        if (type.equals("read")) {
            Intent intent = new Intent(ReportAccountActivity.this,
                    UploadActivity.class);
            intent.putExtra("TReportCaseInfo", caseInfo);
            intent.putExtra("operType", type);
            intent.putExtra("UploadType", UploadType.ReportImage);
            startActivityForResult(intent, 0);
        } else {
            update();
        }
    }

    /**
     * Returns false at the first shown, required field whose "etxt"+name view is empty, after
     * showing a toast naming that field. Fields without such a view, or whose row is hidden, are
     * not checked. Throws if configs is null.
     */
    public boolean checkInput() {
        boolean result = false;
        for (TFieldConfig fig : configs) {
            LinearLayout layout = (LinearLayout) findViewById(getId(this, fig.getFIELD_NAME()));
            // Rows hidden by init or by getIsLoadBank are skipped. In bank mode the PHONE_NUM row
            // is hidden, so an empty etxtPHONE_NUM does not block Next even if its config marks it
            // required.
            if (layout != null & fig.getIS_SHOW().equals("Y") && layout.getVisibility() == View.VISIBLE) {
                TextView txtedit = (TextView) findViewById(getId(this, "etxt" + fig.getFIELD_NAME()));
                if (txtedit != null) {
                    // Only the first failing field is reported; the loop stops there.
                    if (StringUtils.isEmpty(txtedit.getText().toString()) && fig.getIS_REQUIRED().equals("Y")) {
                        showToast("请添加收款信息并输入" + fig.getFIELD_DISP_NAME() + "!");
                        return result;
                    }
                }
            }
        }
        result = true;
        return result;
    }

    /**
     * Saving runs only after checkInput passes. The callback's parameter shadows the field, so the
     * upload screen gets the case returned by the server, not the local caseInfo.
     */
    public void update() {
        if (checkInput()) {
            AppApi.getInstance().saveReport(new LoadingSubscriber<TReportCaseInfo>(ReportAccountActivity.this) {
                @Override
                public void onNext(TReportCaseInfo caseInfo) {
                    Intent intent = new Intent(ReportAccountActivity.this,
                            UploadActivity.class);
                    intent.putExtra("TReportCaseInfo", caseInfo);
                    intent.putExtra("operType", type);
                    intent.putExtra("UploadType", UploadType.ReportImage);
                    startActivityForResult(intent, 0);
                }
            }, caseInfo);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any child that ends with RESULT_OK also closes this screen with RESULT_OK, passing no
        // data back.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        } else if (resultCode == RESULT_CANCELED && data != null
                && data.hasExtra("TUserReportConfigInfo")) {
            TUserReportConfigInfo userReportConfigInfo = (TUserReportConfigInfo) data
                    .getSerializableExtra("TUserReportConfigInfo");
            // A null config in the extra, or a cancel without it, leaves the case and the views
            // unchanged.
            if (userReportConfigInfo != null) {
                layAdd.setVisibility(View.GONE);
                layInfo.setVisibility(View.VISIBLE);
                caseInfo.setCON_KY(userReportConfigInfo.getCON_KY());
                caseInfo.setBANK_NAME(userReportConfigInfo.getBANK_NAME());
                caseInfo.setACCOUNT_NAME(userReportConfigInfo.getACCOUNT_NAME());
                caseInfo.setACCOUNT_NO(userReportConfigInfo.getACCOUNT_NO());
                caseInfo.setADDRESS(userReportConfigInfo.getADDRESS());
                // Same phone rule as the load callbacks. Unlike them, this path also copies the
                // card-holder ID.
                if (!isNull && !"C000015".equals(appContext.getCompID())) {
                    caseInfo.setPHONE_NUM(userReportConfigInfo.getPHONE_NUM());
                }
                caseInfo.setCARD_HOLDER_CERT_ID(userReportConfigInfo.getCARD_HOLDER_CERT_ID());
                caseInfo.setZIP_CODE(userReportConfigInfo.getZIP_CODE());
                caseInfo.setBANK_SITE(userReportConfigInfo.getBANK_SITE());
                caseInfo.setEMAIL(userReportConfigInfo.getEMAIL());
                txtBANK_NAME.setText(caseInfo.getBANK_NAME());
                txtACCOUNT_NAME.setText(caseInfo.getACCOUNT_NAME());
                txtACCOUNT_NO.setText(caseInfo.getACCOUNT_NO());
                txtADDRESS.setText(caseInfo.getADDRESS());
                txtPHONE.setText(caseInfo.getPHONE_NUM());
                txtZIP_CODE.setText(caseInfo.getZIP_CODE());
                txtBANK_SITE.setText(caseInfo.getBANK_SITE());
                txtEmail.setText(caseInfo.getEMAIL());
                if (txtCARD_HOLDER_CERT_ID != null) {
                    txtCARD_HOLDER_CERT_ID.setText(caseInfo.getCARD_HOLDER_CERT_ID());
                }
                dispSelectConfig();
            }
        }
        // The superclass is called last in every branch, including after finish().
        super.onActivityResult(requestCode, resultCode, data);
    }
}
