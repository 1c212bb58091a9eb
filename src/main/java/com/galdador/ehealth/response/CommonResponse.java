/*
 * Wraps any single model in the shared result envelope; the type parameter T fixes what getModel
 * returns, so one class serves every reply of that shape.
 */
package com.galdador.ehealth.response;

import com.galdador.model.TResult;

/**
 * Standard envelope: {"Result":{"ResultCode":0,"ResultDesc":"…"},"Model":…}.
 */
public class CommonResponse<T> {

    private TResult Result;

    private T Model;

    public TResult getResult() {
        return Result;
    }

    public void setResult(TResult Result) {
        this.Result = Result;
    }

    public T getModel() {
        return Model;
    }

    public void setModel(T Model) {
        this.Model = Model;
    }
}
