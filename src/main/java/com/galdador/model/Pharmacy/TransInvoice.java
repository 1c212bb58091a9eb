/*
 * Mutable holder for four text values about one transaction record: its code, an invoice URL, a
 * card number and USUS_ID. Each is stored and returned unchanged by a plain getter and setter, and
 * each is null until set.
 */
package com.galdador.model.Pharmacy;

public class TransInvoice {
    private String TRANS_CODE;

    private String INVOICE_URL;

    private String CARD_NO;

    private String USUS_ID;

    public String getTRANS_CODE() {
        return TRANS_CODE;
    }

    public void setTRANS_CODE(String TRANS_CODE) {
        this.TRANS_CODE = TRANS_CODE;
    }

    public String getINVOICE_URL() {
        return INVOICE_URL;
    }

    public void setINVOICE_URL(String INVOICE_URL) {
        this.INVOICE_URL = INVOICE_URL;
    }

    public String getCARD_NO() {
        return CARD_NO;
    }

    public void setCARD_NO(String CARD_NO) {
        this.CARD_NO = CARD_NO;
    }

    public String getUSUS_ID() {
        return USUS_ID;
    }

    public void setUSUS_ID(String USUS_ID) {
        this.USUS_ID = USUS_ID;
    }

}
