/*
 * Holds one image record as mutable String fields with paired getters and setters. getKey passes
 * IMG_KY to code that handles IUpload values, so that code can identify the record without knowing
 * this class.
 */
package com.galdador.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or renaming
 * a field then breaks the reading of instances serialized earlier.
 */
public class TReportConfigImageInfo implements Serializable, IUpload {

    private String SORT_ID;

    public String getSORT_ID() {
        return SORT_ID;
    }

    /**
     * Setters store the argument as given, with no null, blank or format check. The parameter
     * differs from the field only in the case of its first letter, so the assignment needs no this
     * qualifier.
     */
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

    private String CON_KY;

    public String getCON_KY() {
        return CON_KY;
    }

    public void setCON_KY(String cON_KY) {
        CON_KY = cON_KY;
    }

    private String UPLOAD_NAME;

    public String getUPLOAD_NAME() {
        return UPLOAD_NAME;
    }

    public void setUPLOAD_NAME(String uPLOAD_NAME) {
        UPLOAD_NAME = uPLOAD_NAME;
    }

    private String IMAGE_SIZE;

    public String getIMAGE_SIZE() {
        return IMAGE_SIZE;
    }

    public void setIMAGE_SIZE(String iMAGE_SIZE) {
        IMAGE_SIZE = iMAGE_SIZE;
    }

    private String IMAGE_PATH;

    public String getIMAGE_PATH() {
        return IMAGE_PATH;
    }

    public void setIMAGE_PATH(String iMAGE_PATH) {
        IMAGE_PATH = iMAGE_PATH;
    }

    private String RCD_USERID;

    public String getRCD_USERID() {
        return RCD_USERID;
    }

    public void setRCD_USERID(String rCD_USERID) {
        RCD_USERID = rCD_USERID;
    }

    private String RCD_DT;

    public String getRCD_DT() {
        return RCD_DT;
    }

    public void setRCD_DT(String rCD_DT) {
        RCD_DT = rCD_DT;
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

    /**
     * Returns the same value as getIMG_KY, so the two always agree; an unset IMG_KY gives null
     * here too.
     */
    @Override
    public String getKey() {
        return IMG_KY;
    }
}
