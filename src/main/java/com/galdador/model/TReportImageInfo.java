/*
 * Holds one image record tied to a REPT_KY value, with every field a mutable String behind plain
 * getters and setters. getKey hands IMG_KY to code that works through IUpload.
 */
package com.galdador.model;

/**
 * Shares SORT_ID, IMG_KY, the image type, path and size fields and UPLOAD_NAME with
 * TReportConfigImageInfo, but carries REPT_KY in place of CON_KY and adds IMAGE_NAME, UPLOAD_DT,
 * UPLOAD_USER and IMAGE_URL_SYNC. The two classes share no supertype besides IUpload, so a change
 * to one is not carried to the other.
 */
public class TReportImageInfo implements IUpload {

    private String SORT_ID;

    public String getSORT_ID() {
        return SORT_ID;
    }

    public void setSORT_ID(String sORT_ID) {
        SORT_ID = sORT_ID;
    }

    private String IMG_KY;

    public String getIMG_KY() {
        return IMG_KY;
    }

    public void setIMG_KY(String iMG_KY) {
        IMG_KY = iMG_KY;
    }

    private String REPT_KY;

    public String getREPT_KY() {
        return REPT_KY;
    }

    public void setREPT_KY(String rEPT_KY) {
        REPT_KY = rEPT_KY;
    }

    private String IMAGE_TYPE_DESC;

    public String getIMAGE_TYPE_DESC() {
        return IMAGE_TYPE_DESC;
    }

    public void setIMAGE_TYPE_DESC(String iMAGE_TYPE_DESC) {
        IMAGE_TYPE_DESC = iMAGE_TYPE_DESC;
    }

    private String IMAGE_TYPE_CODE;

    public String getIMAGE_TYPE_CODE() {
        return IMAGE_TYPE_CODE;
    }

    public void setIMAGE_TYPE_CODE(String iMAGE_TYPE_CODE) {
        IMAGE_TYPE_CODE = iMAGE_TYPE_CODE;
    }

    private String IMAGE_NAME;

    public String getIMAGE_NAME() {
        return IMAGE_NAME;
    }

    public void setIMAGE_NAME(String iMAGE_NAME) {
        IMAGE_NAME = iMAGE_NAME;
    }

    private String IMAGE_PATH;

    public String getIMAGE_PATH() {
        return IMAGE_PATH;
    }

    public void setIMAGE_PATH(String iMAGE_PATH) {
        IMAGE_PATH = iMAGE_PATH;
    }

    private String IMAGE_SIZE;

    public String getIMAGE_SIZE() {
        return IMAGE_SIZE;
    }

    public void setIMAGE_SIZE(String iMAGE_SIZE) {
        IMAGE_SIZE = iMAGE_SIZE;
    }

    /**
     * UPLOAD_DT holds a date as text with no format enforced. Comparing two values as strings
     * orders them correctly only if every writer uses the same fixed-width format.
     */
    private String UPLOAD_DT;

    public String getUPLOAD_DT() {
        return UPLOAD_DT;
    }

    public void setUPLOAD_DT(String uPLOAD_DT) {
        UPLOAD_DT = uPLOAD_DT;
    }

    private String UPLOAD_NAME;

    public String getUPLOAD_NAME() {
        return UPLOAD_NAME;
    }

    public void setUPLOAD_NAME(String uPLOAD_NAME) {
        UPLOAD_NAME = uPLOAD_NAME;
    }

    private String UPLOAD_USER;

    public String getUPLOAD_USER() {
        return UPLOAD_USER;
    }

    public void setUPLOAD_USER(String uPLOAD_USER) {
        UPLOAD_USER = uPLOAD_USER;
    }

    private String IMAGE_URL_SYNC;

    public String getIMAGE_URL_SYNC() {
        return IMAGE_URL_SYNC;
    }

    public void setIMAGE_URL_SYNC(String iMAGE_URL_SYNC) {
        IMAGE_URL_SYNC = iMAGE_URL_SYNC;
    }

    /**
     * Returns IMG_KY, the same value getIMG_KY gives, so calling setIMG_KY also changes the key
     * seen through IUpload.
     */
    @Override
    public String getKey() {
        return IMG_KY;
    }
}
