/*
 * Holds a reply's status code and description directly as fields, for replies whose status is not
 * wrapped in a TResult; ResultCode reads as 0 until it is set.
 */
package com.galdador.ehealth.response;

/**
 * Flat result: {"ResultCode":0,"ResultDesc":"…"}, without a nested Result object.
 */
public class HttpResult {

    private int ResultCode;

    private String ResultDesc;

    public int getResultCode() {
        return ResultCode;
    }

    public void setResultCode(int ResultCode) {
        this.ResultCode = ResultCode;
    }

    public String getResultDesc() {
        return ResultDesc;
    }

    public void setResultDesc(String ResultDesc) {
        this.ResultDesc = ResultDesc;
    }
}
