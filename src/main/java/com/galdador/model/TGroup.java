/*
 * Holds seven text values for one record: a key and a name, PLPL_ID with start and end dates, and
 * MNG_ID with MNG_NAME. Its plain getters and setters add no checks.
 */
package com.galdador.model;

import java.io.Serializable;

public class TGroup implements Serializable {

    private String GPGP_KY;

    private String GPGP_NAME;

    private String PLPL_ID;

    /**
     * The start and end dates are free text. Nothing here parses them or checks that PLPL_START_DT
     * is not after PLPL_END_DT.
     */
    private String PLPL_START_DT;

    private String PLPL_END_DT;

    /**
     * MNG_ID and MNG_NAME are set separately, so nothing keeps the name in step with the ID when
     * one of them changes.
     */
    private String MNG_ID;

    private String MNG_NAME;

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

    public String getPLPL_ID() {
        return PLPL_ID;
    }

    public void setPLPL_ID(String PLPL_ID) {
        this.PLPL_ID = PLPL_ID;
    }

    public String getPLPL_START_DT() {
        return PLPL_START_DT;
    }

    public void setPLPL_START_DT(String PLPL_START_DT) {
        this.PLPL_START_DT = PLPL_START_DT;
    }

    public String getPLPL_END_DT() {
        return PLPL_END_DT;
    }

    public void setPLPL_END_DT(String PLPL_END_DT) {
        this.PLPL_END_DT = PLPL_END_DT;
    }

    public String getMNG_ID() {
        return MNG_ID;
    }

    public void setMNG_ID(String MNG_ID) {
        this.MNG_ID = MNG_ID;
    }

    public String getMNG_NAME() {
        return MNG_NAME;
    }

    public void setMNG_NAME(String MNG_NAME) {
        this.MNG_NAME = MNG_NAME;
    }
}
