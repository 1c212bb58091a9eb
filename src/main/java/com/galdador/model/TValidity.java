/*
 * Bean for a reply's status code, message and nested Model, each held exactly as its setter
 * receives it; code is a string, so callers compare it as text rather than as a number.
 */
package com.galdador.model;

/**
 * Reply of Report/GetMemoryReport.ashx: {"code":"0","message":"…","model":{…}}.
 */
public class TValidity {

    private String code;

    private String message;

    private Model model;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Model getModel() {
        return model;
    }

    public void setModel(Model model) {
        this.model = model;
    }
}
