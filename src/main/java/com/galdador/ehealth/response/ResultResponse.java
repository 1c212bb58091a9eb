/*
 * Carries a reply with only a result status and no payload of its own.
 */
package com.galdador.ehealth.response;

import com.galdador.model.TResult;

public class ResultResponse {

    private TResult Result;

    public TResult getResult() {
        return Result;
    }

    public void setResult(TResult Result) {
        this.Result = Result;
    }
}
