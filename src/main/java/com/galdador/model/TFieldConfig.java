/*
 * Holds ten public String values with matching getters and setters that add no checks, defaults or
 * copying.
 */
package com.galdador.model;

import java.io.Serializable;

public class TFieldConfig implements Serializable {

    /**
     * All fields are public, so code may read or write them directly instead of through the
     * accessors. Because the accessors neither copy nor validate, both routes give the same
     * result.
     */
    public String COMP_ID;

    public String COMP_NAME;

    public String FUNC_NAME;

    public String FIELD_NAME;

    public String FIELD_KY;

    public String FIELD_DESC;

    public String FIELD_DISP_NAME;

    /**
     * IS_SHOW and IS_REQUIRED are flags kept as text, and no accepted values are enforced here.
     * Any test must match the exact stored string, including case.
     */
    public String IS_SHOW;

    public String IS_REQUIRED;

    /**
     * SEQ is a String, so sorting by it as text places "10" before "9". Parse it to order
     * numerically.
     */
    public String SEQ;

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

    public String getIS_REQUIRED() {
        return IS_REQUIRED;
    }

    public void setIS_REQUIRED(String IS_REQUIRED) {
        this.IS_REQUIRED = IS_REQUIRED;
    }

    public String getIS_SHOW() {
        return IS_SHOW;
    }

    public void setIS_SHOW(String IS_SHOW) {
        this.IS_SHOW = IS_SHOW;
    }

    public String getFIELD_DISP_NAME() {
        return FIELD_DISP_NAME;
    }

    public void setFIELD_DISP_NAME(String FIELD_DISP_NAME) {
        this.FIELD_DISP_NAME = FIELD_DISP_NAME;
    }

    public String getFIELD_KY() {
        return FIELD_KY;
    }

    public void setFIELD_KY(String FIELD_KY) {
        this.FIELD_KY = FIELD_KY;
    }

    public String getFUNC_NAME() {
        return FUNC_NAME;
    }

    public void setFUNC_NAME(String FUNC_NAME) {
        this.FUNC_NAME = FUNC_NAME;
    }

    public String getFIELD_DESC() {
        return FIELD_DESC;
    }

    public void setFIELD_DESC(String FIELD_DESC) {
        this.FIELD_DESC = FIELD_DESC;
    }

    public String getFIELD_NAME() {
        return FIELD_NAME;
    }

    public void setFIELD_NAME(String FIELD_NAME) {
        this.FIELD_NAME = FIELD_NAME;
    }

    public String getSEQ() {
        return SEQ;
    }

    public void setSEQ(String SEQ) {
        this.SEQ = SEQ;
    }
}
