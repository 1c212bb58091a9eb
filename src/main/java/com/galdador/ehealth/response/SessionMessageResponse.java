/*
 * Carries a reply that pairs one CustomSession with a single CustomMessage and the result status,
 * the one-message counterpart of SessionAndMessageResponse; getters return exactly what the
 * setters stored.
 */
package com.galdador.ehealth.response;

import com.galdador.model.CustomMessage;
import com.galdador.model.CustomSession;
import com.galdador.model.TResult;

public class SessionMessageResponse {

    private TResult Result;

    private CustomSession Session;

    private CustomMessage Message;

    public TResult getResult() {
        return Result;
    }

    public void setResult(TResult Result) {
        this.Result = Result;
    }

    public CustomSession getSession() {
        return Session;
    }

    public void setSession(CustomSession Session) {
        this.Session = Session;
    }

    public CustomMessage getMessage() {
        return Message;
    }

    public void setMessage(CustomMessage Message) {
        this.Message = Message;
    }
}
