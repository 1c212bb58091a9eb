package com.galdador.ehealth.ui.health.quickFund;

import java.io.Serializable;

/**
 * One captured invoice handed from InvoiceActivity to InvoiceListActivity for upload: the invoice
 * fields as entered or scanned, and the path of its photo.
 */
public class InvoiceTmpInfo implements Serializable {
    /**
     * All fields are plain strings, as entered or scanned, and no format is checked here. The
     * class is Serializable so it can travel as an Intent extra.
     */
    private String code;//发票代码
    private String number;//发票号码
    private String date;//开票日期
    private String check;//校验码
    private String value;//金额
    private String path;//照片路径

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCheck() {
        return check;
    }

    public void setCheck(String check) {
        this.check = check;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
