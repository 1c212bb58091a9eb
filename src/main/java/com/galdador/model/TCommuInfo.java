/*
 * Holds four text values for one record, each read and written through plain accessors that add no
 * checks or defaults.
 */
package com.galdador.model;

import java.io.Serializable;

public class TCommuInfo implements Serializable {

    private String USCM_KY;

    private String USUS_ID;

    private String CMMU_TIME;

    /**
     * CMMU_COUNT is a String, so it must be parsed before any arithmetic. Compared as text, "10"
     * ranks below "9".
     */
    private String CMMU_COUNT;

    public String getUSCM_KY() {
        return USCM_KY;
    }

    public void setUSCM_KY(String USCM_KY) {
        this.USCM_KY = USCM_KY;
    }

    public String getUSUS_ID() {
        return USUS_ID;
    }

    public void setUSUS_ID(String USUS_ID) {
        this.USUS_ID = USUS_ID;
    }

    public String getCMMU_TIME() {
        return CMMU_TIME;
    }

    public void setCMMU_TIME(String CMMU_TIME) {
        this.CMMU_TIME = CMMU_TIME;
    }

    public String getCMMU_COUNT() {
        return CMMU_COUNT;
    }

    public void setCMMU_COUNT(String CMMU_COUNT) {
        this.CMMU_COUNT = CMMU_COUNT;
    }
}
