/*
 * Holds one invoice main record as a mutable bean of String fields. Each field has a setter that
 * takes a value named param and a getter that returns the field as stored, with no checks or
 * conversion, and unset fields read as null. Unlike InvoiceDetailInfo, this class does not
 * implement Serializable, so writing an instance with ObjectOutputStream throws
 * NotSerializableException.
 */
package com.galdador.ehealth.ui.health.quickFund;

/**
 * 发票主信息类
 */
public class InvoiceInfo {
    /**
     * The three _KY fields are independent strings. Nothing here links IMEY_KY, REPT_KY and IMG_KY
     * or checks that they are set together.
     */
    private String IMEY_KY;//IMEY_KY
    private String REPT_KY;//REPT_KY
    private String IMG_KY;//IMG_KY
    private String INP_FADM;//INP_FADM
    private String INP_FPHM;//INP_FPHM
    private String INP_KPRQ;//INP_KPRQ
    private String INP_JYM;//INP_JYM
    /**
     * The amount is text, so "0" and "0.00" are unequal strings; parse the value before doing
     * arithmetic or comparisons.
     */
    private String INP_SQJE_AMT;//INP_SQJE_AMT
    /**
     * Stored and returned exactly as given; nothing here checks that it forms a valid URL or loads
     * it.
     */
    private String IMAGE_URL;
    /**
     * The four INP_TEMP fields are separate slots with identical accessors, so setting one leaves
     * the others null.
     */
    private String INP_TEMP1;//INP_TEMP1
    private String INP_TEMP2;//INP_TEMP2
    private String INP_TEMP3;//INP_TEMP3
    private String INP_TEMP4;//INP_TEMP4
    private String CREATE_DT;//CREATE_DT
    private String CREATE_USER;//CREATE_USER
    /**
     * Flags and statuses are free strings, so any value can be stored, including ones no caller
     * expects. Code that reads them must handle unknown values.
     */
    private String INPUT_FLAG;//INPUT_FLAG
    private String SYSV_STS;//SYSV_STS
    private String CHECK_DATA;//CHECK_DATA
    private String CHECK_RESULT_CODE;//CHECK_RESULT_CODE
    private String CHECK_RESULT_DESC;//CHECK_RESULT_DESC
    /**
     * The RCD_ group is set separately from CREATE_DT and CREATE_USER, so updating one group does
     * not touch the other.
     */
    private String RCD_DTSMP;//RCD_DTSMP
    private String RCD_USER;//RCD_USER
    private String RCD_STS;//RCD_STS
    private String RCD_REMARK;//RCD_REMARK


    /**
     * equals and hashCode are not overridden, so two instances with the same field values are
     * unequal and count as distinct keys in a HashSet or HashMap.
     */
    public String getIMAGE_URL() {
        return IMAGE_URL;
    }

    public void setIMAGE_URL(String IMAGE_URL) {
        this.IMAGE_URL = IMAGE_URL;
    }

    public void setIMEY_KY(String param) {
        this.IMEY_KY = param;
    }

    public String getIMEY_KY() {
        return this.IMEY_KY;
    }

    public void setREPT_KY(String param) {
        this.REPT_KY = param;
    }

    public String getREPT_KY() {
        return this.REPT_KY;
    }

    public void setIMG_KY(String param) {
        this.IMG_KY = param;
    }

    public String getIMG_KY() {
        return this.IMG_KY;
    }

    public void setINP_FADM(String param) {
        this.INP_FADM = param;
    }

    public String getINP_FADM() {
        return this.INP_FADM;
    }

    public void setINP_FPHM(String param) {
        this.INP_FPHM = param;
    }

    public String getINP_FPHM() {
        return this.INP_FPHM;
    }

    public void setINP_KPRQ(String param) {
        this.INP_KPRQ = param;
    }

    public String getINP_KPRQ() {
        return this.INP_KPRQ;
    }

    public void setINP_JYM(String param) {
        this.INP_JYM = param;
    }

    public String getINP_JYM() {
        return this.INP_JYM;
    }

    public void setINP_SQJE_AMT(String param) {
        this.INP_SQJE_AMT = param;
    }

    public String getINP_SQJE_AMT() {
        return this.INP_SQJE_AMT;
    }

    public void setINP_TEMP1(String param) {
        this.INP_TEMP1 = param;
    }

    public String getINP_TEMP1() {
        return this.INP_TEMP1;
    }

    public void setINP_TEMP2(String param) {
        this.INP_TEMP2 = param;
    }

    public String getINP_TEMP2() {
        return this.INP_TEMP2;
    }

    public void setINP_TEMP3(String param) {
        this.INP_TEMP3 = param;
    }

    public String getINP_TEMP3() {
        return this.INP_TEMP3;
    }

    public void setINP_TEMP4(String param) {
        this.INP_TEMP4 = param;
    }

    public String getINP_TEMP4() {
        return this.INP_TEMP4;
    }

    public void setCREATE_DT(String param) {
        this.CREATE_DT = param;
    }

    public String getCREATE_DT() {
        return this.CREATE_DT;
    }

    public void setCREATE_USER(String param) {
        this.CREATE_USER = param;
    }

    public String getCREATE_USER() {
        return this.CREATE_USER;
    }

    public void setINPUT_FLAG(String param) {
        this.INPUT_FLAG = param;
    }

    public String getINPUT_FLAG() {
        return this.INPUT_FLAG;
    }

    public void setSYSV_STS(String param) {
        this.SYSV_STS = param;
    }

    public String getSYSV_STS() {
        return this.SYSV_STS;
    }

    public void setCHECK_DATA(String param) {
        this.CHECK_DATA = param;
    }

    public String getCHECK_DATA() {
        return this.CHECK_DATA;
    }

    public void setCHECK_RESULT_CODE(String param) {
        this.CHECK_RESULT_CODE = param;
    }

    public String getCHECK_RESULT_CODE() {
        return this.CHECK_RESULT_CODE;
    }

    public void setCHECK_RESULT_DESC(String param) {
        this.CHECK_RESULT_DESC = param;
    }

    public String getCHECK_RESULT_DESC() {
        return this.CHECK_RESULT_DESC;
    }

    public void setRCD_DTSMP(String param) {
        this.RCD_DTSMP = param;
    }

    public String getRCD_DTSMP() {
        return this.RCD_DTSMP;
    }

    public void setRCD_USER(String param) {
        this.RCD_USER = param;
    }

    public String getRCD_USER() {
        return this.RCD_USER;
    }

    public void setRCD_STS(String param) {
        this.RCD_STS = param;
    }

    public String getRCD_STS() {
        return this.RCD_STS;
    }

    public void setRCD_REMARK(String param) {
        this.RCD_REMARK = param;
    }

    /**
     * Returns null until setRCD_REMARK is called, and afterwards returns the last string passed,
     * unchanged.
     */
    public String getRCD_REMARK() {
        return this.RCD_REMARK;
    }

}
