/*
 * Carries one message record as fifteen String properties, each reached through a plain getter and
 * setter pair with no checks, defaults or derived values. Nothing ties the fields together: a
 * setter stores the reference it is given, null included, and an unset field reads back as null.
 * The class is Serializable but declares no serialVersionUID, so the runtime derives the stream
 * identifier from the class shape. Adding, removing or retyping a field therefore makes instances
 * serialized before the change fail to deserialize.
 */
package com.galdador.model;

import java.io.Serializable;

public class CustomMessage implements Serializable {

	private String SESSION_ID;
	/**
	 * MESSAGE_ID is a String, so any ordering of ids compares characters: "10" sorts before "9"
	 * under compareTo.
	 */
	private String MESSAGE_ID;
	private String MESSAGE_TYPE;
	private String CONTENT;
	private String IMAGE_PATH;
	private String REPT_KY;
	private String CLIM_KY;
	private String SEND_USER;
	private String SEND_NAME;
	/**
	 * SEND_TIME is kept as text with no format imposed, and the getter returns whatever string the
	 * setter received.
	 */
	private String SEND_TIME;
    private String HTML;
    private String COMP_ID;
    private String TARGET_USER;
    private String TARGET_NAME;

    private String SEND_TYPE;

    /**
     * Under JavaBeans naming this pair defines a property spelled TARGET_USER, because a name
     * whose first two letters are capitals is not decapitalized.
     */
    public String getTARGET_USER() {
        return TARGET_USER;
    }

    public void setTARGET_USER(String TARGET_USER) {
        this.TARGET_USER = TARGET_USER;
    }

    public String getTARGET_NAME() {
        return TARGET_NAME;
    }

    public void setTARGET_NAME(String TARGET_NAME) {
        this.TARGET_NAME = TARGET_NAME;
    }

    public String getSEND_TYPE() {
        return SEND_TYPE;
    }

    public void setSEND_TYPE(String SEND_TYPE) {
        this.SEND_TYPE = SEND_TYPE;
    }

    public String getCOMP_ID() {
        return COMP_ID;
    }

    public void setCOMP_ID(String COMP_ID) {
        this.COMP_ID = COMP_ID;
    }

    public String getMESSAGE_ID() {
        return MESSAGE_ID;
    }

    public void setMESSAGE_ID(String MESSAGE_ID) {
        this.MESSAGE_ID = MESSAGE_ID;
    }

    public String getSESSION_ID() {
        return SESSION_ID;
    }

    public void setSESSION_ID(String SESSION_ID) {
        this.SESSION_ID = SESSION_ID;
    }

    public String getMESSAGE_TYPE() {
        return MESSAGE_TYPE;
    }

    public void setMESSAGE_TYPE(String MESSAGE_TYPE) {
        this.MESSAGE_TYPE = MESSAGE_TYPE;
    }

    public String getCONTENT() {
        return CONTENT;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }

    public String getIMAGE_PATH() {
        return IMAGE_PATH;
    }

    public void setIMAGE_PATH(String IMAGE_PATH) {
        this.IMAGE_PATH = IMAGE_PATH;
    }

    public String getREPT_KY() {
        return REPT_KY;
    }

    public void setREPT_KY(String REPT_KY) {
        this.REPT_KY = REPT_KY;
    }

    public String getCLIM_KY() {
        return CLIM_KY;
    }

    public void setCLIM_KY(String CLIM_KY) {
        this.CLIM_KY = CLIM_KY;
    }

    public String getSEND_USER() {
        return SEND_USER;
    }

    public void setSEND_USER(String SEND_USER) {
        this.SEND_USER = SEND_USER;
    }

    public String getSEND_NAME() {
        return SEND_NAME;
    }

    public void setSEND_NAME(String SEND_NAME) {
        this.SEND_NAME = SEND_NAME;
    }

    public String getSEND_TIME() {
        return SEND_TIME;
    }

    public void setSEND_TIME(String SEND_TIME) {
        this.SEND_TIME = SEND_TIME;
    }

    public String getHTML() {
        return HTML;
    }

    public void setHTML(String HTML) {
        this.HTML = HTML;
    }
}
