/*
 * Describes one batch as twenty-three private String fields with a getter and setter for each, and
 * has no other behaviour. Counts, dates and keys are all kept as text, so nothing here checks that
 * a count is numeric or that a date is well formed, and null is accepted everywhere. No field is
 * linked to another: setting GPGP_KY leaves GPGP_NAME untouched, and SUB_GPGP_KY is independent of
 * GPGP_KY, so callers must keep such pairs consistent themselves.
 */
package com.galdador.model;

import java.io.Serializable;

/**
 * Unlike TBatchBill and TBatchImage it does not implement IUpload, so it has no getKey and MBBC_KY
 * is just a plain field here. With no serialVersionUID declared, its serialized form changes
 * whenever a field is added or removed.
 */
public class TBatchInfo implements Serializable {

    /**
     * 理赔主键
     */
    private String CLBC_KY;
    /**
     * 批次主键
     */
    private String MBBC_KY;
    /**
     * 核心系统contno
     */
    private String COMP_ID;
    /**
     * 保险公司名称
     */
    private String COMP_NAME;
    /**
     * 业务员工号
     */
    private String MNG_ID;
    /**
     * 业务员姓名
     */
    private String MNG_NICK_NAME;
    /**
     * 理赔批次号
     */
    private String CLBC_BATCH_ID;
    /**
     * 产品组合主键
     */
    private String GPGP_KY;
    /**
     * 产品组合名称
     */
    private String GPGP_NAME;
    /**
     * 子产品组合主键
     */
    private String SUB_GPGP_KY;
    /**
     * 子产品组合名称
     */
    private String SUB_GPGP_NAME;
    /**
     * 业务编号 ，也为核心理赔申请单的申请编号或报案号
     */
    private String PLPL_ID;
    /**
     * 系统环节
     */
    private String SYSV_QUEUE;
    /**
     * 原申请数量
     */
    private String CLBC_ORI_CLAIM_CNT;
    /**
     * 原单据页数
     */
    private String CLBC_ORI_PAPER_CNT;
    /**
     * 实际扫描页数
     */
    private String CLBC_SEQ_CNT;
    /**
     * 创建期备注
     */
    private String CREATE_COMMENT;
    /**
     * 创建时间
     */
    private String CREATE_DT;
    /**
     * 创建用户
     */
    private String CREATE_USER;
    /**
     * 平台操作
     */
    private String PLATFORM;
    /**
     * 扫描城市
     */
    private String SCAN_CITY;
    /**
     * 备注
     */
    private String COMMENT;
    /**
     * 客户批次号
     */
    private String CLNT_BATCH_ID;

    public String getCLBC_KY() {
        return CLBC_KY;
    }

    public void setCLBC_KY(String CLBC_KY) {
        this.CLBC_KY = CLBC_KY;
    }

    public String getMBBC_KY() {
        return MBBC_KY;
    }

    public void setMBBC_KY(String MBBC_KY) {
        this.MBBC_KY = MBBC_KY;
    }

    public String getCOMP_ID() {
        return COMP_ID;
    }

    public void setCOMP_ID(String COMP_ID) {
        this.COMP_ID = COMP_ID;
    }

    public String getCOMP_NAME() {
        return COMP_NAME;
    }

    public void setCOMP_NAME(String COMP_NAME) {
        this.COMP_NAME = COMP_NAME;
    }

    public String getMNG_ID() {
        return MNG_ID;
    }

    public void setMNG_ID(String MNG_ID) {
        this.MNG_ID = MNG_ID;
    }

    public String getMNG_NICK_NAME() {
        return MNG_NICK_NAME;
    }

    public void setMNG_NICK_NAME(String MNG_NICK_NAME) {
        this.MNG_NICK_NAME = MNG_NICK_NAME;
    }

    public String getCLBC_BATCH_ID() {
        return CLBC_BATCH_ID;
    }

    public void setCLBC_BATCH_ID(String CLBC_BATCH_ID) {
        this.CLBC_BATCH_ID = CLBC_BATCH_ID;
    }

    public String getGPGP_KY() {
        return GPGP_KY;
    }

    public void setGPGP_KY(String GPGP_KY) {
        this.GPGP_KY = GPGP_KY;
    }

    public String getGPGP_NAME() {
        return GPGP_NAME;
    }

    public void setGPGP_NAME(String GPGP_NAME) {
        this.GPGP_NAME = GPGP_NAME;
    }

    public String getSUB_GPGP_KY() {
        return SUB_GPGP_KY;
    }

    public void setSUB_GPGP_KY(String SUB_GPGP_KY) {
        this.SUB_GPGP_KY = SUB_GPGP_KY;
    }

    public String getSUB_GPGP_NAME() {
        return SUB_GPGP_NAME;
    }

    public void setSUB_GPGP_NAME(String SUB_GPGP_NAME) {
        this.SUB_GPGP_NAME = SUB_GPGP_NAME;
    }

    public String getPLPL_ID() {
        return PLPL_ID;
    }

    public void setPLPL_ID(String PLPL_ID) {
        this.PLPL_ID = PLPL_ID;
    }

    public String getSYSV_QUEUE() {
        return SYSV_QUEUE;
    }

    public void setSYSV_QUEUE(String SYSV_QUEUE) {
        this.SYSV_QUEUE = SYSV_QUEUE;
    }

    /**
     * Returns the count as text, so a caller comparing it with another count must parse both
     * first; compared as Strings, "10" sorts before "9".
     */
    public String getCLBC_ORI_CLAIM_CNT() {
        return CLBC_ORI_CLAIM_CNT;
    }

    public void setCLBC_ORI_CLAIM_CNT(String CLBC_ORI_CLAIM_CNT) {
        this.CLBC_ORI_CLAIM_CNT = CLBC_ORI_CLAIM_CNT;
    }

    public String getCLBC_ORI_PAPER_CNT() {
        return CLBC_ORI_PAPER_CNT;
    }

    public void setCLBC_ORI_PAPER_CNT(String CLBC_ORI_PAPER_CNT) {
        this.CLBC_ORI_PAPER_CNT = CLBC_ORI_PAPER_CNT;
    }

    /**
     * Nothing ties this count to CLBC_ORI_PAPER_CNT; if they hold "11" and "12", the object keeps
     * both as given and reports no mismatch.
     */
    public String getCLBC_SEQ_CNT() {
        return CLBC_SEQ_CNT;
    }

    public void setCLBC_SEQ_CNT(String CLBC_SEQ_CNT) {
        this.CLBC_SEQ_CNT = CLBC_SEQ_CNT;
    }

    public String getCREATE_COMMENT() {
        return CREATE_COMMENT;
    }

    public void setCREATE_COMMENT(String CREATE_COMMENT) {
        this.CREATE_COMMENT = CREATE_COMMENT;
    }

    /**
     * The date is stored as an unparsed String, so whatever format the caller passes in is exactly
     * what getCREATE_DT returns.
     */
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

    public String getPLATFORM() {
        return PLATFORM;
    }

    public void setPLATFORM(String PLATFORM) {
        this.PLATFORM = PLATFORM;
    }

    public String getSCAN_CITY() {
        return SCAN_CITY;
    }

    public void setSCAN_CITY(String SCAN_CITY) {
        this.SCAN_CITY = SCAN_CITY;
    }

    /**
     * COMMENT and CREATE_COMMENT are separate fields, and writing one leaves the other as it was.
     */
    public String getCOMMENT() {
        return COMMENT;
    }

    public void setCOMMENT(String COMMENT) {
        this.COMMENT = COMMENT;
    }

    /**
     * CLNT_BATCH_ID and CLBC_BATCH_ID are independent fields, so setting one never fills in the
     * other.
     */
    public String getCLNT_BATCH_ID() {
        return CLNT_BATCH_ID;
    }

    public void setCLNT_BATCH_ID(String CLNT_BATCH_ID) {
        this.CLNT_BATCH_ID = CLNT_BATCH_ID;
    }
}
