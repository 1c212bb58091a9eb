/*
 * Runs a form for adding or editing a payee bank account record before the user moves on to
 * uploading images. onCreate picks a layout by company ID and binds the views. init then loads the
 * record from the intent and fills the fields, and a list of field configs relabels, marks or
 * hides rows by looking up view IDs from resource names. goNext copies the fields back into the
 * record, may first show a notice, and calls save. save checks the required fields, then inserts
 * or updates through AppApi and opens UploadActivity. onActivityResult passes result code 2 on to
 * the caller and applies a bank picked in BankActivity.
 */
package com.galdador.ehealth.ui.health.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.R;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.response.ResultResponse;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.ui.upload.UploadActivity;
import com.galdador.ehealth.ui.upload.model.UploadType;
import com.galdador.model.TBank;
import com.galdador.model.TFieldConfig;
import com.galdador.model.TUserReportConfigInfo;
import com.galdador.utils.DialogUtil;
import com.galdador.utils.StringUtils;
import com.galdador.view.EditTextWithDelete;

import java.util.List;

public class ReportAccountAddActivity extends BaseActivity {

    /**
     * The binding for this row is optional, so the field is null when the chosen layout has no
     * card holder row. For companies C000014 and C000018 the row is made visible.
     */
    @BindView(R.id.CARD_HOLDER_CERT_ID)
    @Nullable
    LinearLayout llCardHolder;
    @BindView(R.id.BANK_NAME)
    LinearLayout layBank;
    @BindView(R.id.btnSearch)
    ImageButton btnSearch;
    @BindView(R.id.etxtBANK_NAME)
    EditTextWithDelete txtBANK_NAME;
    @BindView(R.id.etxtACCOUNT_NO)
    EditTextWithDelete txtACCOUNT_NO;
    @BindView(R.id.etxtACCOUNT_NAME)
    EditTextWithDelete txtACCOUNT_NAME;
    @BindView(R.id.etxtPHONE_NUM)
    EditTextWithDelete txtPHONE;
    @BindView(R.id.etxtADDRESS)
    EditTextWithDelete txtADDRESS;
    @BindView(R.id.etxtZIP_CODE)
    EditTextWithDelete txtZIP_CODE;
    @BindView(R.id.etxtBANK_SITE)
    EditTextWithDelete txtBANK_SITE;
    @BindView(R.id.etxtEmail)
    EditTextWithDelete txtEmail;
    /**
     * Optional like llCardHolder, so every read and write below checks it for null first.
     */
    @BindView(R.id.etxtCARD_HOLDER_CERT_ID)
    @Nullable
    TextView txtCARD_HOLDER_CERT_ID;

    /**
     * The record being edited. After init it is never null, because InitConfigInfo creates an
     * empty one. goNext writes the form into it, and save sends it to the server.
     */
    private TUserReportConfigInfo configInfo = null;
    /**
     * Field rules from the intent. When null, checkInput refuses every save.
     */
    private List<TFieldConfig> configs = null;

    /**
     * Set once the name-mismatch notice has appeared on focus loss, so goNext does not show the
     * same notice a second time.
     */
    private boolean isDialogShowed;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("configInfo", configInfo);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This runs after onCreate, so the saved record replaces the one init() read from the
        // intent.
        configInfo = (TUserReportConfigInfo) savedInstanceState.getSerializable("configInfo");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (appContext.getCompID().equals("C000013") || appContext.getCompID().equals("C000015")){
            setContent(R.layout.activity_add_account_info_c000013,"收款信息维护");
        }else {
            setContent(R.layout.activity_add_account_info,"收款信息维护");
        }

        // Binding has to follow setContent so the views exist, and init() uses the bound fields
        // straight away.
        ButterKnife.bind(this);
        init();


        // Without a field config list the form stays as the layout defines it, and checkInput()
        // refuses to save it.
        if (getIntent().getSerializableExtra("TFieldConfig")!=null){
            configs = (List<TFieldConfig>) getIntent().getSerializableExtra("TFieldConfig");

            // View IDs come from FIELD_NAME by naming pattern: the row is the bare name, the
            // required marker is IMG+name, the label is tv+name, a picker is txt+name and an
            // editor is etxt+name. For example, ACCOUNT_NO resolves to the row R.id.ACCOUNT_NO and
            // the editor etxtACCOUNT_NO.
            for (TFieldConfig fig:configs){
                LinearLayout layout = (LinearLayout) findViewById(getId(this,fig.getFIELD_NAME()));
                // Shown rows get their display name as label and hint, and the marker is visible
                // only when IS_REQUIRED is Y. Rows with IS_SHOW N are hidden, and any other value
                // leaves the row as the layout defines it.
                if(layout!=null&fig.getIS_SHOW().equals("Y")){
                    ImageView image = (ImageView) findViewById(getId(this,"IMG"+fig.getFIELD_NAME()));
                    TextView txt = (TextView) findViewById(getId(this,"tv"+fig.getFIELD_NAME()));
                    TextView txtcheck = (TextView) findViewById(getId(this,"txt"+fig.getFIELD_NAME()));
                    EditTextWithDelete txtedit = (EditTextWithDelete) findViewById(getId(this,"etxt"+fig.getFIELD_NAME()));
                    txt.setText(fig.getFIELD_DISP_NAME());
                    if (txtcheck!=null)
                        txtcheck.setHint("请选择"+fig.getFIELD_DISP_NAME());
                    if(txtedit!=null)
                        txtedit.setHint("请输入"+fig.getFIELD_DISP_NAME());
                    if (fig.getIS_REQUIRED().equals("Y"))
                        image.setVisibility(View.VISIBLE);
                    else
                        image.setVisibility(View.GONE);
                }else if (fig.getIS_SHOW().equals("N")&&layout!=null){
                    layout.setVisibility(View.GONE);
                }
            }
        }else
            showToast("请联系系统管理员配置字段需求！");

        // Only for these two companies, the account name is compared with the logged-in user's
        // name whenever the field loses focus.
        if ("C000014".equals(appContext.getCompID()) || "C000018".equals(appContext.getCompID())) {
            llCardHolder.setVisibility(View.VISIBLE);
            txtACCOUNT_NAME.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus){
                        if (!appContext.getUserInfo().getUSUS_NAME().equals(txtACCOUNT_NAME.getText().toString())){
                            DialogUtil.showNoticeDialog(ReportAccountAddActivity.this,"若提供账户名信息非员工本人信息时，请您在下一步的身份证明中上传收款人与就诊人的关系证明，谢谢！");
                            isDialogShowed = true;
                        }
                    }
                }
            });
        }

    }

    /**
     * Starts the bank list request before loading the record, so the search button can be hidden
     * once the response arrives.
     */
    private void init(){
        hideSearchBtn();
        if (getIntent().getSerializableExtra("TUserReportConfigInfo")!=null){
            configInfo = (TUserReportConfigInfo) getIntent().getSerializableExtra("TUserReportConfigInfo");
        }
        InitConfigInfo();
    }

    /**
     * Fills the form from configInfo. With no record from the intent it creates an empty one, so
     * goNext can write into it.
     */
    public void InitConfigInfo(){
        if (configInfo!=null) {
            txtBANK_NAME.setText(configInfo.getBANK_NAME());
            txtACCOUNT_NAME.setText(configInfo.getACCOUNT_NAME());
            txtACCOUNT_NO.setText(configInfo.getACCOUNT_NO());
            txtADDRESS.setText(configInfo.getADDRESS());
            txtPHONE.setText(configInfo.getPHONE_NUM());
            txtZIP_CODE.setText(configInfo.getZIP_CODE());
            txtBANK_SITE.setText(configInfo.getBANK_SITE());
            txtEmail.setText(configInfo.getEMAIL());
            if (txtCARD_HOLDER_CERT_ID != null)
                txtCARD_HOLDER_CERT_ID.setText(configInfo.getCARD_HOLDER_CERT_ID());
        }
        else
            configInfo = new TUserReportConfigInfo();
    }

    /**
     * Walks configs in order and stops at the first shown, required row whose picker or editor
     * text is empty. The picker is checked before the editor. For example, if a required, shown
     * ACCOUNT_NO has empty text, a toast asks for it and the method returns false. Rows missing
     * from the layout are skipped.
     */
    public boolean checkInput(){
        if (configs==null){
            showToast("请联系系统管理员配置字段需求！");
            return false;
        }
        for (TFieldConfig fig:configs){
            LinearLayout layout = (LinearLayout) findViewById(getId(this,fig.getFIELD_NAME()));
            if(layout!=null&fig.getIS_SHOW().equals("Y")){
                TextView txtcheck = (TextView) findViewById(getId(this,"txt"+fig.getFIELD_NAME()));
                EditTextWithDelete txtedit = (EditTextWithDelete) findViewById(getId(this,"etxt"+fig.getFIELD_NAME()));
                if(txtcheck!=null &&StringUtils.isEmpty(txtcheck.getText().toString())&&fig.getIS_REQUIRED().equals("Y")) {
                    Toast.makeText(this,"请选择"+fig.getFIELD_DISP_NAME()+"!",Toast.LENGTH_SHORT).show();
                    return false;
                }
                else if(txtedit!=null&&StringUtils.isEmpty(txtedit.getText().toString())&&fig.getIS_REQUIRED().equals("Y")){
                    Toast.makeText(this,"请输入"+fig.getFIELD_DISP_NAME()+"!",Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        }
        return true;
    }
    /**
     * getIdentifier returns 0 when no view ID has this name.
     */
    public int getId(Context context,String name){
        return context.getResources().getIdentifier(name,"id",context.getPackageName());
    }

    /**
     * Opens the bank picker with request code 0. The chosen bank comes back through
     * onActivityResult.
     */
    @OnClick(R.id.btnSearch)
    public void getBank(View v){
        Intent intent = new Intent(this,BankActivity.class);
        startActivityForResult(intent,0);
    }

    /**
     * When the server returns no banks, the search button is hidden and the bank name can only be
     * typed. Until the response arrives, the button stays visible.
     */
    private void hideSearchBtn() {
        AppApi.getInstance().getBankList(new LoadingSubscriber<List<TBank>>(this) {
            @Override
            public void onNext(List<TBank> tBanks) {
                if (tBanks.size() == 0) {
                    btnSearch.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Copies every field into configInfo before any check, so the record holds the typed values
     * even if the notice path is taken.
     */
    @OnClick(R.id.btnNext)
    public void goNext(View v){
        configInfo.setBANK_NAME(txtBANK_NAME.getText().toString());
        configInfo.setACCOUNT_NAME(txtACCOUNT_NAME.getText().toString());
        configInfo.setACCOUNT_NO(txtACCOUNT_NO.getText().toString());
        configInfo.setADDRESS(txtADDRESS.getText().toString());
        configInfo.setPHONE_NUM(txtPHONE.getText().toString());
        configInfo.setZIP_CODE(txtZIP_CODE.getText().toString());
        configInfo.setBANK_SITE(txtBANK_SITE.getText().toString());
        configInfo.setEMAIL(txtEmail.getText().toString());
        if (txtCARD_HOLDER_CERT_ID != null)
            configInfo.setCARD_HOLDER_CERT_ID(txtCARD_HOLDER_CERT_ID.getText().toString());

        // For these companies, save runs directly when the name matches the user's or the notice
        // was already shown on focus loss. Otherwise save runs only after the user confirms the
        // notice.
        if ("C000014".equals(appContext.getCompID()) || "C000018".equals(appContext.getCompID())) {
            if (isDialogShowed || appContext.getUserInfo().getUSUS_NAME().equals(txtACCOUNT_NAME.getText().toString()))
                save();
            else DialogUtil.showNoticeDialog(this, "若提供账户名信息非员工本人信息时，请您在下一步的身份证明中上传收款人与就诊人的关系证明，谢谢！",new DialogUtil.NoticeDialogListener(){
                @Override
                public void OnConfirm() {
                    save();
                }
            });
        }

        else save();
    }

    /**
     * An empty CON_KY means the record is new, so it is inserted; otherwise it is updated. Both
     * paths open UploadActivity with operType "update" and request code 0. An update continues
     * only when the result code is 0; any other code shows its description.
     */
    public void save(){
        if (checkInput()) {
            if (TextUtils.isEmpty(configInfo.getCON_KY())){//新增时，调用新增接口
                AppApi.getInstance().insertAccountConfig(new LoadingSubscriber<TUserReportConfigInfo>(ReportAccountAddActivity.this) {
                    @Override
                    public void onNext(TUserReportConfigInfo config) {
                        // Later saves and uploads use the record the server returned, not the
                        // local one.
                        configInfo = config;
                        Intent intent = new Intent(ReportAccountAddActivity.this, UploadActivity.class);
                        intent.putExtra("TUserReportConfigInfo", config);
                        intent.putExtra("operType", "update");
                        intent.putExtra("UploadType", UploadType.ReportConfigImage);
                        startActivityForResult(intent, 0);
                    }
                }, configInfo);
            } else {//修改时，调用修改接口
                AppApi.getInstance().updateAccountConfig(new LoadingSubscriber<ResultResponse>(this){
                    @Override
                    public void onNext(ResultResponse result) {
                        if (result.getResult().getResultCode()==0){
                            Intent intent = new Intent(ReportAccountAddActivity.this, UploadActivity.class);
                            intent.putExtra("TUserReportConfigInfo", configInfo);
                            intent.putExtra("operType", "update");
                            intent.putExtra("UploadType", UploadType.ReportConfigImage);
                            startActivityForResult(intent, 0);
                        }
                        else
                            showToast(result.getResult().getResultDesc());
                    }
                },configInfo);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 2 from a child is passed up and closes this form. The method does not return
        // here, so the bank check below still runs.
        if (resultCode==2){
            setResult(2);
            finish();
        }
        // RESULT_CANCELED with a "bank" extra comes from BankActivity and sets both bank code and
        // name.
        if (resultCode==RESULT_CANCELED&&data!=null&&data.hasExtra("bank")){
            TBank bank = (TBank) data.getSerializableExtra("bank");
            if (bank != null) {
                configInfo.setBANK_CODE(bank.getBANK_CODE());
                configInfo.setBANK_NAME(bank.getBANK_NAME());
                txtBANK_NAME.setText(bank.getBANK_NAME());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
