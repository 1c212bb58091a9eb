/*
 * Carries one image entry of a batch as eleven private String fields with getter and setter pairs,
 * and exposes SEQ_KY as its key through the IUpload contract. The accessors store and return
 * references unchanged, so null and empty values pass straight through. getKey reads the same
 * field that getSEQ_KY reads, so code working through IUpload sees whatever SEQ_KY holds at that
 * moment; changing SEQ_KY after handing the object to such code changes the key that code
 * observes.
 */
package com.galdador.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialization id is computed from the class shape, and
 * adding, removing or retyping a field makes previously serialized instances fail to deserialize.
 */
public class TBatchBill implements Serializable, IUpload {
    /**
     * 顺序号
     */
    private String SORT_ID;
    /**
     * 主键
     */
    private String SEQ_KY;
    /**
     * 升级版原bc_ky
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
    public String getSEQ_KY() {
        return SEQ_KY;
    }
    public void setSEQ_KY(String SEQ_KY) {
        this.SEQ_KY = SEQ_KY;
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
     * Returns SEQ_KY rather than MBBC_KY, so two entries that share an MBBC_KY still report
     * different keys whenever their SEQ_KY values differ; an unset SEQ_KY yields null.
     */
    @Override
    public String getKey() {
        return SEQ_KY;
    }
}
