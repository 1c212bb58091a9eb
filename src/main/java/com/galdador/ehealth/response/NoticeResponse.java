/*
 * Holds one notice as the notice replies send it: a title, the body text, a publish date, and the
 * attached file's path and size. Every field is a String, the date and the size included, so
 * nothing is parsed or checked here and any conversion to a date or number falls to the code that
 * reads them.
 */
package com.galdador.ehealth.response;

public class NoticeResponse {

    private String TITLE;

    private String CONTENT;

    private String PUBLISH_DATE_CHINA;

    /**
     * Absolute URL of the notice file.
     */
    private String FILE_PATH;

    private String FILE_SIZE;

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getCONTENT() {
        return CONTENT;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }

    public String getPUBLISH_DATE_CHINA() {
        return PUBLISH_DATE_CHINA;
    }

    public void setPUBLISH_DATE_CHINA(String PUBLISH_DATE_CHINA) {
        this.PUBLISH_DATE_CHINA = PUBLISH_DATE_CHINA;
    }

    public String getFILE_PATH() {
        return FILE_PATH;
    }

    public void setFILE_PATH(String FILE_PATH) {
        this.FILE_PATH = FILE_PATH;
    }

    public String getFILE_SIZE() {
        return FILE_SIZE;
    }

    public void setFILE_SIZE(String FILE_SIZE) {
        this.FILE_SIZE = FILE_SIZE;
    }
}
