/*
 * Holds eleven text values for one image type setting, among them a code and description, a
 * required count, a record status and a sort value. Its getters and setters store and return
 * values unchanged, and unset fields read as null.
 */
package com.galdador.model;

import java.io.Serializable;

public class TImageTypeInfo implements Serializable {

    /**
     * The fixed serialVersionUID keeps serialized copies readable after fields are added. Altering
     * it makes copies written under the old value fail to read back.
     */
    private static final long serialVersionUID = 1L;

    private String CON_KY;

    private String COMP_ID;

    private String COMP_NAME;

    private String CASE_TYPE;

    private String IMAGE_TYPE_CODE;

    private String IMAGE_TYPE_DESC;

    /**
     * REQUIRED_COUNT is text, so it must be parsed before use as a number. A null or non-numeric
     * value makes Integer.parseInt throw NumberFormatException.
     */
    private String REQUIRED_COUNT;

    private String RCD_STS;

    /**
     * RCD_DTSTMP is a plain string, and no timestamp format is enforced here.
     */
    private String RCD_DTSTMP;

    private String RCD_USERID;

    /**
     * SORT is text as well, so String ordering places "10" before "9". Parse it to sort
     * numerically.
     */
    private String SORT;

    public String getCON_KY() {
        return CON_KY;
    }

    public void setCON_KY(String CON_KY) {
        this.CON_KY = CON_KY;
    }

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

    public String getCASE_TYPE() {
        return CASE_TYPE;
    }

    public void setCASE_TYPE(String CASE_TYPE) {
        this.CASE_TYPE = CASE_TYPE;
    }

    public String getIMAGE_TYPE_CODE() {
        return IMAGE_TYPE_CODE;
    }

    public void setIMAGE_TYPE_CODE(String IMAGE_TYPE_CODE) {
        this.IMAGE_TYPE_CODE = IMAGE_TYPE_CODE;
    }

    public String getIMAGE_TYPE_DESC() {
        return IMAGE_TYPE_DESC;
    }

    public void setIMAGE_TYPE_DESC(String IMAGE_TYPE_DESC) {
        this.IMAGE_TYPE_DESC = IMAGE_TYPE_DESC;
    }

    public String getREQUIRED_COUNT() {
        return REQUIRED_COUNT;
    }

    public void setREQUIRED_COUNT(String REQUIRED_COUNT) {
        this.REQUIRED_COUNT = REQUIRED_COUNT;
    }

    public String getRCD_STS() {
        return RCD_STS;
    }

    public void setRCD_STS(String RCD_STS) {
        this.RCD_STS = RCD_STS;
    }

    public String getRCD_DTSTMP() {
        return RCD_DTSTMP;
    }

    public void setRCD_DTSTMP(String RCD_DTSTMP) {
        this.RCD_DTSTMP = RCD_DTSTMP;
    }

    public String getRCD_USERID() {
        return RCD_USERID;
    }

    public void setRCD_USERID(String RCD_USERID) {
        this.RCD_USERID = RCD_USERID;
    }

    public String getSORT() {
        return SORT;
    }

    public void setSORT(String SORT) {
        this.SORT = SORT;
    }
}
