package com.galdador.ehealth.response;

import java.util.List;

/**
 * Notice envelope {"code":200,"result":[…]}; 200 means the list is valid.
 */
public class FileNoticeResponse {

    private int code;

    private List<NoticeResponse> result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<NoticeResponse> getResult() {
        return result;
    }

    public void setResult(List<NoticeResponse> result) {
        this.result = result;
    }
}
