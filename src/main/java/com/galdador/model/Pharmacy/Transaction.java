/*
 * Carries a list response for transactions: a total count, an error code and message, and the rows
 * as nested TransactionDetail objects. Every member is a plain getter/setter pair with no checks
 * or derived values. Callers read total and rows independently, and nothing ties one to the other.
 */
package com.galdador.model.Pharmacy;

import java.util.List;

public class Transaction {

    /**
     * Set separately from rows; nothing here makes it equal rows.size().
     */
    private int total;

    private String errorMessage;

    /**
     * Null until setRows is called. The getter hands back the same list object it was given, so a
     * change made through one reference is seen through every other.
     */
    private List<TransactionDetail> rows;

    /**
     * A primitive int, so it reads 0 when never set, the same as an explicitly stored 0.
     */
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

    public List<TransactionDetail> getRows() {
        return rows;
    }

    public void setRows(List<TransactionDetail> rows) {
        this.rows = rows;
    }

    /**
     * Static nested type, so a TransactionDetail can be created without an enclosing Transaction.
     * Each one holds a single row's merchant, shop, amount, date, card and code fields.
     */
    public static class TransactionDetail {

        private String changeCode;

        private String merchantName;

        /**
         * The only numeric field of the row; transDate is kept as text, so any date parsing or
         * ordering is left to the caller.
         */
        private double transAmt;

        private String cardCode;

        private String transName;

        private String transCode;

        private String personCode;

        private String invoiceUrl;

        private String transDate;

        private String shopName;


        public String getTransCode() {
            return transCode;
        }

        public void setTransCode(String transCode) {
            this.transCode = transCode;
        }

        public String getInvoiceUrl() {
            return invoiceUrl;
        }

        public void setInvoiceUrl(String invoiceUrl) {
            this.invoiceUrl = invoiceUrl;
        }

        public String getTransDate() {
            return transDate;
        }

        public void setTransDate(String transDate) {
            this.transDate = transDate;
        }

        public String getPersonCode() {
            return personCode;
        }

        public void setPersonCode(String personCode) {
            this.personCode = personCode;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getChangeCode() {
            return changeCode;
        }

        public void setChangeCode(String changeCode) {
            this.changeCode = changeCode;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public double getTransAmt() {
            return transAmt;
        }

        public void setTransAmt(double transAmt) {
            this.transAmt = transAmt;
        }

        public String getCardCode() {
            return cardCode;
        }

        public void setCardCode(String cardCode) {
            this.cardCode = cardCode;
        }

        public String getTransName() {
            return transName;
        }

        public void setTransName(String transName) {
            this.transName = transName;
        }
    }

}
