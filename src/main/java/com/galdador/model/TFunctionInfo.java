/*
 * Models one function entry as fifteen text fields and can be built two ways. The full constructor
 * sets fourteen of them at once, and the empty one leaves all of them null to be filled by
 * setters. WEB_URL is the one field the full constructor does not take, so it is null after either
 * constructor until setWEB_URL runs. Accessors store and return values unchanged.
 */
package com.galdador.model;

import java.io.Serializable;

public class TFunctionInfo implements Serializable {

    /**
     * A fixed serialVersionUID keeps the stream ID stable when fields are added. Changing it makes
     * copies written under the old ID fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String FUNC_ID;

    private String FUNC_NAME;

    private String FUNC_ICON;

    private String ANDROID_CLASS;

    private String FUNC_COMMENT;

    /**
     * FUNC_PRIORITY is held as text, so ordering by it with String comparison ranks "10" before
     * "2".
     */
    private String FUNC_PRIORITY;

    private String FUNC_TYPE;

    /**
     * IS_DEFAULT and IS_REQUIRED_LOGIN are flags stored as arbitrary strings; no accepted values
     * are enforced here.
     */
    private String IS_DEFAULT;

    private String IS_REQUIRED_LOGIN;

    private String WEB_URL;

    private String RCD_STS;

    private String RCD_DTSTMP;

    private String RCD_USERID;

    private String MNG_LIST;

    private String PV_KY;
    /**
     * All fourteen parameters are Strings, so the compiler cannot catch arguments passed in the
     * wrong order. Callers must follow this parameter order, which differs from the field order:
     * PV_KY comes first, FUNC_TYPE second, and RCD_DTSTMP precedes RCD_STS.
     */
    public TFunctionInfo(String PV_KY, String FUNC_TYPE, String FUNC_ID, String FUNC_NAME, String FUNC_ICON,
                         String ANDROID_CLASS, String FUNC_COMMENT, String FUNC_PRIORITY, String IS_DEFAULT,
                         String IS_REQUIRED_LOGIN, String RCD_DTSTMP, String RCD_STS, String RCD_USERID, String MNG_LIST) {
        super();

        this.PV_KY = PV_KY;
        this.FUNC_TYPE = FUNC_TYPE;
        this.FUNC_ID = FUNC_ID;
        this.FUNC_NAME = FUNC_NAME;
        this.FUNC_ICON = FUNC_ICON;
        this.ANDROID_CLASS = ANDROID_CLASS;
        this.FUNC_COMMENT = FUNC_COMMENT;
        this.FUNC_PRIORITY = FUNC_PRIORITY;
        this.IS_DEFAULT = IS_DEFAULT;
        this.IS_REQUIRED_LOGIN = IS_REQUIRED_LOGIN;
        this.RCD_DTSTMP = RCD_DTSTMP;
        this.RCD_STS = RCD_STS;
        this.RCD_USERID = RCD_USERID;
        this.MNG_LIST = MNG_LIST;
    }

    /**
     * Declaring the full constructor removes Java's implicit no-argument one. This empty
     * constructor keeps new TFunctionInfo() and reflective no-argument creation working, and it
     * leaves every field null.
     */
    public TFunctionInfo(){

    }

    public String getPV_KY() {
        return PV_KY;
    }

    public void setPV_KY(String PV_KY) {
        this.PV_KY = PV_KY;
    }

    public String getFUNC_TYPE() {
        return FUNC_TYPE;
    }

    public void setFUNC_TYPE(String FUNC_TYPE) {
        this.FUNC_TYPE = FUNC_TYPE;
    }

    public String getFUNC_ID() {
        return FUNC_ID;
    }

    public void setFUNC_ID(String FUNC_ID) {
        this.FUNC_ID = FUNC_ID;
    }

    public String getFUNC_NAME() {
        return FUNC_NAME;
    }

    public void setFUNC_NAME(String FUNC_NAME) {
        this.FUNC_NAME = FUNC_NAME;
    }

    public String getFUNC_ICON() {
        return FUNC_ICON;
    }

    public void setFUNC_ICON(String FUNC_ICON) {
        this.FUNC_ICON = FUNC_ICON;
    }

    public String getANDROID_CLASS() {
        return ANDROID_CLASS;
    }

    public void setANDROID_CLASS(String ANDROID_CLASS) {
        this.ANDROID_CLASS = ANDROID_CLASS;
    }

    public String getFUNC_COMMENT() {
        return FUNC_COMMENT;
    }

    public void setFUNC_COMMENT(String FUNC_COMMENT) {
        this.FUNC_COMMENT = FUNC_COMMENT;
    }

    public String getFUNC_PRIORITY() {
        return FUNC_PRIORITY;
    }

    public void setFUNC_PRIORITY(String FUNC_PRIORITY) {
        this.FUNC_PRIORITY = FUNC_PRIORITY;
    }

    public String getIS_DEFAULT() {
        return IS_DEFAULT;
    }

    public void setIS_DEFAULT(String IS_DEFAULT) {
        this.IS_DEFAULT = IS_DEFAULT;
    }

    public String getIS_REQUIRED_LOGIN() {
        return IS_REQUIRED_LOGIN;
    }

    public void setIS_REQUIRED_LOGIN(String IS_REQUIRED_LOGIN) {
        this.IS_REQUIRED_LOGIN = IS_REQUIRED_LOGIN;
    }

    public String getWEB_URL() {
        return WEB_URL;
    }

    public void setWEB_URL(String WEB_URL) {
        this.WEB_URL = WEB_URL;
    }

    public String getRCD_DTSTMP() {
        return RCD_DTSTMP;
    }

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

    public String getMNG_LIST() {
        return MNG_LIST;
    }

    public void setMNG_LIST(String MNG_LIST) {
        this.MNG_LIST = MNG_LIST;
    }
}
