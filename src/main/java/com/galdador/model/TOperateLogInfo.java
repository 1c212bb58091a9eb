/*
 * Holds one operation log entry in eleven String fields, and every accessor is declared final, so
 * subclasses cannot override how values are read or stored. Setters assign the argument directly
 * without checks, so fields start null and accept any text.
 */
package com.galdador.model;

import java.io.Serializable;

/**
 * 操作日志记录
 */
public class TOperateLogInfo implements Serializable {


    /**
     * The operation time is stored as text, and no date parsing or format check happens here.
     */
    private String OPERATE_DT;
    /**
     * OPERATE_DESC1, OPERATE_DESC2 and OPERATE_DESC are three independent fields: setting one
     * never fills or clears the others.
     */
    private String OPERATE_DESC1;
    private String OPERATE_DESC2;
    private String OPERATE_DESC;
    private String OPERATE_USER_ID;
    private String OPERATE_TYPE;
    /**
     * USUS_ID and OPERATE_USER_ID are held separately, and the class does not require them to
     * match.
     */
    private String USUS_ID;
    private String LG_KY;
    private String RCD_DTSTMP;
    private String RCD_STS;
    private String RCD_USERID;

    public final String getOPERATE_DT() {
        return OPERATE_DT;
    }

    /**
     * Each setter takes a parameter named value and assigns the field by its simple name, which
     * works because no parameter shadows the field.
     */
    public final void setOPERATE_DT(String value) {
        OPERATE_DT = value;
    }

    public final String getOPERATE_DESC1() {
        return OPERATE_DESC1;
    }

    public final void setOPERATE_DESC1(String value) {
        OPERATE_DESC1 = value;
    }

    public final String getOPERATE_DESC2() {
        return OPERATE_DESC2;
    }

    public final void setOPERATE_DESC2(String value) {
        OPERATE_DESC2 = value;
    }

    public final String getOPERATE_DESC() {
        return OPERATE_DESC;
    }

    public final void setOPERATE_DESC(String value) {
        OPERATE_DESC = value;
    }

    public final String getOPERATE_USER_ID() {
        return OPERATE_USER_ID;
    }

    public final void setOPERATE_USER_ID(String value) {
        OPERATE_USER_ID = value;
    }

    public final String getOPERATE_TYPE() {
        return OPERATE_TYPE;
    }

    public final void setOPERATE_TYPE(String value) {
        OPERATE_TYPE = value;
    }

    public final String getUSUS_ID() {
        return USUS_ID;
    }

    public final void setUSUS_ID(String value) {
        USUS_ID = value;
    }

    public final String getLG_KY() {
        return LG_KY;
    }

    public final void setLG_KY(String value) {
        LG_KY = value;
    }

    public final String getRCD_DTSTMP() {
        return RCD_DTSTMP;
    }

    public final void setRCD_DTSTMP(String value) {
        RCD_DTSTMP = value;
    }

    public final String getRCD_STS() {
        return RCD_STS;
    }

    public final void setRCD_STS(String value) {
        RCD_STS = value;
    }

    public final String getRCD_USERID() {
        return RCD_USERID;
    }

    public final void setRCD_USERID(String value) {
        RCD_USERID = value;
    }

}
