/*
 * Carries one record of text values between layers: each of its fourteen fields is a String, read
 * by a getter that returns it unchanged and written by a setter that stores the argument without
 * any check. Nothing is set at construction, so every field reads as null until its setter runs.
 * Amounts and dates stay in whatever text form the caller supplied.
 */
package com.galdador.model;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances be written with Java object streams. No
 * serialVersionUID is declared, so the runtime computes one from the class shape. Adding or
 * removing a field therefore changes that ID, and copies serialized earlier no longer read back.
 */
public class TClivbaseInfo implements Serializable {

    private String CLIV_ID;

    private String CLIV_TYPE_DESC;

    /**
     * Both date fields are plain text with no parsing, so nothing here checks that CLIV_FRM_DT is
     * a valid date or that it comes before CLIV_TO_DT.
     */
    private String CLIV_FRM_DT;

    private String CLIV_TO_DT;

    private String CLIV_HPHP_NAME;

    /**
     * This amount and the IVDT_ amounts below are held as text, so any sum or comparison must
     * parse them first. A null value makes new BigDecimal throw NullPointerException, and an empty
     * one makes it throw NumberFormatException.
     */
    private String CLIV_SHIP_AMT;

    private String IVDT_TOTAL_AMT;

    private String IVDT_OUTOFDUTY_AMT;

    private String IVDT_DEDUCT_AMT;

    private String IVDT_DEDUCT_DESC;

    private String IVDT_REASONABLE_AMT;

    private String IVDT_REALPAY_AMT;

    /**
     * IMG_KY and CLIV_REJECT_COMMENT are stored as given, like every other field, and empty
     * strings are not turned into null.
     */
    private String IMG_KY;
    
    private String CLIV_REJECT_COMMENT;

    public String getCLIV_REJECT_COMMENT() {
		return CLIV_REJECT_COMMENT;
	}

	public void setCLIV_REJECT_COMMENT(String cLIV_REJECT_COMMENT) {
		CLIV_REJECT_COMMENT = cLIV_REJECT_COMMENT;
	}

	public String getIMG_KY() {
        return IMG_KY;
    }

    public void setIMG_KY(String IMG_KY) {
        this.IMG_KY = IMG_KY;
    }

    public String getCLIV_ID() {
        return CLIV_ID;
    }

    public void setCLIV_ID(String CLIV_ID) {
        this.CLIV_ID = CLIV_ID;
    }

    public String getCLIV_TYPE_DESC() {
        return CLIV_TYPE_DESC;
    }

    public void setCLIV_TYPE_DESC(String CLIV_TYPE_DESC) {
        this.CLIV_TYPE_DESC = CLIV_TYPE_DESC;
    }

    public String getCLIV_FRM_DT() {
        return CLIV_FRM_DT;
    }

    public void setCLIV_FRM_DT(String CLIV_FRM_DT) {
        this.CLIV_FRM_DT = CLIV_FRM_DT;
    }

    public String getCLIV_TO_DT() {
        return CLIV_TO_DT;
    }

    public void setCLIV_TO_DT(String CLIV_TO_DT) {
        this.CLIV_TO_DT = CLIV_TO_DT;
    }

    public String getCLIV_HPHP_NAME() {
        return CLIV_HPHP_NAME;
    }

    public void setCLIV_HPHP_NAME(String CLIV_HPHP_NAME) {
        this.CLIV_HPHP_NAME = CLIV_HPHP_NAME;
    }

    public String getCLIV_SHIP_AMT() {
        return CLIV_SHIP_AMT;
    }

    public void setCLIV_SHIP_AMT(String CLIV_SHIP_AMT) {
        this.CLIV_SHIP_AMT = CLIV_SHIP_AMT;
    }

    public String getIVDT_TOTAL_AMT() {
        return IVDT_TOTAL_AMT;
    }

    public void setIVDT_TOTAL_AMT(String IVDT_TOTAL_AMT) {
        this.IVDT_TOTAL_AMT = IVDT_TOTAL_AMT;
    }

    public String getIVDT_OUTOFDUTY_AMT() {
        return IVDT_OUTOFDUTY_AMT;
    }

    public void setIVDT_OUTOFDUTY_AMT(String IVDT_OUTOFDUTY_AMT) {
        this.IVDT_OUTOFDUTY_AMT = IVDT_OUTOFDUTY_AMT;
    }

    public String getIVDT_DEDUCT_AMT() {
        return IVDT_DEDUCT_AMT;
    }

    public void setIVDT_DEDUCT_AMT(String IVDT_DEDUCT_AMT) {
        this.IVDT_DEDUCT_AMT = IVDT_DEDUCT_AMT;
    }

    public String getIVDT_DEDUCT_DESC() {
        return IVDT_DEDUCT_DESC;
    }

    public void setIVDT_DEDUCT_DESC(String IVDT_DEDUCT_DESC) {
        this.IVDT_DEDUCT_DESC = IVDT_DEDUCT_DESC;
    }

    public String getIVDT_REASONABLE_AMT() {
        return IVDT_REASONABLE_AMT;
    }

    public void setIVDT_REASONABLE_AMT(String IVDT_REASONABLE_AMT) {
        this.IVDT_REASONABLE_AMT = IVDT_REASONABLE_AMT;
    }

    public String getIVDT_REALPAY_AMT() {
        return IVDT_REALPAY_AMT;
    }

    public void setIVDT_REALPAY_AMT(String IVDT_REALPAY_AMT) {
        this.IVDT_REALPAY_AMT = IVDT_REALPAY_AMT;
    }
}
