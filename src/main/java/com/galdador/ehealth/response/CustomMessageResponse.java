/*
 * Carries a server reply holding a result status and a list of CustomMessage entries; unlike
 * SessionAndMessageResponse it has no session, only the messages.
 */
package com.galdador.ehealth.response;

import com.galdador.model.CustomMessage;
import com.galdador.model.TResult;

import java.util.List;

public class CustomMessageResponse {

    private TResult Result;

    private List<CustomMessage> MessageList;

    public TResult getResult() {
        return Result;
    }

    public void setResult(TResult Result) {
        this.Result = Result;
    }

    public List<CustomMessage> getMessageList() {
        return MessageList;
    }

    public void setMessageList(List<CustomMessage> MessageList) {
        this.MessageList = MessageList;
    }
}
