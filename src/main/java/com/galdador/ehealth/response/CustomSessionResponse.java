/*
 * Carries a server reply holding a result status and a list of CustomSession entries, each passed
 * through plain getters and setters with no validation.
 */
package com.galdador.ehealth.response;

import com.galdador.model.CustomSession;
import com.galdador.model.TResult;

import java.util.List;

public class CustomSessionResponse {

    private TResult Result;

    private List<CustomSession> SessionList;

    public TResult getResult() {
        return Result;
    }

    public void setResult(TResult Result) {
        this.Result = Result;
    }

    public List<CustomSession> getSessionList() {
        return SessionList;
    }

    public void setSessionList(List<CustomSession> SessionList) {
        this.SessionList = SessionList;
    }
}
