/*
 * Holds one log entry linked to a report through REPT_KY, as six String fields with plain
 * accessors and no behaviour.
 */
package com.galdador.model;

/**
 * Implements no interface and declares no constructor. It is built empty, with every field null,
 * and filled one field at a time through the setters.
 */
public class TReportLog {

    private String LGLG_TYPE;

    public String getLGLG_TYPE() {
        return LGLG_TYPE;
    }

    public void setLGLG_TYPE(String lGLG_TYPE) {
        LGLG_TYPE = lGLG_TYPE;
    }

    private String LGLG_DESC;

    public String getLGLG_DESC() {
        return LGLG_DESC;
    }

    public void setLGLG_DESC(String lGLG_DESC) {
        LGLG_DESC = lGLG_DESC;
    }

    private String LGLG_KY;

    public String getLGLG_KY() {
        return LGLG_KY;
    }

    public void setLGLG_KY(String lGLG_KY) {
        LGLG_KY = lGLG_KY;
    }

    private String REPT_KY;

    public String getREPT_KY() {
        return REPT_KY;
    }

    public void setREPT_KY(String rEPT_KY) {
        REPT_KY = rEPT_KY;
    }

    private String LGLG_DT;

    public String getLGLG_DT() {
        return LGLG_DT;
    }

    public void setLGLG_DT(String lGLG_DT) {
        LGLG_DT = lGLG_DT;
    }

    private String LGLG_USER;

    public String getLGLG_USER() {
        return LGLG_USER;
    }

    public void setLGLG_USER(String lGLG_USER) {
        LGLG_USER = lGLG_USER;
    }
}
