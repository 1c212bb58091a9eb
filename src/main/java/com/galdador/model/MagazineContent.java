/*
 * Carries one magazine article record as fifteen String properties with plain getters and setters
 * and no checks or derived values. Even the counts are text, so arithmetic on them needs parsing,
 * and an unset or non-numeric value makes Integer.parseInt throw. CONTENT and CONTENT_TEXT are
 * stored independently, and nothing here derives one from the other. The class is Serializable
 * with no declared serialVersionUID, so its stream identifier follows the field list.
 */
package com.galdador.model;

import java.io.Serializable;

public class MagazineContent implements Serializable {

	private String ID;
	private String TYPE_ID;
	private String TYPE_TITLE;
	private String TITLE;
	private String PREVIEW_IMAGE;
	private String CONTENT;
	private String EDIT_USER;
	private String EDIT_TIME;
	private String PUBLISH_USER;
	private String PUBLISH_TIME;
	/**
	 * Held as a String, so incrementing means parsing, adding one and storing the new text; for
	 * example, "41" becomes "42".
	 */
	private String READ_COUNT;
	private String ADMIRE_COUNT;
	/**
	 * STATE is free text that the setter accepts with any value, so no state transitions are
	 * enforced here.
	 */
	private String STATE;
	private String REVIEW_DESC;
    private String CONTENT_TEXT;

    /**
     * Under JavaBeans naming, getID and setID define a property named ID, since two leading
     * capitals suppress decapitalization.
     */
    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTYPE_ID() {
        return TYPE_ID;
    }

    public void setTYPE_ID(String TYPE_ID) {
        this.TYPE_ID = TYPE_ID;
    }

    public String getTYPE_TITLE() {
        return TYPE_TITLE;
    }

    public void setTYPE_TITLE(String TYPE_TITLE) {
        this.TYPE_TITLE = TYPE_TITLE;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getPREVIEW_IMAGE() {
        return PREVIEW_IMAGE;
    }

    public void setPREVIEW_IMAGE(String PREVIEW_IMAGE) {
        this.PREVIEW_IMAGE = PREVIEW_IMAGE;
    }

    public String getCONTENT() {
        return CONTENT;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }

    public String getEDIT_USER() {
        return EDIT_USER;
    }

    public void setEDIT_USER(String EDIT_USER) {
        this.EDIT_USER = EDIT_USER;
    }

    public String getEDIT_TIME() {
        return EDIT_TIME;
    }

    public void setEDIT_TIME(String EDIT_TIME) {
        this.EDIT_TIME = EDIT_TIME;
    }

    public String getPUBLISH_USER() {
        return PUBLISH_USER;
    }

    public void setPUBLISH_USER(String PUBLISH_USER) {
        this.PUBLISH_USER = PUBLISH_USER;
    }

    public String getPUBLISH_TIME() {
        return PUBLISH_TIME;
    }

    public void setPUBLISH_TIME(String PUBLISH_TIME) {
        this.PUBLISH_TIME = PUBLISH_TIME;
    }

    public String getREAD_COUNT() {
        return READ_COUNT;
    }

    public void setREAD_COUNT(String READ_COUNT) {
        this.READ_COUNT = READ_COUNT;
    }

    public String getADMIRE_COUNT() {
        return ADMIRE_COUNT;
    }

    public void setADMIRE_COUNT(String ADMIRE_COUNT) {
        this.ADMIRE_COUNT = ADMIRE_COUNT;
    }

    public String getSTATE() {
        return STATE;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }

    public String getREVIEW_DESC() {
        return REVIEW_DESC;
    }

    /**
     * Stores the text as given, independent of STATE.
     */
    public void setREVIEW_DESC(String REVIEW_DESC) {
        this.REVIEW_DESC = REVIEW_DESC;
    }

    public String getCONTENT_TEXT() {
        return CONTENT_TEXT;
    }

    public void setCONTENT_TEXT(String CONTENT_TEXT) {
        this.CONTENT_TEXT = CONTENT_TEXT;
    }
}
