/*
 * Carries a server reply made of a result status object and one URL string, exposed through plain
 * getters and setters with no checks.
 */
package com.galdador.ehealth.response;

import com.galdador.model.TResult;

public class AdviceNoteResponse {

    private TResult Result;

    private String Url;

    public TResult getResult() {
        return Result;
    }

    public void setResult(TResult Result) {
        this.Result = Result;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }
}
