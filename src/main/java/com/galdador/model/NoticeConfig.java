/*
 * Holds one notice configuration as eight String properties with plain accessors and no
 * validation, and unset fields read back null. It does not implement Serializable, so writing it
 * with ObjectOutputStream throws NotSerializableException.
 */
package com.galdador.model;

public class NoticeConfig {

	private String MESSAGE;
	private String NOTICE_TYPE;
	private String ID;
	private String COMP_ID;
	/**
	 * ANDROID_CLASS, IOS_CLASS and WEIXIN_URL are independent strings, and nothing here requires
	 * any of them to be set or checks their form.
	 */
	private String ANDROID_CLASS;
	private String IOS_CLASS;
	private String WEIXIN_URL;
	private String TITLE;

    public String getMESSAGE() {
        return MESSAGE;
    }

    public void setMESSAGE(String mESSAGE) {
        MESSAGE = mESSAGE;
    }

    public String getNOTICE_TYPE() {
        return NOTICE_TYPE;
    }

    public void setNOTICE_TYPE(String nOTICE_TYPE) {
        NOTICE_TYPE = nOTICE_TYPE;
    }

    public String getID() {
        return ID;
    }

    /**
     * The parameter iD differs from the field only in case, so the unqualified assignment targets
     * the field.
     */
    public void setID(String iD) {
        ID = iD;
    }

    public String getCOMP_ID() {
        return COMP_ID;
    }

    public void setCOMP_ID(String cOMP_ID) {
        COMP_ID = cOMP_ID;
    }

    public String getANDROID_CLASS() {
        return ANDROID_CLASS;
    }

    public void setANDROID_CLASS(String aNDROID_CLASS) {
        ANDROID_CLASS = aNDROID_CLASS;
    }

    public String getIOS_CLASS() {
        return IOS_CLASS;
    }

    public void setIOS_CLASS(String iOS_CLASS) {
        IOS_CLASS = iOS_CLASS;
    }

    public String getWEIXIN_URL() {
        return WEIXIN_URL;
    }

    public void setWEIXIN_URL(String wEIXIN_URL) {
        WEIXIN_URL = wEIXIN_URL;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String tITLE) {
        TITLE = tITLE;
    }


}
