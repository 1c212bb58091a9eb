/*
 * Holds one record of a user login as sixteen String fields, each read and written only through
 * its own getter and setter, with no validation, conversion or defaults. Dates, status and
 * timestamps are kept as text, so any format is accepted and every field is null until set. The
 * class implements Serializable without declaring serialVersionUID, so the JVM derives the stream
 * id from the class shape, and adding, removing or retyping a field changes that id.
 */
package com.galdador.model;

import java.io.Serializable;

/**
 * 用户登录日志表
 */
public class TLoginLogInfo implements Serializable {

    /**
     * 主键
     */
    private String SYSV_KY;
    /**
     * 系统用户主键
     */
    private String USUS_ID;
    /**
     * 客户端类型
     */
    private String LOGIN_CLIENT_TYPE;
    /**
     * 客户端型号
     */
    private String LOGIN_CLIENT_MODEL;
    /**
     * MAC地址
     */
    private String LOGIN_MACID;
    /**
     * 登录IP
     */
    private String LOGIN_IP;
    /**
     * 登录省
     */
    private String LOGIN_PROVINCE;
    /**
     * 登录城市
     */
    private String LOGIN_CITY;
    /**
     * 登录区县
     */
    private String LOGIN_COUNTY;
    /**
     * 登录日期
     */
    private String LOGIN_DT;
    /**
     * 注销日期
     */
    private String LOGOUT_DT;
    /**
     * 登录状态
     */
    private String LOGIN_STATUS;
    /**
     * 登录描述
     */
    private String LOGIN_DESC;
    /**
     * 记录时间戳
     */
    private String RCD_DTSTMP;
    /**
     * 记录状态
     */
    private String RCD_STS;
    /**
     * 记录用户ID
     */
    private String RCD_USERID;


    /**
     * Accessor names copy the field names with their underscores. Because the first two letters
     * are capitals, the JavaBeans naming rule keeps the property name unchanged, so getSYSV_KY
     * maps to property SYSV_KY. Renaming a field without renaming its accessors breaks that match.
     */
    public String getSYSV_KY() {
        return SYSV_KY;
    }

    public void setSYSV_KY(String SYSV_KY) {
        this.SYSV_KY = SYSV_KY;
    }

    public String getUSUS_ID() {
        return USUS_ID;
    }

    public void setUSUS_ID(String USUS_ID) {
        this.USUS_ID = USUS_ID;
    }

    public String getLOGIN_CLIENT_TYPE() {
        return LOGIN_CLIENT_TYPE;
    }

    public void setLOGIN_CLIENT_TYPE(String LOGIN_CLIENT_TYPE) {
        this.LOGIN_CLIENT_TYPE = LOGIN_CLIENT_TYPE;
    }

    public String getLOGIN_CLIENT_MODEL() {
        return LOGIN_CLIENT_MODEL;
    }

    public void setLOGIN_CLIENT_MODEL(String LOGIN_CLIENT_MODEL) {
        this.LOGIN_CLIENT_MODEL = LOGIN_CLIENT_MODEL;
    }

    public String getLOGIN_MACID() {
        return LOGIN_MACID;
    }

    public void setLOGIN_MACID(String LOGIN_MACID) {
        this.LOGIN_MACID = LOGIN_MACID;
    }

    public String getLOGIN_IP() {
        return LOGIN_IP;
    }

    public void setLOGIN_IP(String LOGIN_IP) {
        this.LOGIN_IP = LOGIN_IP;
    }

    public String getLOGIN_PROVINCE() {
        return LOGIN_PROVINCE;
    }

    public void setLOGIN_PROVINCE(String LOGIN_PROVINCE) {
        this.LOGIN_PROVINCE = LOGIN_PROVINCE;
    }

    public String getLOGIN_CITY() {
        return LOGIN_CITY;
    }

    public void setLOGIN_CITY(String LOGIN_CITY) {
        this.LOGIN_CITY = LOGIN_CITY;
    }

    public String getLOGIN_COUNTY() {
        return LOGIN_COUNTY;
    }

    public void setLOGIN_COUNTY(String LOGIN_COUNTY) {
        this.LOGIN_COUNTY = LOGIN_COUNTY;
    }

    /**
     * LOGIN_DT and LOGOUT_DT are separate strings and nothing requires logout to follow login, so
     * a record may hold a login date with a null logout date.
     */
    public String getLOGIN_DT() {
        return LOGIN_DT;
    }

    public void setLOGIN_DT(String LOGIN_DT) {
        this.LOGIN_DT = LOGIN_DT;
    }

    public String getLOGOUT_DT() {
        return LOGOUT_DT;
    }

    public void setLOGOUT_DT(String LOGOUT_DT) {
        this.LOGOUT_DT = LOGOUT_DT;
    }

    /**
     * The status is free text: the setter accepts any string, including empty or null, and nothing
     * here restricts it to known codes.
     */
    public String getLOGIN_STATUS() {
        return LOGIN_STATUS;
    }

    public void setLOGIN_STATUS(String LOGIN_STATUS) {
        this.LOGIN_STATUS = LOGIN_STATUS;
    }

    public String getLOGIN_DESC() {
        return LOGIN_DESC;
    }

    public void setLOGIN_DESC(String LOGIN_DESC) {
        this.LOGIN_DESC = LOGIN_DESC;
    }

    public String getRCD_DTSTMP() {
        return RCD_DTSTMP;
    }

    /**
     * RCD_DTSTMP, RCD_STS and RCD_USERID are set independently, so updating one does not refresh
     * the others.
     */
    public void setRCD_DTSTMP(String RCD_DTSTMP) {
        this.RCD_DTSTMP = RCD_DTSTMP;
    }

    public String getRCD_STS() {
        return RCD_STS;
    }

    public void setRCD_STS(String RCD_STS) {
        this.RCD_STS = RCD_STS;
    }

    public String getRCD_USERID() {
        return RCD_USERID;
    }

    public void setRCD_USERID(String RCD_USERID) {
        this.RCD_USERID = RCD_USERID;
    }
}
