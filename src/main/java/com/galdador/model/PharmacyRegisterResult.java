package com.galdador.model;

/**
 * Holds one TResult in a field named Result, with its getter and setter.
 */
public class PharmacyRegisterResult {

    private TResult Result;

    public TResult getResult() {
        return Result;
    }

    public void setResult(TResult Result) {
        this.Result = Result;
    }
}
