/*
 * Shows and edits a self-service claim report, driven by a field configuration list and the
 * company ID of the logged-in app context. The intent supplies the case, the mode string in "type"
 * and the field configs. init and InitCaseInfo fill the form and the shared caseInfo. The config
 * loop then sets labels, hints, required markers and hidden rows, and checkCaseType sets whether
 * the end-date row is shown. goNext validates the form, asks the server to check it, copies the
 * form into caseInfo and saves it when creating or updating. It then opens the upload or account
 * screen, and onActivityResult closes this screen when that screen returns OK.
 */
package com.galdador.ehealth.ui.health.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.R;
import com.galdador.ehealth.adapter.UserAdapter;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.response.ResultResponse;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.ui.upload.UploadActivity;
import com.galdador.ehealth.ui.upload.model.UploadType;
import com.galdador.model.TFieldConfig;
import com.galdador.model.TMemberInfo;
import com.galdador.model.TReportCaseInfo;
import com.galdador.model.TUserInfo;
import com.galdador.model.TValidity;
import com.galdador.utils.DialogUtil;
import com.galdador.utils.StringUtils;
import com.galdador.utils.TimeUtil;
import com.galdador.view.EditTextWithDelete;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps one TReportCaseInfo as the form's model; pickers and dialogs write into both the views and
 * caseInfo, while free-text fields are copied into caseInfo only in goNext.
 */
public class ReportActivity extends BaseActivity {

    @BindView(R.id.CASE_TYPE) LinearLayout layType;
    @BindView(R.id.VISIT_FRM_DT) LinearLayout layStart;
    @Nullable @BindView(R.id.VISIT_TO_DT) LinearLayout layEnd;
    @BindView(R.id.MEME_NAME) LinearLayout layName;

    @BindView(R.id.txtCASE_TYPE) TextView txtREPT_TYPE;
    @BindView(R.id.txtVISIT_FRM_DT) TextView txtSTART_DT;
    @BindView(R.id.txtVISIT_TO_DT) TextView txtEND_DT;

    @BindView(R.id.etxtDEDE_NAME) EditTextWithDelete txtDEDE_NAME;
    @BindView(R.id.etxtAPPL_AMT) EditTextWithDelete txtAPPL_AMT;
    @BindView(R.id.etxtIMG_COUNT) EditTextWithDelete txtIMG_COUNT;
    @BindView(R.id.etxtCLIV_COUNT) EditTextWithDelete txtCLIV_COUNT;
    @BindView(R.id.etxtHPHP_NAME) EditTextWithDelete txtHPHP_NAME;
    @BindView(R.id.etxtMEME_NAME) EditTextWithDelete txtMEME_NAME;
    @BindView(R.id.etxtPHONE_NUM_c40) EditTextWithDelete txtPhone_Num;
    @BindView(R.id.btnSearch) ImageButton btnSearch;

    @Nullable @BindView(R.id.MEME_CERT_NO)LinearLayout layoutMEME_CERT_NO;
    @BindView(R.id.etxtMEME_CERT_NO)EditTextWithDelete txtMEME_CERT_NO;
    @Nullable @BindView(R.id.layoutPhoneNum)LinearLayout layoutPhoneNum;
    @Nullable @BindView(R.id.MEME_CERT_VALIDITY)LinearLayout layoutVALIDITY;
    @BindView(R.id.txtMEME_CERT_VALIDITY) TextView txtMEME_CERT_VALIDITY;
    @Nullable @BindView(R.id.layout_mention)LinearLayout layout_mention;

    /**
     * Field configs keyed by FIELD_NAME, filled during onCreate; getCaseType and checkCaseType
     * look up the "VISIT_TO_DT" entry here to decide whether the end date may be shown.
     */
    HashMap<String, TFieldConfig> fielddic=new HashMap<String,TFieldConfig>();

    /**
     * Set by InitCaseInfo to the passed case or to a new one prefilled from the user, so handlers
     * that call its setters rely on init having run first; save replaces it with the server's
     * copy.
     */
    private TReportCaseInfo caseInfo=null;
    /**
     * Mode from the intent extra "type"; "read" locks the form and skips saving, "create" and
     * "update" save before moving on, and any other value moves on without saving.
     */
    private String type=null;

    /**
     * Field configs from the intent; they are passed on unchanged to ReportAccountActivity.
     */
    private List<TFieldConfig> configs=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_report,"自助报案");
        ButterKnife.bind(this);
        // RESULT_OK is set up front, so the caller gets OK even when the user leaves this screen
        // with back.
        setResult(RESULT_OK);
        // init must run before the config loop, because the loop reads type and checkCaseType
        // reads the caseInfo that init creates.
        init();
        configs =(List<TFieldConfig>)getIntent().getSerializableExtra(TFieldConfig.class.getSimpleName());
        if(configs!=null){
            for (TFieldConfig fig :configs){
                // Each config row is found by naming convention: for FIELD_NAME "HPHP_NAME" the
                // row is id HPHP_NAME, the label tvHPHP_NAME, the required marker IMGHPHP_NAME, a
                // picker text txtHPHP_NAME and an input etxtHPHP_NAME.
                LinearLayout layout = (LinearLayout) findViewById(getId(this,fig.getFIELD_NAME()));
                if(layout!=null & fig.getIS_SHOW().equals("Y")) {
                    ImageView image =(ImageView)findViewById(getId(this,"IMG" + fig.getFIELD_NAME()));
                    TextView txt =(TextView)findViewById(getId(this,"tv" + fig.getFIELD_NAME()));
                    TextView txtcheck =(TextView)findViewById(getId(this,"txt" + fig.getFIELD_NAME()));
                    EditTextWithDelete txtedit =(EditTextWithDelete)findViewById(getId(this,"etxt" + fig.getFIELD_NAME()));
                    txt.setText(fig.getFIELD_DISP_NAME());
                    // Hints are set only outside read mode. A field has either a picker TextView
                    // (hint "请选择…") or an edit box (hint "请输入…"), and for C000014 the two visit
                    // dates get their own wording.
                    if (txtcheck != null && !type.equals("read")) {
                        if (txtcheck.getId() == R.id.txtVISIT_FRM_DT && appContext.getCompID().equals("C000014")) {
                            txtcheck.setHint("请选择就诊开始时间");
                        } else if (txtcheck.getId() == R.id.txtVISIT_TO_DT && appContext.getCompID().equals("C000014")) {
                            txtcheck.setHint("请选择就诊结束时间");
                        } else {
                            txtcheck.setHint("请选择" + fig.getFIELD_DISP_NAME());
                        }
                    }
                    if (txtedit != null && !type.equals("read")) {
                        txtedit.setHint("请输入"+fig.getFIELD_DISP_NAME());
                    }
                    // The marker image is shown only for IS_REQUIRED "Y"; checkInput uses the same
                    // flag to decide which empty fields block saving.
                    if(fig.getIS_REQUIRED().equals("Y")){
                        image.setVisibility(View.VISIBLE);
                    }else{
                        image.setVisibility(View.GONE);
                    }
                }
                else if(fig.getIS_SHOW().equals("N")&&layout!=null){
                    layout.setVisibility(View.GONE);
                }
                // Every config is stored, including hidden ones and ones with no matching row, so
                // later lookups see the IS_SHOW value even for fields not on screen.
                fielddic.put(fig.getFIELD_NAME(),fig);
            }
            // Runs after the loop because it reads fielddic; it can override the end-date
            // visibility that InitCaseInfo set.
            checkCaseType();
        }else{
            showToast("请联系系统管理员配置字段需求！");
        }
        // Hides cells of the two table rows by child index, so these indices must match the order
        // of children in the layout.
        if(appContext.getCompID().equals("C000006_SH")){
            TableRow tableRow1 = (TableRow)findViewById(R.id.tableRow1);
            tableRow1.getChildAt(2).setVisibility(View.GONE);
            tableRow1.getChildAt(3).setVisibility(View.GONE);
            TableRow tableRow2 = (TableRow)findViewById(R.id.tableRow2);
            tableRow2.getChildAt(1).setVisibility(View.GONE);
        }
    }

    /**
     * Reads the case and mode from the intent, shows the company-specific rows, then fills the
     * form through InitCaseInfo.
     */
    public void init(){
        if(getIntent().getSerializableExtra(TReportCaseInfo.class.getSimpleName())!=null){
            caseInfo = (TReportCaseInfo) getIntent().getSerializableExtra(TReportCaseInfo.class.getSimpleName());
        }
        type= getIntent().getStringExtra("type");
        // The notice block is shown only when reading a case for C000023 or C000040.
        if ("read".equals(type) && ("C000023".equals(appContext.getCompID()) || "C000040".equals(appContext.getCompID()))) {
            layout_mention.setVisibility(View.VISIBLE);
        }
        if ("C000013".equals(appContext.getCompID())){
            layoutMEME_CERT_NO.setVisibility(View.VISIBLE);
        }
        if ("C000015".equals(appContext.getCompID())) {
            layoutVALIDITY.setVisibility(View.VISIBLE);
        }
        if ("C000015".equals(appContext.getCompID()) || "C000040".equals(appContext.getCompID())) {
            layoutPhoneNum.setVisibility(View.VISIBLE);
        }
        InitCaseInfo();
    }

    /**
     * Resolves a view id from its resource name at run time; getIdentifier returns 0 when the
     * package has no id with that name.
     */
    public  int getId(Context context, String resourceName){
        return  context.getResources().getIdentifier(resourceName,"id", context.getPackageName());
    }

    /**
     * Fills the form from an existing case; otherwise it starts a new case for the logged-in user.
     * It then applies read-mode locking and company rules.
     */
    public void InitCaseInfo(){
       if(caseInfo!=null) {
           // Company-specific fields are copied only for the companies whose rows init made
           // visible.
           txtREPT_TYPE.setText(caseInfo.getCASE_TYPE());
           txtSTART_DT.setText(caseInfo.getVISIT_FRM_DT());
           txtEND_DT.setText(caseInfo.getVISIT_TO_DT());
           txtDEDE_NAME.setText(caseInfo.getDEDE_NAME());
           txtAPPL_AMT.setText(caseInfo.getAPPL_AMT());
           txtIMG_COUNT.setText(caseInfo.getIMG_COUNT());
           txtCLIV_COUNT.setText(caseInfo.getCLIV_COUNT());
           txtHPHP_NAME.setText(caseInfo.getHPHP_NAME());
           txtMEME_NAME.setText(caseInfo.getMEME_NAME());
           if ("C000015".equals(appContext.getCompID())) {
               txtMEME_CERT_VALIDITY.setText(caseInfo.getMEME_CERT_VALIDITY());
           }
           if ("C000015".equals(appContext.getCompID()) || "C000040".equals(appContext.getCompID())) {
               txtPhone_Num.setText(caseInfo.getPHONE_NUM());
           }
           if ("C000013".equals(appContext.getCompID())) {
               if(!TextUtils.isEmpty(caseInfo.getMEME_CERT_ID()))
                   txtMEME_CERT_NO.setText(caseInfo.getMEME_CERT_ID());
           }
       }else{
           // A new case starts with the logged-in user as the insured person, taking the user's
           // name, cert number and member key.
           caseInfo =new TReportCaseInfo();
           txtMEME_NAME.setText(appContext.getUserInfo().getUSUS_NAME());
           caseInfo.setMEME_NAME(appContext.getUserInfo().getUSUS_NAME());
           caseInfo.setMEME_CERT_ID(appContext.getUserInfo().getUSUS_CERT_NO());
           caseInfo.setMEME_KY(appContext.getUserInfo().getMEME_KY());
           if ("C000013".equals(appContext.getCompID())){
               if(!TextUtils.isEmpty(appContext.getUserInfo().getUSUS_CERT_NO()))
                   txtMEME_CERT_NO.setText(appContext.getUserInfo().getUSUS_CERT_NO());
           }
           if ("C000015".equals(appContext.getCompID())) {
               // The starting name is captured once, so the focus listener fetches a validity only
               // when focus leaves the name box holding a different name that matches a listed
               // member.
               final String MEME_NAME = appContext.getUserInfo().getUSUS_NAME();
               setValidity(MEME_NAME);
               txtMEME_NAME.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                   @Override
                   public void onFocusChange(View v, boolean hasFocus) {
                       String name = txtMEME_NAME.getText().toString();
                       if (!MEME_NAME.equals(name) && !hasFocus) {
                           // checkMember also moves the matching member's key, name and cert ID
                           // into caseInfo, so the case follows the typed name.
                           if (checkMember(txtMEME_NAME.getText().toString())) {
                               setValidity(name);
                           }
                       }
                   }
               });
           }
       }
       // Read mode blocks the pickers by making their rows unclickable and greys their texts, and
       // it disables the text inputs and hides the member search button.
       if("read".equals(type)){
           layType.setClickable(false);
           layStart.setClickable(false);
           layEnd.setClickable(false);
           txtREPT_TYPE.setTextColor(getResources().getColor(R.color.gray));
           txtSTART_DT.setTextColor(getResources().getColor(R.color.gray));
           txtEND_DT.setTextColor(getResources().getColor(R.color.gray));
           txtMEME_CERT_VALIDITY.setTextColor(getResources().getColor(R.color.gray));
           txtMEME_NAME.setEnabled(false);
           txtDEDE_NAME.setEnabled(false);
           txtAPPL_AMT.setEnabled(false);
           txtIMG_COUNT.setEnabled(false);
           txtCLIV_COUNT.setEnabled(false);
           txtHPHP_NAME.setEnabled(false);
           btnSearch.setVisibility(View.GONE);
           if ("C000015".equals(appContext.getCompID()) || "C000040".equals(appContext.getCompID())) {
               txtPhone_Num.setEnabled(false);
           }
           if ("C000013".equals(appContext.getCompID())) {
               txtMEME_CERT_NO.setEnabled(false);
           }
           if ("C000015".equals(appContext.getCompID())) {
               layoutVALIDITY.setClickable(false);
           }
       }
        // A first pass at end-date visibility, shown for C000014 or a stored 住院 case; when configs
        // exist, checkCaseType decides it again afterwards.
        if("C000014".equals(appContext.getCompID()) || (caseInfo!=null&&caseInfo.getCASE_TYPE()!=null&&"住院".equals(caseInfo.getCASE_TYPE()))){
            layEnd.setVisibility(View.VISIBLE);
        }

        //这些公司不允许修改被保人姓名
        if ("C000013".equals(appContext.getCompID())
                || "C000014".equals(appContext.getCompID())
                || "C000015".equals(appContext.getCompID())
                || "C000018".equals(appContext.getCompID())
                || "C000023".equals(appContext.getCompID())
                || "C000040".equals(appContext.getCompID())
                ) {
            // The delete icon is hidden too, so the name cannot be cleared through it.
            txtMEME_NAME.setEnabled(false);
            txtMEME_NAME.setDeleteVisibile(false);
        }

        //默认隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

    }

    /**
     * Does a linear search of the app's member list for an exact name match; the first match wins,
     * and no match leaves caseInfo unchanged.
     */
    private boolean checkMember(String name){
        for (TMemberInfo info : appContext.getMemebers()){
            if (info.getMEME_NAME().equals(name)){
                caseInfo.setMEME_KY(info.getMEME_KY());
                caseInfo.setMEME_NAME(info.getMEME_NAME());
                caseInfo.setMEME_CERT_ID(info.getMEME_CERT_ID_NUM());
                return true;
            }
        }
        return false;
    }

    /**
     * Fetches the certificate validity for a name from the server; the result is shown but not
     * stored in caseInfo, which is set only by the validity date picker.
     */
    private void setValidity(String name){
        AppApi.getInstance().getValidity(new LoadingSubscriber<TValidity>(this) {
            @Override
            public void onNext(TValidity tValidity) {
                // Either a code of "0" or exactly this message counts as success; any other reply
                // leaves the shown validity as it was.
                if ("0".equals(tValidity.getCode()) || "获取成功！".equals(tValidity.getMessage())) {
                    txtMEME_CERT_VALIDITY.setText(tValidity.getModel().getMEME_CERT_VALIDITY());
                }
            }
        }, name);
    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast. Company checks come
     * first, then the configured required fields, the fund start-date rule and the date order.
     */
    public boolean checkInput(){

        if ("C000015".equals(appContext.getCompID()) || "C000040".equals(appContext.getCompID())) {
            String Phone_Num = txtPhone_Num.getText().toString();
            if (Phone_Num.length() == 0) {
                showToast("请输入手机号!");
                return false;
            }
            // The phone must have exactly 11 characters; for example "1380013800" has 10 and is
            // rejected.
            if (Phone_Num.length() != 0 && Phone_Num.length() != 11) {
                showToast("请输入正确的手机号!");
                return false;
            }
        }
        if ("C000013".equals(appContext.getCompID())) {
            String CERT_NO = txtMEME_CERT_NO.getText().toString();
            if (CERT_NO.length() == 0) {
                showToast("请输入身份证号!");
                return false;
            }
        }

        if ("C000015".equals(appContext.getCompID())) {
            // The check runs only when both the validity and the start date have text.
            if (!TextUtils.isEmpty(txtMEME_CERT_VALIDITY.getText().toString()) && !TextUtils.isEmpty(txtSTART_DT.getText().toString())) {
                // A validity text starting with "请" is prompt text, not a date, so it is cleared
                // instead of compared.
                if (!txtMEME_CERT_VALIDITY.getText().toString().startsWith("请")) {
                    String validityString = TimeUtil.transformNoneZeroDate(txtMEME_CERT_VALIDITY.getText().toString());
                    String treatTime = TimeUtil.transformNoneZeroDate(txtSTART_DT.getText().toString());
                    // Compares the normalised strings character by character: validity
                    // "2020-05-01" against a visit on "2021-01-01" gives a negative result, so the
                    // certificate counts as expired.
                    if (validityString.compareTo(treatTime) < 0) {
                        showToast("证件已过有效期!");
                        return false;
                    }
                } else {
                    txtMEME_CERT_VALIDITY.setText("");
                }
            }
        }

        // Without the field config the required fields are unknown, so nothing is saved.
        if (configs == null) {
            showToast("请联系系统管理员配置字段需求！");
            return false;
        }
        for (TFieldConfig fig :configs){
            final LinearLayout layout = (LinearLayout) findViewById(getId(this,fig.getFIELD_NAME()));
            // Only rows that are configured as shown and are visible right now are checked. An
            // end-date row hidden by the case type is skipped even when its config marks it
            // required.
            if(layout!=null & fig.getIS_SHOW().equals("Y")&&layout.getVisibility()==View.VISIBLE){

                TextView txtcheck =(TextView) findViewById(getId(this,"txt"+fig.getFIELD_NAME()));
                EditTextWithDelete txtedit =(EditTextWithDelete)findViewById(getId(this,"etxt"+fig.getFIELD_NAME()));
                // The picker text is checked before the edit box, and an empty required field of
                // either kind stops validation.
                if(txtcheck!=null&& StringUtils.isEmpty(txtcheck.getText().toString())&&fig.getIS_REQUIRED().equals("Y") ){
                    if (txtcheck.getId() == R.id.txtVISIT_FRM_DT && appContext.getCompID().equals("C000014")) {
                        showToast("请选择就诊开始时间!");
                    } else if (txtcheck.getId() == R.id.txtVISIT_TO_DT && appContext.getCompID().equals("C000014")) {
                        showToast("请选择就诊结束时间!");
                    } else {
                        showToast("请选择" + fig.getFIELD_DISP_NAME() + "!");
                    }
                    return false;
                }
                else if(txtedit!=null&& StringUtils.isEmpty(txtedit.getText().toString())&&fig.getIS_REQUIRED().equals("Y")){
                    showToast("请输入"+fig.getFIELD_DISP_NAME()+"!");
                    return  false;
                }
            }
        }

        // For the two listed group keys, a 基金 case may not start before 2018-01-01; the strings
        // are compared as text, so "2017-12-31" is rejected.
        if(("47457".equals(appContext.getUserInfo().getGPGP_KY())||"8807255".equals(appContext.getUserInfo().getGPGP_KY()))&&"基金".equals(caseInfo.getCASE_TYPE())&&("2018-01-01".compareTo(txtSTART_DT.getText().toString())>0)) {
            showToast("基金案件就诊日期不能早于2018年01月01日!");
            return  false;
        }
        try{
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");

            // The order is checked only when both dates are filled. For example, a start of
            // "2021-03-05" after an end of "2021-03-01" is rejected.
            if(!txtSTART_DT.getText().toString().equals("")&&!txtEND_DT.getText().toString().equals("")){
                if(df.parse(txtSTART_DT.getText().toString()).getTime()>df.parse(txtEND_DT.getText().toString()).getTime()){
                    showToast("开始时间不能大于结束时间!");
                    return  false;
                }
            }
        }catch (Exception ex){
            showToast(ex.getMessage());
        }
        return  true;
    }

    /**
     * Offers a case-type list chosen by company ID; C000013 gets two types unlike the others, and
     * any company not listed gets the default four.
     */
    @OnClick(R.id.CASE_TYPE) public void getCaseType(View v){
        String[] temptypes =null;
        if(appContext.getCompID().equals("C000021")){
            temptypes = new String[]{"门诊", "住院", "生育","津贴","其他"};
        }else if(appContext.getCompID().equals("C000012_ZH")||appContext.getCompID().equals("C000012_FH")) {
            temptypes = new String[]{"门诊", "住院", "生育","药房购药","其他"};
        }else if(appContext.getCompID().equals("C000013")){
            temptypes = new String[]{"意外医疗", "疾病医疗"};
        }else if(appContext.getCompID().equals("C000006_SH")){
            temptypes = new String[]{"门诊", "住院", "生育"};
        }else if(appContext.getCompID().equals("C000040")) {
            temptypes = new String[]{"门诊", "住院", "生育", "津贴", "基金", "其他"};
        }else if(appContext.getCompID().equals("C000015")) {
            temptypes = new String[]{"门诊", "住院", "生育", "基金", "其他"};
        }else{
            temptypes = new String[]{"门诊", "住院", "生育","其他"};
        }
        DialogUtil.showSelectDialog(this, "请选择就诊类型", temptypes, new DialogUtil.SelectDialogListener<String>() {
            @Override
            public void OnSelect(String item) {
                // The choice is stored in caseInfo right away, because goNext sends
                // caseInfo.getCASE_TYPE() to the server check.
                txtREPT_TYPE.setText(item);
                caseInfo.setCASE_TYPE(item);
                // For this company the end date follows only the config. Otherwise it is shown
                // only for the listed types. A config without the end date hides it. Whenever it
                // is hidden, both the text and the stored end date are cleared, so a stale date is
                // not submitted.
                if(appContext.getCompID().equals("C000014")){
                    if(fielddic.containsKey("VISIT_TO_DT")&&fielddic.get("VISIT_TO_DT").getIS_SHOW().equals("Y")) {
                        layEnd.setVisibility(View.VISIBLE);
                    }else{
                        layEnd.setVisibility(View.GONE);
                        txtEND_DT.setText("");
                        caseInfo.setVISIT_TO_DT("");
                    }
                }else if("C000040".equals(appContext.getCompID())){
                    if((item.equals("住院")||item.equals("津贴"))&&fielddic.containsKey("VISIT_TO_DT")&&fielddic.get("VISIT_TO_DT").getIS_SHOW().equals("Y")){
                        layEnd.setVisibility(View.VISIBLE);
                    }else{
                        layEnd.setVisibility(View.GONE);
                        txtEND_DT.setText("");
                        caseInfo.setVISIT_TO_DT("");
                    }
                }else{
                    if(item.equals("住院")&&fielddic.containsKey("VISIT_TO_DT")&&fielddic.get("VISIT_TO_DT").getIS_SHOW().equals("Y")){
                        layEnd.setVisibility(View.VISIBLE);
                    }else{
                        layEnd.setVisibility(View.GONE);
                        txtEND_DT.setText("");
                        caseInfo.setVISIT_TO_DT("");
                    }
                }
            }
        });
    }

    /**
     * Applies the same end-date rule as the case-type dialog, using the stored case type when the
     * screen opens. When the row is visible it puts back a stored end date; when hidden it clears
     * both the text and caseInfo.
     */
    private void checkCaseType(){
        if("C000014".equals(appContext.getCompID())){
            if(fielddic.containsKey("VISIT_TO_DT")&&"Y".equals(fielddic.get("VISIT_TO_DT").getIS_SHOW()) ) {
                layEnd.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(caseInfo.getVISIT_TO_DT()))
                    txtEND_DT.setText(caseInfo.getVISIT_TO_DT());
            }else{
                layEnd.setVisibility(View.GONE);
                txtEND_DT.setText("");
                caseInfo.setVISIT_TO_DT("");
            }

        }else if("C000040".equals(appContext.getCompID())){
            if(("住院".equals(caseInfo.getCASE_TYPE())||"津贴".equals(caseInfo.getCASE_TYPE()))&&fielddic.containsKey("VISIT_TO_DT")&&"Y".equals(fielddic.get("VISIT_TO_DT").getIS_SHOW()) ) {
                layEnd.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(caseInfo.getVISIT_TO_DT()))
                    txtEND_DT.setText(caseInfo.getVISIT_TO_DT());
            }else{
                layEnd.setVisibility(View.GONE);
                txtEND_DT.setText("");
                caseInfo.setVISIT_TO_DT("");
            }
        }else{
            if("住院".equals(caseInfo.getCASE_TYPE())&&fielddic.containsKey("VISIT_TO_DT")&&"Y".equals(fielddic.get("VISIT_TO_DT").getIS_SHOW()) ) {
                layEnd.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(caseInfo.getVISIT_TO_DT()))
                    txtEND_DT.setText(caseInfo.getVISIT_TO_DT());
            }else{
                layEnd.setVisibility(View.GONE);
                txtEND_DT.setText("");
                caseInfo.setVISIT_TO_DT("");
            }
        }
    }

    /**
     * Lets the user pick the insured from the app's member list; the pick sets the name box and
     * the member's key, name and cert ID in caseInfo.
     */
    @OnClick(R.id.btnSearch) public void queryMember(View view){
        final UserAdapter adapter = new UserAdapter(this.appContext,this.appContext.getMemebers());
        DialogUtil.showSelectDialog(this, "请选择被保人", adapter, new DialogUtil.SelectDialogListener<TMemberInfo>() {
            @Override
            public void OnSelect(TMemberInfo item) {
                txtMEME_NAME.setText(item.getMEME_NAME());
                caseInfo.setMEME_KY(item.getMEME_KY());
                caseInfo.setMEME_NAME(item.getMEME_NAME());
                caseInfo.setMEME_CERT_ID(item.getMEME_CERT_ID_NUM());
                // For C000015 the validity of the picked member is fetched again, and for C000013
                // the cert box is filled when the member has a cert ID.
                if ("C000015".equals(appContext.getCompID())) {
                    setValidity(item.getMEME_NAME());
                }
                if ("C000013".equals(appContext.getCompID())) {
                    if (!TextUtils.isEmpty(item.getMEME_CERT_ID_NUM()))
                        txtMEME_CERT_NO.setText(item.getMEME_CERT_ID_NUM());
                }
            }
        });
    }

    /**
     * The picked date is built as year-month-day, passed through transformNoneZeroDate, and
     * written to both the start-date text and caseInfo.
     */
    @OnClick(R.id.VISIT_FRM_DT) public  void getStartDt(View v){
        DialogUtil.showDatePickerDialog(this, new DialogUtil.DatePickerDialogListener() {
            @Override
            public void OnSetDate(int year, int monthOfYear, int dayOfMonth) {
                String date =TimeUtil.transformNoneZeroDate(year + "-" + monthOfYear + "-" + dayOfMonth);
                txtSTART_DT.setText(date);
                caseInfo.setVISIT_FRM_DT(date);
            }
        });
    }

    /**
     * Same as the start-date picker, writing to the end-date text and caseInfo.VISIT_TO_DT.
     */
    @OnClick(R.id.VISIT_TO_DT) public  void getEndDt(View v){
        DialogUtil.showDatePickerDialog(this, new DialogUtil.DatePickerDialogListener() {
            @Override
            public void OnSetDate(int year, int monthOfYear, int dayOfMonth) {
            String date =TimeUtil.transformNoneZeroDate(year + "-" + monthOfYear + "-" + dayOfMonth);
            txtEND_DT.setText(date);
            caseInfo.setVISIT_TO_DT(date);
            }
        });
    }

    /**
     * Lets the user set the validity by hand; unlike setValidity, this also stores it in caseInfo.
     */
    @OnClick(R.id.MEME_CERT_VALIDITY)
    public void getCredentialValidity(View v) {
        DialogUtil.showDatePickerDialog(this, new DialogUtil.DatePickerDialogListener() {
            @Override
            public void OnSetDate(int year, int monthOfYear, int dayOfMonth) {
                String validityString = TimeUtil.transformNoneZeroDate(year + "-" + monthOfYear + "-" + dayOfMonth);
                txtMEME_CERT_VALIDITY.setText(validityString);
                caseInfo.setMEME_CERT_VALIDITY(validityString);
            }
        });
    }

    /**
     * In read mode it goes straight to the next screen. Otherwise it validates, has the server
     * check case type, amount and name, fills caseInfo and saves before moving on when creating or
     * updating.
     */
    @OnClick(R.id.btnNext) public  void goNext(View v){
        if(!type.equals("read")){
            if(checkInput()){
                AppApi.getInstance().reportConfigCheck(new LoadingSubscriber<ResultResponse>(this) {
                    @Override
                    public void onNext(ResultResponse httpResult) {
                        // A non-zero result code means the server refused the report; its
                        // description is shown and nothing is saved or opened.
                        if(httpResult.getResult().getResultCode()!=0){
                            DialogUtil.showNoticeDialog(ReportActivity.this,httpResult.getResult().getResultDesc());
                        }else{
                            TUserInfo user =appContext.getUserInfo();
                            caseInfo.setAPPL_AMT(txtAPPL_AMT.getText().toString());
                            caseInfo.setDEDE_NAME(txtDEDE_NAME.getText().toString());
                            caseInfo.setPLATFORM(appContext.getModel()+" "+appContext.getAndroidVersion());
                            // Every report sent from here gets queue code Q1001 with its matching
                            // description.
                            caseInfo.setQUEUE_CODE("Q1001");
                            caseInfo.setQUEUE_DESC("未完成");
                            caseInfo.setIMG_COUNT(txtIMG_COUNT.getText().toString());
                            caseInfo.setCLIV_COUNT(txtCLIV_COUNT.getText().toString());
                            caseInfo.setHPHP_NAME(txtHPHP_NAME.getText().toString());
                            caseInfo.setMEME_NAME(txtMEME_NAME.getText().toString());
                            if ("C000015".equals(appContext.getCompID()) || "C000040".equals(appContext.getCompID())) {
                                caseInfo.setPHONE_NUM(txtPhone_Num.getText().toString());
                            }
                            // The member key is chosen by the final name. If it is the user's own
                            // name, the user's key and cert are used (C000013 takes the typed
                            // cert).
                            if(txtMEME_NAME.getText().toString().equals(appContext.getUserInfo().getUSUS_NAME())){
                                caseInfo.setMEME_KY(appContext.getUserInfo().getMEME_KY());
                                if ("C000013".equals(appContext.getCompID())) {
                                    caseInfo.setMEME_CERT_ID(txtMEME_CERT_NO.getText().toString());
                                } else {
                                    caseInfo.setMEME_CERT_ID(appContext.getUserInfo().getUSUS_CERT_NO());
                                }
                            }
                            else{
                                // If the name was edited but caseInfo still holds the user's own
                                // key, no member was picked for it, so the key is cleared and so
                                // is the cert (C000013 keeps the typed cert). A key set by picking
                                // another member is kept.
                                if (caseInfo.getMEME_KY().equals(appContext.getUserInfo().getMEME_KY())) {
                                    caseInfo.setMEME_KY("");
                                    if ("C000013".equals(appContext.getCompID())) {
                                        caseInfo.setMEME_CERT_ID(txtMEME_CERT_NO.getText().toString());
                                    } else {
                                        caseInfo.setMEME_CERT_ID("");
                                    }
                                }
                            }
                            // Only a new report is stamped with company, manager, creation time
                            // and creating user before saving; "update" saves without them.
                            if(type.equals("create")){
                                caseInfo.setCOMP_ID(user.getCOMP_ID());
                                caseInfo.setCOMP_NAME(user.getCOMP_NAME());
                                caseInfo.setMNG_ID(user.getUSUS_MNG_ID());
                                caseInfo.setMNG_NAME(user.getUSUS_MNG_NAME());
                                caseInfo.setREPT_CREATE_DT(TimeUtil.getDateTimeNow());
                                caseInfo.setREPT_CREATE_USER(user.getUSUS_ID());
                                save();
                            }else if(type.equals("update")){
                                save();
                            }else{
                                // For any mode other than create or update, the case goes on to
                                // the next screen without being saved.
                                Intent intent;
                                if(appContext.getCompID().equals("C000006_SH")){
                                    intent = new Intent(ReportActivity.this, UploadActivity.class);
                                    intent.putExtra(TReportCaseInfo.class.getSimpleName(), caseInfo);
                                    intent.putExtra("operType", type);
                                    intent.putExtra("UploadType", UploadType.ReportImage);
                                }else{
                                    intent = new Intent(ReportActivity.this, ReportAccountActivity.class);
                                    intent.putExtra(TReportCaseInfo.class.getSimpleName(),caseInfo);
                                    intent.putExtra(TFieldConfig.class.getSimpleName(),(Serializable)configs);
                                    intent.putExtra("type",type);
                                }
                                startActivityForResult(intent, 0);
                            }
                        }
                    }
                },caseInfo.getCASE_TYPE(),txtAPPL_AMT.getText().toString(),txtMEME_NAME.getText().toString());
            }
        }else{
            Intent intent;
            if(appContext.getCompID().equals("C000006_SH")){
                intent = new Intent(this, UploadActivity.class);
                intent.putExtra(TReportCaseInfo.class.getSimpleName(), caseInfo);
                intent.putExtra("operType", type);
                intent.putExtra("UploadType", UploadType.ReportImage);
            }else{
                intent= new Intent(this,ReportAccountActivity.class);
                intent.putExtra(TReportCaseInfo.class.getSimpleName(),caseInfo);
                intent.putExtra(TFieldConfig.class.getSimpleName(),(Serializable)configs);
                intent.putExtra("type",type);
            }
            startActivityForResult(intent, 0);
        }
    }

    /**
     * Sends caseInfo to the server and replaces it with the returned case, so the next screen gets
     * the server's saved copy rather than the local one.
     */
    public void save(){
        AppApi.getInstance().saveReport(new LoadingSubscriber<TReportCaseInfo>(this) {
            @Override
            public void onNext(TReportCaseInfo saveCase) {
                caseInfo=saveCase;

                Intent intent;
                // C000006_SH goes straight to image upload with the mode as "operType"; the others
                // go to ReportAccountActivity with the field configs and mode.
                if(appContext.getCompID().equals("C000006_SH")){
                    intent = new Intent(ReportActivity.this, UploadActivity.class);
                    intent.putExtra(TReportCaseInfo.class.getSimpleName(),caseInfo);
                    intent.putExtra("operType", type);
                    intent.putExtra("UploadType", UploadType.ReportImage);
                }else{
                    intent = new Intent(ReportActivity.this, ReportAccountActivity.class);
                    intent.putExtra(TReportCaseInfo.class.getSimpleName(),caseInfo);
                    intent.putExtra(TFieldConfig.class.getSimpleName(),(Serializable)configs);
                    intent.putExtra("type",type);
                }
                startActivityForResult(intent, 0);
            }
        }, caseInfo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When the next screen returns OK, this screen also returns OK and closes, so a finished
        // report closes the whole chain back to the caller.
        if(resultCode==RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


}
