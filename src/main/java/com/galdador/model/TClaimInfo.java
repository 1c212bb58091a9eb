/*
 * Carries one claim's details as twenty-one private String fields with a getter and setter each,
 * and no other logic. Amounts, dates, bank details and queue values are all text: nothing here
 * parses, totals or validates them, and null passes through unchanged. The accessors are not in
 * declaration order; the amount fields declared last have their getters and setters listed first.
 */
package com.galdador.model;

import java.io.Serializable;

/**
 * 理赔信息
 */
public class TClaimInfo implements Serializable {
    /**
     * Fixed at 1L, so streams written before a field was added still deserialize, with the new
     * field left null.
     */
    private static final long serialVersionUID = 1L;

    private String CLIM_KY;//索/赔ID
    private String CLBC_CREATE_DT;//受理时间
    /**
     * SYSV_QUEUE and SYSV_QUEUE_CODE are separate fields; setting one does not update the other,
     * so callers must keep them in step.
     */
    private String SYSV_QUEUE;//系统环节编码（最新）
    private String SYSV_QUEUE_CODE;//系统环节名称
    private String CLIM_ID;//理赔ID
    private String CLIM_TYPE_DESC;//索/赔类型
    /**
     * Held as text, so a caller computing a total must parse it first; joining "100" and "20" as
     * Strings gives "10020", not 120.
     */
    private String CLIM_REALPAY_AMT;//实付金额
    private String CLIM_APPLY_AMT;//赔付

    private String REPORT_ID;//报案号
    private String REPORT_TYPE;//事故类型
    private String CLIM_INSURED_NAME;//被保险人
    /**
     * Start and end dates are separate Strings; nothing checks that PSPS_START_DT comes before
     * PSPS_END_DT, or that either one parses as a date.
     */
    private String PSPS_START_DT;//保险起始时间
    private String PSPS_END_DT;//保险终止时间
    private String CLIM_TPA_RETURN_DT;//回执发回日期
    private String BANK_NAME;//开户行
    /**
     * Keeping the account number as a String preserves leading zeros, which a numeric type would
     * drop.
     */
    private String ACCNO;//账号
    private String CLBP_APPLY_AMT;//见费用信息模块
    private String CLIV_CASH_AMT;//交寄费
    private String CLIV_SHIP_AMT;//快递费
    /**
     * The deduction is stored apart from the applied and paid amounts; no code here subtracts it
     * or checks that the figures agree.
     */
    private String CLDD_DEDUCT_AMT;//扣减额
    private String REFUSE_CAUSE_DESC;//拒赔原因

    public String getCLDD_DEDUCT_AMT() {
        return CLDD_DEDUCT_AMT;
    }

    public void setCLDD_DEDUCT_AMT(String CLDD_DEDUCT_AMT) {
        this.CLDD_DEDUCT_AMT = CLDD_DEDUCT_AMT;
    }

    public String getCLIV_CASH_AMT() {
        return CLIV_CASH_AMT;
    }

    public void setCLIV_CASH_AMT(String CLIV_CASH_AMT) {
        this.CLIV_CASH_AMT = CLIV_CASH_AMT;
    }

    public String getCLIV_SHIP_AMT() {
        return CLIV_SHIP_AMT;
    }

    public void setCLIV_SHIP_AMT(String CLIV_SHIP_AMT) {
        this.CLIV_SHIP_AMT = CLIV_SHIP_AMT;
    }

    /**
     * A refusal reason can be set whatever the amounts hold; nothing here ties it to
     * CLIM_REALPAY_AMT being zero.
     */
    public String getREFUSE_CAUSE_DESC() {
        return REFUSE_CAUSE_DESC;
    }

    public void setREFUSE_CAUSE_DESC(String REFUSE_CAUSE_DESC) {
        this.REFUSE_CAUSE_DESC = REFUSE_CAUSE_DESC;
    }

    public String getCLBP_APPLY_AMT() {
        return CLBP_APPLY_AMT;
    }
    public void setCLBP_APPLY_AMT(String CLBP_APPLY_AMT) {
        this.CLBP_APPLY_AMT = CLBP_APPLY_AMT;
    }
    public String getCLIM_KY() {
        return CLIM_KY;
    }

    public void setCLIM_KY(String CLIM_KY) {
        this.CLIM_KY = CLIM_KY;
    }

    public String getCLBC_CREATE_DT() {
        return CLBC_CREATE_DT;
    }
    public void setCLBC_CREATE_DT(String CLBC_CREATE_DT) {
        this.CLBC_CREATE_DT = CLBC_CREATE_DT;
    }
    public String getSYSV_QUEUE() {
        return SYSV_QUEUE;
    }

    public void setSYSV_QUEUE(String SYSV_QUEUE) {
        this.SYSV_QUEUE = SYSV_QUEUE;
    }

    public String getSYSV_QUEUE_CODE() {
        return SYSV_QUEUE_CODE;
    }
    public void setSYSV_QUEUE_CODE(String SYSV_QUEUE_CODE) {
        this.SYSV_QUEUE_CODE = SYSV_QUEUE_CODE;
    }
    public String getCLIM_ID() {
        return CLIM_ID;
    }
    public void setCLIM_ID(String CLIM_ID) {
        this.CLIM_ID = CLIM_ID;
    }
    public String getCLIM_TYPE_DESC() {
        return CLIM_TYPE_DESC;
    }
    public void setCLIM_TYPE_DESC(String CLIM_TYPE_DESC) {
        this.CLIM_TYPE_DESC = CLIM_TYPE_DESC;
    }
    public String getCLIM_REALPAY_AMT() {
        return CLIM_REALPAY_AMT;
    }
    public void setCLIM_REALPAY_AMT(String CLIM_REALPAY_AMT) {
        this.CLIM_REALPAY_AMT = CLIM_REALPAY_AMT;
    }
    public String getCLIM_APPLY_AMT() {
        return CLIM_APPLY_AMT;
    }
    public void setCLIM_APPLY_AMT(String CLIM_APPLY_AMT) {
        this.CLIM_APPLY_AMT = CLIM_APPLY_AMT;
    }
    public String getREPORT_ID() {
        return REPORT_ID;
    }
    public void setREPORT_ID(String REPORT_ID) {
        this.REPORT_ID = REPORT_ID;
    }
    public String getREPORT_TYPE() {
        return REPORT_TYPE;
    }
    public void setREPORT_TYPE(String REPORT_TYPE) {
        this.REPORT_TYPE = REPORT_TYPE;
    }
    public String getCLIM_INSURED_NAME() {
        return CLIM_INSURED_NAME;
    }
    public void setCLIM_INSURED_NAME(String CLIM_INSURED_NAME) {
        this.CLIM_INSURED_NAME = CLIM_INSURED_NAME;
    }
    public String getPSPS_START_DT() {
        return PSPS_START_DT;
    }
    public void setPSPS_START_DT(String PSPS_START_DT) {
        this.PSPS_START_DT = PSPS_START_DT;
    }
    public String getPSPS_END_DT() {
        return PSPS_END_DT;
    }
    public void setPSPS_END_DT(String PSPS_END_DT) {
        this.PSPS_END_DT = PSPS_END_DT;
    }
    public String getCLIM_TPA_RETURN_DT() {
        return CLIM_TPA_RETURN_DT;
    }
    public void setCLIM_TPA_RETURN_DT(String CLIM_TPA_RETURN_DT) {
        this.CLIM_TPA_RETURN_DT = CLIM_TPA_RETURN_DT;
    }
    public String getBANK_NAME() {
        return BANK_NAME;
    }
    public void setBANK_NAME(String BANK_NAME) {
        this.BANK_NAME = BANK_NAME;
    }
    public String getACCNO() {
        return ACCNO;
    }
    public void setACCNO(String ACCNO) {
        this.ACCNO = ACCNO;
    }


}
