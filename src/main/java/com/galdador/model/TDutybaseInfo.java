/*
 * Carries one record of text values, mostly amounts plus a percentage, two keys and two
 * descriptions, through getters and setters. Two getters differ from the rest: they turn a null
 * out-of-duty or other-deduct amount into "0.00" and store that value back. Reading those two
 * fields therefore has a side effect, while the other amount getters return null when unset.
 */
package com.galdador.model;

import java.io.Serializable;

public class TDutybaseInfo implements Serializable {

	private String CLIM_KY;
	
	private String GETDUTY_CD;
	
	/**
	 * Amounts and the pay percentage are Strings, so nothing here ties total, deductions and real
	 * pay together. Callers must parse them before any arithmetic.
	 */
	private String CLIMDT_SHIP_AMT;

    private String CLIMDT_TOTAL_AMT;

    private String CLIMDT_PAYPERCENT;

    private String CLIMDT_DEDUCT_AMT;

    private String CLIMDT_REALPAY_AMT;

    private String CLIMDT_OUTOFDUTY_AMT;

    private String CLIMDT_OTHDEDUCT_AMT;

    private String CLIM_COMMENT;

    private String DEDUCT_DESC;
    

    public String getCLIMDT_SHIP_AMT() {
        return CLIMDT_SHIP_AMT;
    }

    public void setCLIMDT_SHIP_AMT(String CLIMDT_SHIP_AMT) {
        this.CLIMDT_SHIP_AMT = CLIMDT_SHIP_AMT;
    }

    public String getCLIMDT_TOTAL_AMT() {
        return CLIMDT_TOTAL_AMT;
    }

    public void setCLIMDT_TOTAL_AMT(String CLIMDT_TOTAL_AMT) {
        this.CLIMDT_TOTAL_AMT = CLIMDT_TOTAL_AMT;
    }

    public String getCLIMDT_PAYPERCENT() {
        return CLIMDT_PAYPERCENT;
    }

    public void setCLIMDT_PAYPERCENT(String CLIMDT_PAYPERCENT) {
        this.CLIMDT_PAYPERCENT = CLIMDT_PAYPERCENT;
    }

    public String getCLIMDT_DEDUCT_AMT() {
        return CLIMDT_DEDUCT_AMT;
    }

    public void setCLIMDT_DEDUCT_AMT(String CLIMDT_DEDUCT_AMT) {
        this.CLIMDT_DEDUCT_AMT = CLIMDT_DEDUCT_AMT;
    }

    public String getCLIMDT_REALPAY_AMT() {
        return CLIMDT_REALPAY_AMT;
    }

    public void setCLIMDT_REALPAY_AMT(String CLIMDT_REALPAY_AMT) {
        this.CLIMDT_REALPAY_AMT = CLIMDT_REALPAY_AMT;
    }

    /**
     * Only null is replaced; an empty string passes through unchanged. The default is written back
     * to the field, so on a new object the first call returns "0.00" and later calls see the
     * stored "0.00". Calling the setter with null brings back null until the next get.
     */
    public String getCLIMDT_OUTOFDUTY_AMT() {
    	if(CLIMDT_OUTOFDUTY_AMT==null){
    		CLIMDT_OUTOFDUTY_AMT="0.00";
    	}
        return CLIMDT_OUTOFDUTY_AMT;
    }

    public void setCLIMDT_OUTOFDUTY_AMT(String CLIMDT_OUTOFDUTY_AMT) {
        this.CLIMDT_OUTOFDUTY_AMT = CLIMDT_OUTOFDUTY_AMT;
    }

    /**
     * Same default-on-read as the out-of-duty amount. Code that reads the field directly, or
     * serializes the object before any get, still sees null.
     */
    public String getCLIMDT_OTHDEDUCT_AMT() {
    	if(CLIMDT_OTHDEDUCT_AMT==null){
    		CLIMDT_OTHDEDUCT_AMT="0.00";
    	}
        return CLIMDT_OTHDEDUCT_AMT;
    }

    public void setCLIMDT_OTHDEDUCT_AMT(String CLIMDT_OTHDEDUCT_AMT) {
        this.CLIMDT_OTHDEDUCT_AMT = CLIMDT_OTHDEDUCT_AMT;
    }

    public String getCLIM_COMMENT() {
        return CLIM_COMMENT;
    }

    public void setCLIM_COMMENT(String CLIM_COMMENT) {
        this.CLIM_COMMENT = CLIM_COMMENT;
    }

	public String getCLIM_KY() {
		return CLIM_KY;
	}

	public void setCLIM_KY(String cLIM_KY) {
		CLIM_KY = cLIM_KY;
	}

	public String getGETDUTY_CD() {
		return GETDUTY_CD;
	}

	public void setGETDUTY_CD(String gETDUTY_CD) {
		GETDUTY_CD = gETDUTY_CD;
	}

	public String getDEDUCT_DESC() {
		return DEDUCT_DESC;
	}

	public void setDEDUCT_DESC(String dEDUCT_DESC) {
		DEDUCT_DESC = dEDUCT_DESC;
	}
}
