/*
 * Holds an invoice item in camel-case string fields, with record fields (rcdUser, rcdDtsmp,
 * rcdSts, rcdRemark) and clivKy added. Every field is set and read through a plain getter and
 * setter with no checks, and the default constructor leaves all of them null.
 */
package com.galdador.ehealth.ui.health.quickFund;

public class InvoiceSpecify {

    /**
     * Key fields are strings with no format check.
     */
    private String itemKy;
    private String resName;
    private String resSpec;
    private String resUnit;
    /**
     * Numeric-looking values such as quantity, unit price, amount and tax rate are kept as text,
     * so callers must parse them and handle null or bad values.
     */
    private String resAmount;
    private String resPriceunit;
    private String resPricesum;
    private String resTaxrate;
    /**
     * The record fields are stored exactly as given; no user, timestamp or status rule is applied
     * here.
     */
    private String rcdUser;
    private String rcdDtsmp;
    private String rcdSts;
    private String createDt;
    private String rcdRemark;
    /**
     * A plain string with no link to any other object in this class.
     */
    private String clivKy;

    public String getItemKy() {
        return itemKy;
    }

    public void setItemKy(String itemKy) {
        this.itemKy = itemKy;
    }

    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public String getResSpec() {
        return resSpec;
    }

    public void setResSpec(String resSpec) {
        this.resSpec = resSpec;
    }

    public String getResUnit() {
        return resUnit;
    }

    public void setResUnit(String resUnit) {
        this.resUnit = resUnit;
    }

    public String getResAmount() {
        return resAmount;
    }

    public void setResAmount(String resAmount) {
        this.resAmount = resAmount;
    }

    public String getResPriceunit() {
        return resPriceunit;
    }

    public void setResPriceunit(String resPriceunit) {
        this.resPriceunit = resPriceunit;
    }

    public String getResPricesum() {
        return resPricesum;
    }

    public void setResPricesum(String resPricesum) {
        this.resPricesum = resPricesum;
    }

    public String getResTaxrate() {
        return resTaxrate;
    }

    public void setResTaxrate(String resTaxrate) {
        this.resTaxrate = resTaxrate;
    }

    public String getRcdUser() {
        return rcdUser;
    }

    public void setRcdUser(String rcdUser) {
        this.rcdUser = rcdUser;
    }

    public String getRcdDtsmp() {
        return rcdDtsmp;
    }

    public void setRcdDtsmp(String rcdDtsmp) {
        this.rcdDtsmp = rcdDtsmp;
    }

    public String getRcdSts() {
        return rcdSts;
    }

    public void setRcdSts(String rcdSts) {
        this.rcdSts = rcdSts;
    }

    public String getCreateDt() {
        return createDt;
    }

    public void setCreateDt(String createDt) {
        this.createDt = createDt;
    }

    public String getRcdRemark() {
        return rcdRemark;
    }

    public void setRcdRemark(String rcdRemark) {
        this.rcdRemark = rcdRemark;
    }

    public String getClivKy() {
        return clivKy;
    }

    public void setClivKy(String clivKy) {
        this.clivKy = clivKy;
    }
}
