/*
 * A plain bean for a fund query reply, read through getters and setters. The fund rows are nested
 * as the static Fund class.
 */
package com.galdador.model.Pharmacy;

import java.util.List;

/**
 * Fund rows of a card plus an error code and message; errorCode 0 means success.
 */
public class UserFund {

    /**
     * The row count is reported alongside the data; nothing here checks it against rows.size().
     */
    private int total;

    private String errorMessage;

    private List<Fund> rows;

    private int errorCode;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public List<Fund> getRows() {
        return rows;
    }

    public void setRows(List<Fund> rows) {
        this.rows = rows;
    }

    /**
     * One fund row carrying only its amount, kept as a String.
     */
    public static class Fund {

        private String amt;

        public String getAmt() {
            return amt;
        }

        public void setAmt(String amt) {
            this.amt = amt;
        }
    }
}
