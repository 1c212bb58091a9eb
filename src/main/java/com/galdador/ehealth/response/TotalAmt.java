/*
 * Carries a result status and a total amount kept as a String, so no number parsing or rounding
 * happens here.
 */
package com.galdador.ehealth.response;

import com.galdador.model.TResult;

public class TotalAmt {

    private TResult Result;

    private String TotalAmt;

    public TResult getResult() {
        return Result;
    }

    public void setResult(TResult Result) {
        this.Result = Result;
    }

    public String getTotalAmt() {
        return TotalAmt;
    }

    public void setTotalAmt(String TotalAmt) {
        this.TotalAmt = TotalAmt;
    }
}
