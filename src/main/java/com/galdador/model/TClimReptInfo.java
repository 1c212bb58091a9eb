/*
 * Holds seven String values for one file record, keyed by KY and stored alongside PLPL_ID and
 * MEME_KY, with plain getters and setters.
 */
package com.galdador.model;

/**
 * Unlike the other model classes it does not implement Serializable, so writing it with Java
 * object serialization throws NotSerializableException.
 */
public class TClimReptInfo {

    private String KY;
    private String PLPL_ID;
    private String MEME_KY;
    private String FILE_TYPE;
    private String FILE_PATH;
    private String FILE_SEZE;
    private String CREATE_DT;
    public String getKY() {
        return KY;
    }
    public void setKY(String KY) {
        this.KY = KY;
    }
    public String getMEME_KY() {
        return MEME_KY;
    }
    public void setMEME_KY(String MEME_KY) {
        this.MEME_KY = MEME_KY;
    }
    public String getPLPL_ID() {
        return PLPL_ID;
    }
    public void setPLPL_ID(String PLPL_ID) {
        this.PLPL_ID = PLPL_ID;
    }
    public String getFILE_TYPE() {
        return FILE_TYPE;
    }
    public void setFILE_TYPE(String FILE_TYPE) {
        this.FILE_TYPE = FILE_TYPE;
    }
    public String getFILE_PATH() {
        return FILE_PATH;
    }
    public void setFILE_PATH(String FILE_PATH) {
        this.FILE_PATH = FILE_PATH;
    }
    /**
     * FILE_SEZE holds the size as text, so comparing sizes needs parsing first; compared as
     * Strings, "900" sorts after "1200".
     */
    public String getFILE_SEZE() {
        return FILE_SEZE;
    }
    public void setFILE_SEZE(String FILE_SEZE) {
        this.FILE_SEZE = FILE_SEZE;
    }
    public String getCREATE_DT() {
        return CREATE_DT;
    }
    public void setCREATE_DT(String CREATE_DT) {
        this.CREATE_DT = CREATE_DT;
    }


}
