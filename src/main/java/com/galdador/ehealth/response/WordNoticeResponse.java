/*
 * Holds a notice reply whose result is one NoticeResponse rather than the list
 * LatelyNoticeResponse carries; code reads 0 until it is set.
 */
package com.galdador.ehealth.response;

/**
 * Notice envelope {"code":200,"result":{…}}; 200 means a notice is present.
 */
public class WordNoticeResponse {

    private int code;

    private NoticeResponse result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public NoticeResponse getResult() {
        return result;
    }

    public void setResult(NoticeResponse result) {
        this.result = result;
    }
}
