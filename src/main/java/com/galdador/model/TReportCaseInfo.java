/*
 * Holds one claim report record as a flat set of String fields, with a getter and setter for each
 * that store and return values unchanged. Amounts, counts, dates and flags are all text, so
 * nothing here parses, formats or range-checks them, and every field is null until set. Keys to
 * other records are held as bare strings, with no lookup or consistency check between them.
 * serialVersionUID is fixed at 1, so serialized copies stay compatible across field changes that
 * serialization accepts.
 */
package com.galdador.model;

import java.io.Serializable;

/**
 * 理赔案件记录表
 */
public class TReportCaseInfo implements Serializable {

    /**
     * Pinning the id to 1 means that adding a field keeps old serialized copies readable, with the
     * new field left null. Changing a field's type still breaks reading them.
     */
    private static final long serialVersionUID = 1L;

    /**
     * CLAIME_REPORT_KY(主键)
     */
    private String REPT_KY;
    /**
     * 理赔报案号
     */
    private String REPT_ID;
    /**
     * COMP_ID(保险公司代码)
     */
    private String COMP_ID;
    /**
     * COMP_NAME(保险公司名称)
     */
    private String COMP_NAME;
    /**
     * MNG_ID(所属机构ID)
     */
    private String MNG_ID;
    /**
     * MNG_NAME(所属机构名称)
     */
    private String MNG_NAME;
    /**
     * 处理人理赔USID
     */
    private String CLBC_KY;
    /**
     * CLBC_ID(处理人理赔用户)
     */
    private String CLBC_ID;
    /**
     * CLAIME_APPLI_KY(主键)
     */
    private String CLAP_KY;
    /**
     * MEME_KY(特约商户主键)
     */
    private String MEME_KY;
    /**
     * MEME_NAME(特约商户名称)
     */
    private String MEME_NAME;
    /**
     * CASE_TYPE(案件类型)
     */
    private String CASE_TYPE;
    /**
     * APPL_AMT(申请金额)
     */
    private String APPL_AMT;
    /**
     * DEDE_NAME	(医疗费用支付方式)
     */
    private String DEDE_NAME;
    /**
     * VISIT_FRM_DT(就诊开始时间)
     */
    private String VISIT_FRM_DT;
    /**
     * VISIT_TO_DT(就诊结束时间)
     */
    private String VISIT_TO_DT;
    /**
     * QUEUE_CODE(处理队列编号)
     */
    private String QUEUE_CODE;
    /**
     * QUEUE_DESC(处理队列描述)
     */
    private String QUEUE_DESC;
    /**
     * SYNC_FLAG(同步标志)
     */
    private String SYNC_FLAG;
    /**
     * BANK_CODE(开户行代码)
     */
    private String BANK_CODE;
    /**
     * BANK_NAME(开户行名称)
     */
    private String BANK_NAME;

    /**
     * ACCOUNT_NO(银行卡账号)
     */
    private String ACCOUNT_NO;
    /**
     * ACCOUNT_NAME(账户名)
     */
    private String ACCOUNT_NAME;
    /**
     * ZIP_CODE(邮编)
     */
    private String ZIP_CODE;
    /**
     * ADDRESS(地址)
     */
    private String ADDRESS;
    /**
     * PHONE_NUM(电话号码)
     */
    private String PHONE_NUM;
    /**
     * REPT_CREATE_DT(报案日期)
     */
    private String REPT_CREATE_DT;
    /**
     * REPT_CREATE_USER(报案人)
     */
    private String REPT_CREATE_USER;

    /**
     * REPT_REVIEW_DT(审核日期)
     */
    private String REPT_REVIEW_DT;
    /**
     * REPT_REVIEW_USER(审核人)
     */
    private String REPT_REVIEW_USER;
    /**
     * REPT_CONFIRM_DT(结案日期)
     */
    private String REPT_CONFIRM_DT;
    /**
     * REPT_REVIEW_COMMENT(审核意见)
     */
    private String REPT_REVIEW_COMMENT;
    /**
     * MEME_CERT_ID(证件号)
     */
    private String MEME_CERT_ID;
    /**
     * PLATFORM(终端平台)
     */
    private String PLATFORM;
    /**
     * IMG_COUNT(图片数量)
     */
    private String IMG_COUNT;
    /**
     * CLIV_COUNT(索赔单数量)
     */
    private String CLIV_COUNT;
    /**
     * BANK_SITE(支行信息)
     */
    private String BANK_SITE;
    /**
     * EMAIL(邮箱地址)
     */
    private String EMAIL;
    /**
     * HPHP_NAME(出险人与被保人关系描述)
     */
    private String HPHP_NAME;
    /**
     * MAIN_MEME_KY(主被保人ID)
     */
    private String MAIN_MEME_KY;
    /**
     * INVOICE_SUBMIT_FLAG(索赔单递送状态)
     */
    private String INVOICE_SUBMIT_FLAG;
    /**
     * INVOICE_SUBMIT_DT(索赔单递送日期)
     */
    private String INVOICE_SUBMIT_DT;
    /**
     * INVOICE_SUBMIT_USER(索赔单递送人)
     */
    private String INVOICE_SUBMIT_USER;

    /**
     * REPT_CONFIRM_DESC(结案描述)
     */
    private String REPT_CONFIRM_DESC;

    /**
     * 审核检查标志
     */
    private String REVIEW_CHECK_FLAG;

    /**
     * 银行客户人证件号  和其他证件号区分开来
     */
    private String CARD_HOLDER_CERT_ID;

    /**
     * 合同主键
     */
    private String CON_KY;

    /**
     * 证件有效期
     */
    private String MEME_CERT_VALIDITY;

    /**
     * The REVIEW_CHECK_FLAG and CARD_HOLDER_CERT_ID accessors come first even though their fields
     * are declared near the end. This order has no effect on behaviour or on bean properties.
     */
    public String getREVIEW_CHECK_FLAG() {
        return REVIEW_CHECK_FLAG;
    }

    public void setREVIEW_CHECK_FLAG(String REVIEW_CHECK_FLAG) {
        this.REVIEW_CHECK_FLAG = REVIEW_CHECK_FLAG;
    }

    /**
     * The card holder's certificate number is kept apart from MEME_CERT_ID. Setting one never
     * copies into the other, so callers must fill each.
     */
    public String getCARD_HOLDER_CERT_ID() {
        return CARD_HOLDER_CERT_ID;
    }

    public void setCARD_HOLDER_CERT_ID(String CARD_HOLDER_CERT_ID) {
        this.CARD_HOLDER_CERT_ID = CARD_HOLDER_CERT_ID;
    }

    /**
     * REPT_KY and REPT_ID are two independent values, and neither is derived from the other.
     */
    public String getREPT_KY() {
        return REPT_KY;
    }

    public void setREPT_KY(String REPT_KY) {
        this.REPT_KY = REPT_KY;
    }

    public String getREPT_ID() {
        return REPT_ID;
    }

    public void setREPT_ID(String REPT_ID) {
        this.REPT_ID = REPT_ID;
    }

    /**
     * COMP_ID/COMP_NAME and MNG_ID/MNG_NAME come in id and name pairs that the caller keeps
     * consistent, since the setters do not look one up from the other.
     */
    public String getCOMP_ID() {
        return COMP_ID;
    }

    public void setCOMP_ID(String COMP_ID) {
        this.COMP_ID = COMP_ID;
    }

    public String getCOMP_NAME() {
        return COMP_NAME;
    }

    public void setCOMP_NAME(String COMP_NAME) {
        this.COMP_NAME = COMP_NAME;
    }

    public String getMNG_ID() {
        return MNG_ID;
    }

    public void setMNG_ID(String MNG_ID) {
        this.MNG_ID = MNG_ID;
    }

    public String getMNG_NAME() {
        return MNG_NAME;
    }

    public void setMNG_NAME(String MNG_NAME) {
        this.MNG_NAME = MNG_NAME;
    }

    /**
     * CLBC_KY and CLBC_ID are stored separately, and the class does not check that they refer to
     * the same record.
     */
    public String getCLBC_KY() {
        return CLBC_KY;
    }

    public void setCLBC_KY(String CLBC_KY) {
        this.CLBC_KY = CLBC_KY;
    }

    public String getCLBC_ID() {
        return CLBC_ID;
    }

    public void setCLBC_ID(String CLBC_ID) {
        this.CLBC_ID = CLBC_ID;
    }

    /**
     * CLAP_KY links to another record only by value, and nothing here resolves or validates it.
     */
    public String getCLAP_KY() {
        return CLAP_KY;
    }

    public void setCLAP_KY(String CLAP_KY) {
        this.CLAP_KY = CLAP_KY;
    }

    /**
     * MEME_KY and MAIN_MEME_KY may be equal or may differ. Each is set on its own, and neither
     * defaults to the other.
     */
    public String getMEME_KY() {
        return MEME_KY;
    }

    public void setMEME_KY(String MEME_KY) {
        this.MEME_KY = MEME_KY;
    }

    public String getMEME_NAME() {
        return MEME_NAME;
    }

    public void setMEME_NAME(String MEME_NAME) {
        this.MEME_NAME = MEME_NAME;
    }

    public String getCASE_TYPE() {
        return CASE_TYPE;
    }

    public void setCASE_TYPE(String CASE_TYPE) {
        this.CASE_TYPE = CASE_TYPE;
    }

    /**
     * The amount is a String, so "100.50" and "100.5" are stored as different text, and any
     * arithmetic needs the caller to parse it first.
     */
    public String getAPPL_AMT() {
        return APPL_AMT;
    }

    public void setAPPL_AMT(String APPL_AMT) {
        this.APPL_AMT = APPL_AMT;
    }

    public String getDEDE_NAME() {
        return DEDE_NAME;
    }

    public void setDEDE_NAME(String DEDE_NAME) {
        this.DEDE_NAME = DEDE_NAME;
    }

    /**
     * The visit start and end dates are free text, and nothing checks that the end is not before
     * the start.
     */
    public String getVISIT_FRM_DT() {
        return VISIT_FRM_DT;
    }

    public void setVISIT_FRM_DT(String VISIT_FRM_DT) {
        this.VISIT_FRM_DT = VISIT_FRM_DT;
    }

    public String getVISIT_TO_DT() {
        return VISIT_TO_DT;
    }

    public void setVISIT_TO_DT(String VISIT_TO_DT) {
        this.VISIT_TO_DT = VISIT_TO_DT;
    }

    /**
     * QUEUE_CODE and QUEUE_DESC are set separately, so changing the code leaves the old
     * description in place until it too is set.
     */
    public String getQUEUE_CODE() {
        return QUEUE_CODE;
    }

    public void setQUEUE_CODE(String QUEUE_CODE) {
        this.QUEUE_CODE = QUEUE_CODE;
    }

    public String getQUEUE_DESC() {
        return QUEUE_DESC;
    }

    public void setQUEUE_DESC(String QUEUE_DESC) {
        this.QUEUE_DESC = QUEUE_DESC;
    }

    /**
     * The flag is text, so any value, including empty or null, is accepted, and no set of allowed
     * values is enforced here.
     */
    public String getSYNC_FLAG() {
        return SYNC_FLAG;
    }

    public void setSYNC_FLAG(String SYNC_FLAG) {
        this.SYNC_FLAG = SYNC_FLAG;
    }

    /**
     * Bank code, name and site, account number and account name are five independent strings, and
     * none is derived from or validated against another.
     */
    public String getBANK_CODE() {
        return BANK_CODE;
    }

    public void setBANK_CODE(String BANK_CODE) {
        this.BANK_CODE = BANK_CODE;
    }

    public String getBANK_NAME() {
        return BANK_NAME;
    }

    public void setBANK_NAME(String BANK_NAME) {
        this.BANK_NAME = BANK_NAME;
    }

    /**
     * The account number stays a string, so leading zeros and digit runs longer than the 19 digits
     * a long can hold are kept exactly.
     */
    public String getACCOUNT_NO() {
        return ACCOUNT_NO;
    }

    public void setACCOUNT_NO(String ACCOUNT_NO) {
        this.ACCOUNT_NO = ACCOUNT_NO;
    }

    public String getACCOUNT_NAME() {
        return ACCOUNT_NAME;
    }

    public void setACCOUNT_NAME(String ACCOUNT_NAME) {
        this.ACCOUNT_NAME = ACCOUNT_NAME;
    }

    /**
     * ZIP_CODE stays text, so a code such as "010020" keeps its leading zero.
     */
    public String getZIP_CODE() {
        return ZIP_CODE;
    }

    public void setZIP_CODE(String ZIP_CODE) {
        this.ZIP_CODE = ZIP_CODE;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public String getPHONE_NUM() {
        return PHONE_NUM;
    }

    public void setPHONE_NUM(String PHONE_NUM) {
        this.PHONE_NUM = PHONE_NUM;
    }

    /**
     * Creation, review and confirm dates and users are separate fields. Setting a review date does
     * not set a reviewer, and no ordering between the dates is enforced.
     */
    public String getREPT_CREATE_DT() {
        return REPT_CREATE_DT;
    }

    public void setREPT_CREATE_DT(String REPT_CREATE_DT) {
        this.REPT_CREATE_DT = REPT_CREATE_DT;
    }

    public String getREPT_CREATE_USER() {
        return REPT_CREATE_USER;
    }

    public void setREPT_CREATE_USER(String REPT_CREATE_USER) {
        this.REPT_CREATE_USER = REPT_CREATE_USER;
    }

    public String getREPT_REVIEW_DT() {
        return REPT_REVIEW_DT;
    }

    public void setREPT_REVIEW_DT(String REPT_REVIEW_DT) {
        this.REPT_REVIEW_DT = REPT_REVIEW_DT;
    }

    public String getREPT_REVIEW_USER() {
        return REPT_REVIEW_USER;
    }

    public void setREPT_REVIEW_USER(String REPT_REVIEW_USER) {
        this.REPT_REVIEW_USER = REPT_REVIEW_USER;
    }

    public String getREPT_CONFIRM_DT() {
        return REPT_CONFIRM_DT;
    }

    public void setREPT_CONFIRM_DT(String REPT_CONFIRM_DT) {
        this.REPT_CONFIRM_DT = REPT_CONFIRM_DT;
    }

    /**
     * The review comment and confirm description are free text of any length, stored without
     * trimming.
     */
    public String getREPT_REVIEW_COMMENT() {
        return REPT_REVIEW_COMMENT;
    }

    public void setREPT_REVIEW_COMMENT(String REPT_REVIEW_COMMENT) {
        this.REPT_REVIEW_COMMENT = REPT_REVIEW_COMMENT;
    }

    public String getMEME_CERT_ID() {
        return MEME_CERT_ID;
    }

    public void setMEME_CERT_ID(String MEME_CERT_ID) {
        this.MEME_CERT_ID = MEME_CERT_ID;
    }

    public String getPLATFORM() {
        return PLATFORM;
    }

    public void setPLATFORM(String PLATFORM) {
        this.PLATFORM = PLATFORM;
    }

    /**
     * IMG_COUNT and CLIV_COUNT are strings, so "3" and "03" differ as stored. Any numeric
     * comparison needs parsing, and Integer.parseInt throws NumberFormatException on blank or
     * non-digit text.
     */
    public String getIMG_COUNT() {
        return IMG_COUNT;
    }

    public void setIMG_COUNT(String IMG_COUNT) {
        this.IMG_COUNT = IMG_COUNT;
    }

    public String getCLIV_COUNT() {
        return CLIV_COUNT;
    }

    public void setCLIV_COUNT(String CLIV_COUNT) {
        this.CLIV_COUNT = CLIV_COUNT;
    }

    public String getBANK_SITE() {
        return BANK_SITE;
    }

    public void setBANK_SITE(String BANK_SITE) {
        this.BANK_SITE = BANK_SITE;
    }

    /**
     * The email is stored as given, with no format check.
     */
    public String getEMAIL() {
        return EMAIL;
    }

    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
    }

    public String getHPHP_NAME() {
        return HPHP_NAME;
    }

    public void setHPHP_NAME(String HPHP_NAME) {
        this.HPHP_NAME = HPHP_NAME;
    }

    public String getMAIN_MEME_KY() {
        return MAIN_MEME_KY;
    }

    public void setMAIN_MEME_KY(String MAIN_MEME_KY) {
        this.MAIN_MEME_KY = MAIN_MEME_KY;
    }

    /**
     * The submit flag, date and user are set one by one, so a record can carry a flag with a null
     * date or user.
     */
    public String getINVOICE_SUBMIT_FLAG() {
        return INVOICE_SUBMIT_FLAG;
    }

    public void setINVOICE_SUBMIT_FLAG(String INVOICE_SUBMIT_FLAG) {
        this.INVOICE_SUBMIT_FLAG = INVOICE_SUBMIT_FLAG;
    }

    public String getINVOICE_SUBMIT_DT() {
        return INVOICE_SUBMIT_DT;
    }

    public void setINVOICE_SUBMIT_DT(String INVOICE_SUBMIT_DT) {
        this.INVOICE_SUBMIT_DT = INVOICE_SUBMIT_DT;
    }

    public String getINVOICE_SUBMIT_USER() {
        return INVOICE_SUBMIT_USER;
    }

    public void setINVOICE_SUBMIT_USER(String INVOICE_SUBMIT_USER) {
        this.INVOICE_SUBMIT_USER = INVOICE_SUBMIT_USER;
    }

    public String getREPT_CONFIRM_DESC() {
        return REPT_CONFIRM_DESC;
    }

    public void setREPT_CONFIRM_DESC(String REPT_CONFIRM_DESC) {
        this.REPT_CONFIRM_DESC = REPT_CONFIRM_DESC;
    }


    /**
     * CON_KY is another bare key held by value, with no lookup.
     */
    public String getCON_KY() {
        return CON_KY;
    }

    public void setCON_KY(String CON_KY) {
        this.CON_KY = CON_KY;
    }

    /**
     * The certificate validity is text, so a value such as a range or a single date is kept
     * unchanged and is never compared with the current date here.
     */
    public String getMEME_CERT_VALIDITY() {
        return MEME_CERT_VALIDITY;
    }

    public void setMEME_CERT_VALIDITY(String MEME_CERT_VALIDITY) {
        this.MEME_CERT_VALIDITY = MEME_CERT_VALIDITY;
    }
}
