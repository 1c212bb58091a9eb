/*
 * Serializable record for one row that links an illness to drug and product names and to a store's
 * province, name, address, phone, price and remark, plus the int KY. Every field is set and read
 * through plain accessors with no validation.
 */
package com.galdador.model;

import java.io.Serializable;

/*
 * 疾病靶向
 */
public class TargetInfo implements Serializable{

    /**
     * A primitive int, so it is 0 until setKY is called. The remaining fields are Strings and stay
     * null until set.
     */
    private int KY;

    private String ILLNESS;

    private String DRUG_NAME;

    private String PRODUCT_NAME;

    private String PROVINCE;

    private String DRUG_STORE;

    /**
     * Stored as text rather than a number, so no arithmetic or numeric formatting happens here.
     * Any value the caller passes, including a non-numeric one, is kept as is.
     */
    private String PRICE;

    private String DRUG_ADDRESS;

    private String DRUG_TEL;

    private String REMARK;

    public int getKY() {
        return KY;
    }

    public void setKY(int KY) {
        this.KY = KY;
    }

    public String getILLNESS() {
        return ILLNESS;
    }

    public void setILLNESS(String ILLNESS) {
        this.ILLNESS = ILLNESS;
    }

    public String getDRUG_NAME() {
        return DRUG_NAME;
    }

    public void setDRUG_NAME(String DRUG_NAME) {
        this.DRUG_NAME = DRUG_NAME;
    }

    public String getPRODUCT_NAME() {
        return PRODUCT_NAME;
    }

    public void setPRODUCT_NAME(String PRODUCT_NAME) {
        this.PRODUCT_NAME = PRODUCT_NAME;
    }

    public String getPROVINCE() {
        return PROVINCE;
    }

    public void setPROVINCE(String PROVINCE) {
        this.PROVINCE = PROVINCE;
    }

    public String getDRUG_STORE() {
        return DRUG_STORE;
    }

    public void setDRUG_STORE(String DRUG_STORE) {
        this.DRUG_STORE = DRUG_STORE;
    }

    public String getPRICE() {
        return PRICE;
    }

    public void setPRICE(String PRICE) {
        this.PRICE = PRICE;
    }

    public String getDRUG_ADDRESS() {
        return DRUG_ADDRESS;
    }

    public void setDRUG_ADDRESS(String DRUG_ADDRESS) {
        this.DRUG_ADDRESS = DRUG_ADDRESS;
    }

    public String getDRUG_TEL() {
        return DRUG_TEL;
    }

    public void setDRUG_TEL(String DRUG_TEL) {
        this.DRUG_TEL = DRUG_TEL;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }
}
