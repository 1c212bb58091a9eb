/*
 * Holds one set of bank, account and contact details as Serializable String fields with paired
 * accessors. The record is keyed by CON_KY and linked to USUS_KY and USUS_ID. No serialVersionUID
 * is declared, so the JVM computes one from the class structure, and any field change breaks the
 * reading of earlier serialized forms. CON_KY shares its name with a field of
 * TReportConfigImageInfo, but nothing in either class links the two.
 */
package com.galdador.model;

import java.io.Serializable;

/**
 * 会员联通设置Model
 */
public class TUserReportConfigInfo implements Serializable {
    /**
     * 联通设置KEY
     */
    private String CON_KY;

    /**
     * These accessors come before the field they use. Java resolves fields across the whole class
     * body, so declaration order does not matter here.
     */
    public String getCARD_HOLDER_CERT_ID() {
        return CARD_HOLDER_CERT_ID;
    }

    public void setCARD_HOLDER_CERT_ID(String cARD_HOLDER_CERT_ID) {
        CARD_HOLDER_CERT_ID = cARD_HOLDER_CERT_ID;
    }

    private String CARD_HOLDER_CERT_ID;

    public String getCON_KY() {
        return CON_KY;
    }

    public void setCON_KY(String cON_KY) {
        CON_KY = cON_KY;
    }

    /**
     * 用户KEY
     */
    private String USUS_KY;

    public String getUSUS_KY() {
        return USUS_KY;
    }

    public void setUSUS_KY(String uSUS_KY) {
        USUS_KY = uSUS_KY;
    }

    /**
     * 用户ID
     */
    private String USUS_ID;

    public String getUSUS_ID() {
        return USUS_ID;
    }

    public void setUSUS_ID(String uSUS_ID) {
        USUS_ID = uSUS_ID;
    }

    /**
     * 银行名称
     */
    private String BANK_NAME;

    public String getBANK_NAME() {
        return BANK_NAME;
    }

    public void setBANK_NAME(String bANK_NAME) {
        BANK_NAME = bANK_NAME;
    }

    /**
     * 银行代码
     */
    private String BANK_CODE;

    public String getBANK_CODE() {
        return BANK_CODE;
    }

    public void setBANK_CODE(String bANK_CODE) {
        BANK_CODE = bANK_CODE;
    }

    /**
     * 开户方式
     */
    private String BANK_SITE;

    public String getBANK_SITE() {
        return BANK_SITE;
    }

    public void setBANK_SITE(String bANK_SITE) {
        BANK_SITE = bANK_SITE;
    }

    /**
     * 开户名称
     */
    private String ACCOUNT_NAME;

    public String getACCOUNT_NAME() {
        return ACCOUNT_NAME;
    }

    /**
     * The parameters aCC_NAME and aCC_NO do not follow the field names, but they still differ from
     * ACCOUNT_NAME and ACCOUNT_NO, so the plain assignments reach the fields.
     */
    public void setACCOUNT_NAME(String aCC_NAME) {
        ACCOUNT_NAME = aCC_NAME;
    }

    /**
     * 账户号码
     */
    private String ACCOUNT_NO;

    public String getACCOUNT_NO() {
        return ACCOUNT_NO;
    }

    public void setACCOUNT_NO(String aCC_NO) {
        ACCOUNT_NO = aCC_NO;
    }

    /**
     * 手机号码
     */
    private String PHONE_NUM;

    public String getPHONE_NUM() {
        return PHONE_NUM;
    }

    public void setPHONE_NUM(String pHONE_NUM) {
        PHONE_NUM = pHONE_NUM;
    }

    /**
     * 邮箱地址
     */
    private String EMAIL;

    public String getEMAIL() {
        return EMAIL;
    }

    public void setEMAIL(String eMAIL) {
        EMAIL = eMAIL;
    }

    private String ADDRESS;

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String aDDRESS) {
        ADDRESS = aDDRESS;
    }

    private String ZIP_CODE;

    public String getZIP_CODE() {
        return ZIP_CODE;
    }

    public void setZIP_CODE(String zIP_CODE) {
        ZIP_CODE = zIP_CODE;
    }

    /**
     * 是否为默认账户
     */
    private String IS_DEFAULT;

    /**
     * IS_DEFAULT takes any string. This class neither limits its values nor checks it against
     * other records.
     */
    public String getIS_DEFAULT() {
        return IS_DEFAULT;
    }

    public void setIS_DEFAULT(String iS_DEFAULT) {
        IS_DEFAULT = iS_DEFAULT;
    }

    /**
     * 数据录入用户
     */
    private String RCD_USERID;

    public String getRCD_USERID() {
        return RCD_USERID;
    }

    public void setRCD_USERID(String rCD_USERID) {
        RCD_USERID = rCD_USERID;
    }

    /**
     * RCD_DT is text with no format check and is set independently of RCD_USERID.
     */
    private String RCD_DT;

    public String getRCD_DT() {
        return RCD_DT;
    }

    public void setRCD_DT(String rCD_DT) {
        RCD_DT = rCD_DT;
    }
}
