/*
 * Carries a reply that pairs one CustomSession with a list of CustomMessage entries and the result
 * status. It differs from SessionMessageResponse, which holds a single message, and from
 * CustomMessageResponse, which holds messages without a session; all fields are set and read
 * without checks.
 */
package com.galdador.ehealth.response;

import com.galdador.model.CustomMessage;
import com.galdador.model.CustomSession;
import com.galdador.model.TResult;

import java.util.List;

public class SessionAndMessageResponse {

    private TResult Result;

    private CustomSession Session;

    private List<CustomMessage> MessageList;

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

    public List<CustomMessage> getMessageList() {
        return MessageList;
    }

    public void setMessageList(List<CustomMessage> MessageList) {
        this.MessageList = MessageList;
    }
}
