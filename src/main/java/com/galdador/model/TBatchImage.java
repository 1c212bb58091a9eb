/*
 * Holds one image entry as eleven private String fields with plain getters and setters, and
 * reports IMG_KY as its key through the IUpload contract. It has the same fields as TBatchBill
 * except that IMG_KY takes the place of SEQ_KY, so code handling both through IUpload gets each
 * class's own key field. Setters store references as given, null included, and getters hand them
 * back unchanged. No serialVersionUID is declared, so changing the field set alters the computed
 * serialization id.
 */
package com.galdador.model;

import java.io.Serializable;

/**
 * 回执发票信息
 */
public class TBatchImage implements Serializable, IUpload {
    /**
     * 顺序号
     */
    private String SORT_ID;
    /**
     * 主键
     */
    private String IMG_KY;
    /**
     * Unlike its neighbours this field carries no doc comment; it is a plain String like the rest
     * and plays no part in getKey.
     */
    private String MBBC_KY;
    /**
     * 影像名称
     */
    private String IMG_NAME;
    /**
     * 影像路径
     */
    private String IMG_PATH;
    /**
     * 影像URL
     */
    private String IMG_URL_SYNC;
    /**
     * 影像备注
     */
    private String IMG_REMARK;
    /**
     * 影像大小
     */
    private String IMG_SIZE;
    /**
     * 上传标识,0-未上传，1-已上传
     */
    private String IMG_UPLOAD_FLAG;
    /**
     * 新建日期
     */
    private String CREATE_DT;
    /**
     * 新建用户
     */
    private String CREATE_USER;

    public String getSORT_ID() {
        return SORT_ID;
    }

    public void setSORT_ID(String SORT_ID) {
        this.SORT_ID = SORT_ID;
    }

    public String getIMG_KY() {
        return IMG_KY;
    }
    public void setIMG_KY(String IMG_KY) {
        this.IMG_KY = IMG_KY;
    }
    public String getMBBC_KY() {
        return MBBC_KY;
    }

    public void setMBBC_KY(String MBBC_KY) {
        this.MBBC_KY = MBBC_KY;
    }

    public String getIMG_NAME() {
        return IMG_NAME;
    }

    public void setIMG_NAME(String IMG_NAME) {
        this.IMG_NAME = IMG_NAME;
    }

    public String getIMG_PATH() {
        return IMG_PATH;
    }

    public void setIMG_PATH(String IMG_PATH) {
        this.IMG_PATH = IMG_PATH;
    }

    public String getIMG_URL_SYNC() {
        return IMG_URL_SYNC;
    }

    public void setIMG_URL_SYNC(String IMG_URL_SYNC) {
        this.IMG_URL_SYNC = IMG_URL_SYNC;
    }

    public String getIMG_REMARK() {
        return IMG_REMARK;
    }

    public void setIMG_REMARK(String IMG_REMARK) {
        this.IMG_REMARK = IMG_REMARK;
    }

    public String getIMG_SIZE() {
        return IMG_SIZE;
    }

    public void setIMG_SIZE(String IMG_SIZE) {
        this.IMG_SIZE = IMG_SIZE;
    }

    public String getIMG_UPLOAD_FLAG() {
        return IMG_UPLOAD_FLAG;
    }

    public void setIMG_UPLOAD_FLAG(String IMG_UPLOAD_FLAG) {
        this.IMG_UPLOAD_FLAG = IMG_UPLOAD_FLAG;
    }

    public String getCREATE_DT() {
        return CREATE_DT;
    }

    public void setCREATE_DT(String CREATE_DT) {
        this.CREATE_DT = CREATE_DT;
    }

    public String getCREATE_USER() {
        return CREATE_USER;
    }

    public void setCREATE_USER(String CREATE_USER) {
        this.CREATE_USER = CREATE_USER;
    }

    /**
     * Returns IMG_KY, so calling setIMG_KY after the object has been passed on changes the key
     * that IUpload callers see; an unset IMG_KY yields null.
     */
    @Override
    public String getKey() {
        return IMG_KY;
    }
}
