/*
 * Stores four String fields of a policy record behind plain accessors, and pins serialVersionUID
 * to 1 so serialized instances stay readable after compatible field changes.
 */
package com.galdador.model;

import java.io.Serializable;

/**
 * 推送保单表
 */
public class TPolicyInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 保单ID
     */
    private String PLPL_ID;
    /**
     * 计划编号
     */
    private String SYSV_PSPS_PLAN_CODE;

    /**
     * 保单开始时间
     */
    private String PSPS_START_DT;

    /**
     * 保单结束时间
     */
    private String PSPS_END_DT;

    /**
     * This method is static and returns the constant 1. Because it is static, JavaBeans
     * introspection ignores it and it is not a property of instances.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public String getPLPL_ID() {
        return PLPL_ID;
    }

    public void setPLPL_ID(String PLPL_ID) {
        this.PLPL_ID = PLPL_ID;
    }


    public String getSYSV_PSPS_PLAN_CODE() {
        return SYSV_PSPS_PLAN_CODE;
    }

    public void setSYSV_PSPS_PLAN_CODE(String SYSV_PSPS_PLAN_CODE) {
        this.SYSV_PSPS_PLAN_CODE = SYSV_PSPS_PLAN_CODE;
    }

    /**
     * The start and end times are plain text, and nothing checks their order against each other.
     */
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
}
