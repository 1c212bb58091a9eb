/*
 * Holds one invoice item as plain string fields, each read and written through a getter and setter
 * with no checks. No constructor is declared, so every field stays null until its setter runs.
 */
package com.galdador.ehealth.ui.health.quickFund;

public class InvoiceSpecification {
    /**
     * Keys are kept as strings, like every other field here.
     */
    private String ITEM_KY;
    private String IVCH_KY;
    private String RES_NAME; //名称
    private String RES_SPEC; //规格
    private String RES_UNIT; //单位
    /**
     * Quantity, prices, amount and tax rate are strings too, so any arithmetic needs parsing by
     * the caller, and a null or non-numeric value must be handled there.
     */
    private String RES_AMOUNT; //数量
    private String RES_PRICEUNIT; //单价
    private String RES_PRICESUM; //金额
    private String RES_TAXRATE; //税额率%
    /**
     * Stored as raw text; no date format is checked or enforced.
     */
    private String CREATE_DT;

    public String getITEM_KY() {
        return ITEM_KY;
    }

    public void setITEM_KY(String ITEM_KY) {
        this.ITEM_KY = ITEM_KY;
    }

    public String getIVCH_KY() {
        return IVCH_KY;
    }

    public void setIVCH_KY(String IVCH_KY) {
        this.IVCH_KY = IVCH_KY;
    }

    public String getRES_NAME() {
        return RES_NAME;
    }

    public void setRES_NAME(String RES_NAME) {
        this.RES_NAME = RES_NAME;
    }

    public String getRES_SPEC() {
        return RES_SPEC;
    }

    public void setRES_SPEC(String RES_SPEC) {
        this.RES_SPEC = RES_SPEC;
    }

    public String getRES_UNIT() {
        return RES_UNIT;
    }

    public void setRES_UNIT(String RES_UNIT) {
        this.RES_UNIT = RES_UNIT;
    }

    public String getRES_AMOUNT() {
        return RES_AMOUNT;
    }

    public void setRES_AMOUNT(String RES_AMOUNT) {
        this.RES_AMOUNT = RES_AMOUNT;
    }

    public String getRES_PRICEUNIT() {
        return RES_PRICEUNIT;
    }

    public void setRES_PRICEUNIT(String RES_PRICEUNIT) {
        this.RES_PRICEUNIT = RES_PRICEUNIT;
    }

    public String getRES_PRICESUM() {
        return RES_PRICESUM;
    }

    public void setRES_PRICESUM(String RES_PRICESUM) {
        this.RES_PRICESUM = RES_PRICESUM;
    }

    public String getRES_TAXRATE() {
        return RES_TAXRATE;
    }

    public void setRES_TAXRATE(String RES_TAXRATE) {
        this.RES_TAXRATE = RES_TAXRATE;
    }

    public String getCREATE_DT() {
        return CREATE_DT;
    }

    public void setCREATE_DT(String CREATE_DT) {
        this.CREATE_DT = CREATE_DT;
    }
}
