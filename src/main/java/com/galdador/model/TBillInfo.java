/*
 * Holds six String values for a bill keyed by BILL_KY, each behind a final getter and setter that
 * store and return the value unchanged.
 */
package com.galdador.model;

import java.io.Serializable;

public class TBillInfo implements Serializable {
    /**
     * Fixing the id at 1L keeps older serialized instances readable after a field is added; any
     * field missing from the old stream deserializes as null.
     */
    private static final long serialVersionUID = 1L;
    private String BILL_KY;
    private String USUS_ID;
    private String COMU_TIME;
    private String COMU_MEMBER;
    private String COMU_START_DT;
    private String COMU_END_DT;

    /**
     * The accessors are final, so a subclass cannot override them to add checks or derived values.
     */
    public final String getBILL_KY() {
        return BILL_KY;
    }

    public final void setBILL_KY(String BILL_KY) {
        this.BILL_KY = BILL_KY;
    }

    public final String getUSUS_ID() {
        return USUS_ID;
    }

    public final void setUSUS_ID(String USUS_ID) {
        this.USUS_ID = USUS_ID;
    }

    public final String getCOMU_TIME() {
        return COMU_TIME;
    }

    public final void setCOMU_TIME(String COMU_TIME) {
        this.COMU_TIME = COMU_TIME;
    }

    public final String getCOMU_MEMBER() {
        return COMU_MEMBER;
    }

    public final void setCOMU_MEMBER(String COMU_MEMBER) {
        this.COMU_MEMBER = COMU_MEMBER;
    }

    public final String getCOMU_START_DT() {
        return COMU_START_DT;
    }

    public final void setCOMU_START_DT(String COMU_START_DT) {
        this.COMU_START_DT = COMU_START_DT;
    }

    public final String getCOMU_END_DT() {
        return COMU_END_DT;
    }

    public final void setCOMU_END_DT(String COMU_END_DT) {
        this.COMU_END_DT = COMU_END_DT;
    }


}
