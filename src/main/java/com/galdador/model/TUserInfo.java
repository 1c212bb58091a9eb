/*
 * Holds a flat set of Serializable String fields with paired accessors. The fields are grouped by
 * the prefixes YFZF_MEME_, USUS_, COMP_, GPGP_, MEME_, RCD_ and REPT_, plus a lowercase token. The
 * class does no validation or conversion, so counts, ages, dates and limits go in and come out as
 * text, and each field stays null until its setter is called.
 */
package com.galdador.model;

import java.io.Serializable;

/**
 * 登陆用户Model
 */
public class TUserInfo implements Serializable {

    /**
     * A fixed serialVersionUID lets streams written before a field is added still deserialize; the
     * added field then reads null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The YFZF_MEME_ fields resemble USUS_NAME, USUS_MOBILE_NO and USUS_CERT_NO in name only.
     * Nothing here copies values between them, so callers must set each one themselves.
     */
    private String YFZF_REGISTER_STATE;

    public String getYFZF_REGISTER_STATE() {
        return YFZF_REGISTER_STATE;
    }

    public void setYFZF_REGISTER_STATE(String yFZF_REGISTER_STATE) {
        YFZF_REGISTER_STATE = yFZF_REGISTER_STATE;
    }

    private String YFZF_MEME_CARD_NO;

    public String getYFZF_MEME_CARD_NO() {
        return YFZF_MEME_CARD_NO;
    }

    public void setYFZF_MEME_CARD_NO(String yFZF_MEME_CARD_NO) {
        YFZF_MEME_CARD_NO = yFZF_MEME_CARD_NO;
    }

    private String YFZF_MEME_MOBILE_PHONE;

    public String getYFZF_MEME_MOBILE_PHONE() {
        return YFZF_MEME_MOBILE_PHONE;
    }

    public void setYFZF_MEME_MOBILE_PHONE(String yFZF_MEME_MOBILE_PHONE) {
        YFZF_MEME_MOBILE_PHONE = yFZF_MEME_MOBILE_PHONE;
    }

    private String YFZF_MEME_CERT_ID_NUM;

    public String getYFZF_MEME_CERT_ID_NUM() {
        return YFZF_MEME_CERT_ID_NUM;
    }

    public void setYFZF_MEME_CERT_ID_NUM(String yFZF_MEME_CERT_ID_NUM) {
        YFZF_MEME_CERT_ID_NUM = yFZF_MEME_CERT_ID_NUM;
    }

    private String YFZF_MEME_NAME;

    public String getYFZF_MEME_NAME() {
        return YFZF_MEME_NAME;
    }

    public void setYFZF_MEME_NAME(String yFZF_MEME_NAME) {
        YFZF_MEME_NAME = yFZF_MEME_NAME;
    }

    /**
     * USUS_KY, USUS_ID and USUS_VIP_ID are independent fields; nothing here keeps them consistent
     * with one another.
     */
    private String USUS_KY;

    public String getUSUS_KY() {
        return USUS_KY;
    }

    public void setUSUS_KY(String uSUS_KY) {
        USUS_KY = uSUS_KY;
    }

    private String USUS_ID;

    public String getUSUS_ID() {
        return USUS_ID;
    }

    public void setUSUS_ID(String uSUS_ID) {
        USUS_ID = uSUS_ID;
    }

    private String USUS_VIP_ID;

    public String getUSUS_VIP_ID() {
        return USUS_VIP_ID;
    }

    public void setUSUS_VIP_ID(String uSUS_VIP_ID) {
        USUS_VIP_ID = uSUS_VIP_ID;
    }

    private String USUS_PWD;

    public String getUSUS_PWD() {
        return USUS_PWD;
    }

    public void setUSUS_PWD(String uSUS_PWD) {
        USUS_PWD = uSUS_PWD;
    }

    private String USUS_NAME;

    public String getUSUS_NAME() {
        return USUS_NAME;
    }

    public void setUSUS_NAME(String uSUS_NAME) {
        USUS_NAME = uSUS_NAME;
    }

    private String USUS_CERT_NO;

    public String getUSUS_CERT_NO() {
        return USUS_CERT_NO;
    }

    public void setUSUS_CERT_NO(String uSUS_CERT_NO) {
        USUS_CERT_NO = uSUS_CERT_NO;
    }

    private String USUS_TYPE;

    public String getUSUS_TYPE() {
        return USUS_TYPE;
    }

    public void setUSUS_TYPE(String uSUS_TYPE) {
        USUS_TYPE = uSUS_TYPE;
    }

    /**
     * USUS_TYPE and USUS_STATUS accept any string, including null and empty, and no allowed set of
     * values is checked.
     */
    private String USUS_STATUS;

    public String getUSUS_STATUS() {
        return USUS_STATUS;
    }

    public void setUSUS_STATUS(String uSUS_STATUS) {
        USUS_STATUS = uSUS_STATUS;
    }

    /**
     * COMP_ID and COMP_NAME, like the GPGP_ and USUS_MNG_ pairs, store an identifier and a name
     * side by side. Updating one does not update the other.
     */
    private String COMP_ID;

    public String getCOMP_ID() {
        return COMP_ID;
    }

    public void setCOMP_ID(String cOMP_ID) {
        COMP_ID = cOMP_ID;
    }

    private String COMP_NAME;

    public String getCOMP_NAME() {
        return COMP_NAME;
    }

    public void setCOMP_NAME(String cOMP_NAME) {
        COMP_NAME = cOMP_NAME;
    }

    private String USUS_MNG_ID;

    public String getUSUS_MNG_ID() {
        return USUS_MNG_ID;
    }

    public void setUSUS_MNG_ID(String uSUS_MNG_ID) {
        USUS_MNG_ID = uSUS_MNG_ID;
    }

    private String USUS_MNG_NAME;

    public String getUSUS_MNG_NAME() {
        return USUS_MNG_NAME;
    }

    public void setUSUS_MNG_NAME(String uSUS_MNG_NAME) {
        USUS_MNG_NAME = uSUS_MNG_NAME;
    }

    private String GPGP_KY;

    public String getGPGP_KY() {
        return GPGP_KY;
    }

    public void setGPGP_KY(String gPGP_KY) {
        GPGP_KY = gPGP_KY;
    }

    private String GPGP_NAME;

    public String getGPGP_NAME() {
        return GPGP_NAME;
    }

    public void setGPGP_NAME(String gPGP_NAME) {
        GPGP_NAME = gPGP_NAME;
    }

    private String MEME_KY;

    public String getMEME_KY() {
        return MEME_KY;
    }

    public void setMEME_KY(String mEME_KY) {
        MEME_KY = mEME_KY;
    }

    /**
     * MEME_AGE is text, so arithmetic or range checks need parsing first. A null or non-numeric
     * value fails at that point, not here.
     */
    private String MEME_AGE;

    public String getMEME_AGE() {
        return MEME_AGE;
    }

    public void setMEME_AGE(String mEME_AGE) {
        MEME_AGE = mEME_AGE;
    }

    private String MEME_SEX;

    public String getMEME_SEX() {
        return MEME_SEX;
    }

    public void setMEME_SEX(String mEME_SEX) {
        MEME_SEX = mEME_SEX;
    }

    private String USUS_MOBILE_NO;

    public String getUSUS_MOBILE_NO() {
        return USUS_MOBILE_NO;
    }

    public void setUSUS_MOBILE_NO(String uSUS_MOBILE_NO) {
        USUS_MOBILE_NO = uSUS_MOBILE_NO;
    }

    private String USUS_EMAIL;

    public String getUSUS_EMAIL() {
        return USUS_EMAIL;
    }

    public void setUSUS_EMAIL(String uSUS_EMAIL) {
        USUS_EMAIL = uSUS_EMAIL;
    }

    private String USUS_ADDRESS;

    public String getUSUS_ADDRESS() {
        return USUS_ADDRESS;
    }

    public void setUSUS_ADDRESS(String uSUS_ADDRESS) {
        USUS_ADDRESS = uSUS_ADDRESS;
    }

    private String USUS_ZIPCODE;

    public String getUSUS_ZIPCODE() {
        return USUS_ZIPCODE;
    }

    public void setUSUS_ZIPCODE(String uSUS_ZIPCODE) {
        USUS_ZIPCODE = uSUS_ZIPCODE;
    }

    /**
     * USUS_CREATE_DT, USUS_NEXT_ELOGIN_DT and RCD_DTSTMP are plain strings with no date format
     * enforced here.
     */
    private String USUS_CREATE_DT;

    public String getUSUS_CREATE_DT() {
        return USUS_CREATE_DT;
    }

    public void setUSUS_CREATE_DT(String uSUS_CREATE_DT) {
        USUS_CREATE_DT = uSUS_CREATE_DT;
    }

    private String USUS_NEXT_ELOGIN_DT;

    public String getUSUS_NEXT_ELOGIN_DT() {
        return USUS_NEXT_ELOGIN_DT;
    }

    public void setUSUS_NEXT_ELOGIN_DT(String uSUS_NEXT_ELOGIN_DT) {
        USUS_NEXT_ELOGIN_DT = uSUS_NEXT_ELOGIN_DT;
    }

    private String RCD_DTSTMP;

    public String getRCD_DTSTMP() {
        return RCD_DTSTMP;
    }

    public void setRCD_DTSTMP(String rCD_DTSTMP) {
        RCD_DTSTMP = rCD_DTSTMP;
    }

    private String RCD_STS;

    public String getRCD_STS() {
        return RCD_STS;
    }

    public void setRCD_STS(String rCD_STS) {
        RCD_STS = rCD_STS;
    }

    private String RCD_USERID;

    public String getRCD_USERID() {
        return RCD_USERID;
    }

    public void setRCD_USERID(String rCD_USERID) {
        RCD_USERID = rCD_USERID;
    }

    /**
     * Unlike the other fields, token is lowercase. Its setter needs this.token because the
     * parameter has the same name and would otherwise assign to itself. Under java.beans naming
     * the property is token, while getUSUS_KY keeps the property name USUS_KY because its first
     * two letters are capitals.
     */
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * REPT_SUBMIT_DAYS and REPT_MEDICAL_LIMIT are stored as text. Any count or limit they carry
     * must be parsed before comparing, since as strings "100" sorts before "99".
     */
    private String REPT_SUBMIT_DAYS;

    public String getREPT_SUBMIT_DAYS() {
        return REPT_SUBMIT_DAYS;
    }

    public void setREPT_SUBMIT_DAYS(String rEPT_SUBMIT_DAYS) {
        REPT_SUBMIT_DAYS = rEPT_SUBMIT_DAYS;
    }

    private String REPT_MEDICAL_LIMIT;

    public String getREPT_MEDICAL_LIMIT() {
        return REPT_MEDICAL_LIMIT;
    }

    public void setREPT_MEDICAL_LIMIT(String rEPT_MEDICAL_LIMIT) {
        REPT_MEDICAL_LIMIT = rEPT_MEDICAL_LIMIT;
    }

    /**
     * REPT_LOCK_STATUS takes any string; no set of allowed values is checked here.
     */
    private String REPT_LOCK_STATUS;

    public String getREPT_LOCK_STATUS() {
        return REPT_LOCK_STATUS;
    }

    public void setREPT_LOCK_STATUS(String rEPT_LOCK_STATUS) {
        REPT_LOCK_STATUS = rEPT_LOCK_STATUS;
    }
}
