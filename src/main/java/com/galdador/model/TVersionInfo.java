/*
 * Holds ten String fields with paired getters and setters and no other logic, each null until set.
 * Unlike TUserInfo, the class does not implement Serializable.
 */
package com.galdador.model;

/**
 * 版本控制Model
 */
public class TVersionInfo {

    /**
     * SYSV_KY and VERSION_ID are separate fields; nothing here ties one to the other or ensures
     * that either is unique.
     */
    private String SYSV_KY;

    public String getSYSV_KY() {
        return SYSV_KY;
    }

    public void setSYSV_KY(String sYSV_KY) {
        SYSV_KY = sYSV_KY;
    }

    /**
     * VERSION_ID is text, so ordering versions by it as strings puts "10" before "9". Callers
     * comparing versions must parse it first.
     */
    private String VERSION_ID;

    public String getVERSION_ID() {
        return VERSION_ID;
    }

    public void setVERSION_ID(String vERSION_ID) {
        VERSION_ID = vERSION_ID;
    }

    private String VERSION_NAME;

    public String getVERSION_NAME() {
        return VERSION_NAME;
    }

    public void setVERSION_NAME(String vERSION_NAME) {
        VERSION_NAME = vERSION_NAME;
    }

    private String VERSION_PATH;

    public String getVERSION_PATH() {
        return VERSION_PATH;
    }

    public void setVERSION_PATH(String vERSION_PATH) {
        VERSION_PATH = vERSION_PATH;
    }

    /**
     * VERSION_DT is stored as given, with no date parsing.
     */
    private String VERSION_DT;

    public String getVERSION_DT() {
        return VERSION_DT;
    }

    public void setVERSION_DT(String vERSION_DT) {
        VERSION_DT = vERSION_DT;
    }

    private String UPLOAD_USER;

    public String getUPLOAD_USER() {
        return UPLOAD_USER;
    }

    public void setUPLOAD_USER(String uPLOAD_USER) {
        UPLOAD_USER = uPLOAD_USER;
    }

    /**
     * PLATFORM accepts any string; no set of platform values is checked here.
     */
    private String PLATFORM;

    public String getPLATFORM() {
        return PLATFORM;
    }

    public void setPLATFORM(String pLATFORM) {
        PLATFORM = pLATFORM;
    }

    private String VERSION_LOG;

    public String getVERSION_LOG() {
        return VERSION_LOG;
    }

    public void setVERSION_LOG(String vERSION_LOG) {
        VERSION_LOG = vERSION_LOG;
    }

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
}
