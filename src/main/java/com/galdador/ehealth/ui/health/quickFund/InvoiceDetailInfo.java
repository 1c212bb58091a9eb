/*
 * Holds one invoice detail record as a mutable bean of String fields, each read and written only
 * through its own getter and setter, with no checks, conversion or derived values. Every field
 * starts null and keeps whatever string the last setter call stored, including null or empty. The
 * fields fall into groups by prefix: the INP_ values, the CREATE_, DATA_ and SYSV_ values, the
 * CHECK_ values and the RES_ values. The class implements Serializable, and no field is transient,
 * so Java serialization writes and reads back the whole record.
 */
package com.galdador.ehealth.ui.health.quickFund;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure. Adding,
 * removing or renaming a field changes that value, and previously serialized instances then fail
 * to deserialize with InvalidClassException. equals and hashCode are not overridden, so two
 * instances holding identical strings are unequal unless they are the same object.
 */
public class InvoiceDetailInfo implements Serializable {
    /**
     * Each trailing comment only repeats its field's own name in quotes. The getter and setter
     * suffixes use the same spelling, so renaming a field means renaming both accessors to keep
     * them paired.
     */
    private String IVCH_KY;//"IVCH_KY"

    private String INP_FADM;//"INP_FADM"

    private String INP_FPHM;//"INP_FPHM"

    private String INP_KPRQ;//"INP_KPRQ"

    /**
     * This class spells this field INP_JVM, while InvoiceInfo in the same package has INP_JYM next
     * to otherwise matching INP_ fields. Copying between the two classes by property name
     * therefore leaves this value unset.
     */
    private String INP_JVM;//"INP_JVM"

    /**
     * Amounts are kept as text, not numbers, so "12.5" and "12.50" are different strings and
     * equals returns false for them. Any sum or comparison must parse the value first.
     */
    private String INP_SQJE_AMT;//"INP_SQJE_AMT"

    /**
     * Stored as a plain string with no date parsing, so its format is whatever the caller
     * supplied.
     */
    private String CREATE_DT;//"CREATE_DT"

    private String CREATE_USER;//"CREATE_USER"

    private String DATA_SOURCE;//"DATA_SOURCE"

    private String SYSV_STS;//"SYSV_STS"

    private String CHECK_DATA;//"CHECK_DATA"

    private String DATA_REPORT_ID;//"DATA_REPORT_ID"

    private String CHECK_RESULT_CODE;//"CHECK_RESULT_CODE"

    private String CHECK_RESULT_DESC;//"CHECK_RESULT_DESC"

    /**
     * Holds JSON only as text, and nothing here parses or validates it.
     */
    private String CHECK_RESULT_JSON;//"CHECK_RESULT_JSON"

    /**
     * The RES_ fields are independent of the INP_ fields with the same suffix. Setting RES_FPHM
     * does not change INP_FPHM, so each side must be set separately.
     */
    private String RES_SUCCESS;//"RES_SUCCESS"

    private String RES_FPDM;//"RES_FPDM"

    private String RES_FPLX;//"RES_FPLX"

    private String RES_FPHM;//"RES_FPHM"

    private String RES_KPRQ;//"RES_KPRQ"

    private String RES_XFMC;//"RES_XFMC"

    private String RES_XFNSRSBH;//"RES_XFNSRSBH"

    private String RES_XFCONTACT;//"RES_XFCONTACT"

    private String RES_XFBANK;//"RES_XFBANK"

    private String RES_GFMC;//"RES_GFMC"

    private String RES_GFNSRSBH;//"RES_GFNSRSBH"

    private String RES_GFCONTACT;//"RES_GFCONTACT"

    private String RES_GFBANK;//"RES_GFBANK"

    private String RES_CODE;//"RES_CODE"

    private String RES_NUM;//"RES_NUM"

    private String RES_DEL;//"RES_DEL"

    /**
     * Like INP_SQJE_AMT, these RES_ amount fields are strings, so compareTo orders them
     * lexicographically: "100.00" sorts before "99.00" because '1' is less than '9'.
     */
    private String RES_TAXAMOUNT;//"RES_TAXAMOUNT"

    private String RES_GOODSAMOUNT;//"RES_GOODSAMOUNT"

    private String RES_SUMAMOUNT;//"RES_SUMAMOUNT"

    private String RES_QUANTITYAMOUNT;//"RES_QUANTITYAMOUNT"

    private String RES_UPDATETIME;//"RES_UPDATETIME"

    /**
     * A count held as text compares the same way: "10".compareTo("9") is negative, so parse to an
     * integer before comparing counts.
     */
    private String RES_QUERYCOUNT;//"RES_QUERYCOUNT"

    private String RES_REMARK;//"RES_REMARK"


    /**
     * Getters return the stored reference directly, and a field that was never set returns null.
     * Callers that invoke methods on the result need a null check.
     */
    public String getIVCH_KY() {
        return IVCH_KY;
    }

    /**
     * Setters overwrite without comparing to the old value and accept null or empty strings, so
     * the last call wins.
     */
    public void setIVCH_KY(String IVCH_KY) {
        this.IVCH_KY = IVCH_KY;
    }

    public String getINP_FADM() {
        return INP_FADM;
    }

    public void setINP_FADM(String INP_FADM) {
        this.INP_FADM = INP_FADM;
    }

    public String getINP_FPHM() {
        return INP_FPHM;
    }

    public void setINP_FPHM(String INP_FPHM) {
        this.INP_FPHM = INP_FPHM;
    }

    public String getINP_KPRQ() {
        return INP_KPRQ;
    }

    public void setINP_KPRQ(String INP_KPRQ) {
        this.INP_KPRQ = INP_KPRQ;
    }

    public String getINP_JVM() {
        return INP_JVM;
    }

    public void setINP_JVM(String INP_JVM) {
        this.INP_JVM = INP_JVM;
    }

    public String getINP_SQJE_AMT() {
        return INP_SQJE_AMT;
    }

    public void setINP_SQJE_AMT(String INP_SQJE_AMT) {
        this.INP_SQJE_AMT = INP_SQJE_AMT;
    }

    public String getCREATE_DT() {
        return CREATE_DT;
    }

    public void setCREATE_DT(String CREATE_DT) {
        this.CREATE_DT = CREATE_DT;
    }

    public String getCREATE_USER() {
        return CREATE_USER;
    }

    public void setCREATE_USER(String CREATE_USER) {
        this.CREATE_USER = CREATE_USER;
    }

    public String getDATA_SOURCE() {
        return DATA_SOURCE;
    }

    public void setDATA_SOURCE(String DATA_SOURCE) {
        this.DATA_SOURCE = DATA_SOURCE;
    }

    public String getSYSV_STS() {
        return SYSV_STS;
    }

    public void setSYSV_STS(String SYSV_STS) {
        this.SYSV_STS = SYSV_STS;
    }

    public String getCHECK_DATA() {
        return CHECK_DATA;
    }

    public void setCHECK_DATA(String CHECK_DATA) {
        this.CHECK_DATA = CHECK_DATA;
    }

    public String getDATA_REPORT_ID() {
        return DATA_REPORT_ID;
    }

    public void setDATA_REPORT_ID(String DATA_REPORT_ID) {
        this.DATA_REPORT_ID = DATA_REPORT_ID;
    }

    public String getCHECK_RESULT_CODE() {
        return CHECK_RESULT_CODE;
    }

    public void setCHECK_RESULT_CODE(String CHECK_RESULT_CODE) {
        this.CHECK_RESULT_CODE = CHECK_RESULT_CODE;
    }

    public String getCHECK_RESULT_DESC() {
        return CHECK_RESULT_DESC;
    }

    public void setCHECK_RESULT_DESC(String CHECK_RESULT_DESC) {
        this.CHECK_RESULT_DESC = CHECK_RESULT_DESC;
    }

    public String getCHECK_RESULT_JSON() {
        return CHECK_RESULT_JSON;
    }

    public void setCHECK_RESULT_JSON(String CHECK_RESULT_JSON) {
        this.CHECK_RESULT_JSON = CHECK_RESULT_JSON;
    }

    public String getRES_SUCCESS() {
        return RES_SUCCESS;
    }

    public void setRES_SUCCESS(String RES_SUCCESS) {
        this.RES_SUCCESS = RES_SUCCESS;
    }

    public String getRES_FPDM() {
        return RES_FPDM;
    }

    public void setRES_FPDM(String RES_FPDM) {
        this.RES_FPDM = RES_FPDM;
    }

    public String getRES_FPLX() {
        return RES_FPLX;
    }

    public void setRES_FPLX(String RES_FPLX) {
        this.RES_FPLX = RES_FPLX;
    }

    public String getRES_FPHM() {
        return RES_FPHM;
    }

    public void setRES_FPHM(String RES_FPHM) {
        this.RES_FPHM = RES_FPHM;
    }

    public String getRES_KPRQ() {
        return RES_KPRQ;
    }

    public void setRES_KPRQ(String RES_KPRQ) {
        this.RES_KPRQ = RES_KPRQ;
    }

    public String getRES_XFMC() {
        return RES_XFMC;
    }

    public void setRES_XFMC(String RES_XFMC) {
        this.RES_XFMC = RES_XFMC;
    }

    public String getRES_XFNSRSBH() {
        return RES_XFNSRSBH;
    }

    public void setRES_XFNSRSBH(String RES_XFNSRSBH) {
        this.RES_XFNSRSBH = RES_XFNSRSBH;
    }

    public String getRES_XFCONTACT() {
        return RES_XFCONTACT;
    }

    public void setRES_XFCONTACT(String RES_XFCONTACT) {
        this.RES_XFCONTACT = RES_XFCONTACT;
    }

    public String getRES_XFBANK() {
        return RES_XFBANK;
    }

    public void setRES_XFBANK(String RES_XFBANK) {
        this.RES_XFBANK = RES_XFBANK;
    }

    public String getRES_GFMC() {
        return RES_GFMC;
    }

    public void setRES_GFMC(String RES_GFMC) {
        this.RES_GFMC = RES_GFMC;
    }

    public String getRES_GFNSRSBH() {
        return RES_GFNSRSBH;
    }

    public void setRES_GFNSRSBH(String RES_GFNSRSBH) {
        this.RES_GFNSRSBH = RES_GFNSRSBH;
    }

    public String getRES_GFCONTACT() {
        return RES_GFCONTACT;
    }

    public void setRES_GFCONTACT(String RES_GFCONTACT) {
        this.RES_GFCONTACT = RES_GFCONTACT;
    }

    public String getRES_GFBANK() {
        return RES_GFBANK;
    }

    public void setRES_GFBANK(String RES_GFBANK) {
        this.RES_GFBANK = RES_GFBANK;
    }

    public String getRES_CODE() {
        return RES_CODE;
    }

    public void setRES_CODE(String RES_CODE) {
        this.RES_CODE = RES_CODE;
    }

    public String getRES_NUM() {
        return RES_NUM;
    }

    public void setRES_NUM(String RES_NUM) {
        this.RES_NUM = RES_NUM;
    }

    public String getRES_DEL() {
        return RES_DEL;
    }

    public void setRES_DEL(String RES_DEL) {
        this.RES_DEL = RES_DEL;
    }

    public String getRES_TAXAMOUNT() {
        return RES_TAXAMOUNT;
    }

    public void setRES_TAXAMOUNT(String RES_TAXAMOUNT) {
        this.RES_TAXAMOUNT = RES_TAXAMOUNT;
    }

    public String getRES_GOODSAMOUNT() {
        return RES_GOODSAMOUNT;
    }

    public void setRES_GOODSAMOUNT(String RES_GOODSAMOUNT) {
        this.RES_GOODSAMOUNT = RES_GOODSAMOUNT;
    }

    public String getRES_SUMAMOUNT() {
        return RES_SUMAMOUNT;
    }

    public void setRES_SUMAMOUNT(String RES_SUMAMOUNT) {
        this.RES_SUMAMOUNT = RES_SUMAMOUNT;
    }

    public String getRES_QUANTITYAMOUNT() {
        return RES_QUANTITYAMOUNT;
    }

    public void setRES_QUANTITYAMOUNT(String RES_QUANTITYAMOUNT) {
        this.RES_QUANTITYAMOUNT = RES_QUANTITYAMOUNT;
    }

    public String getRES_UPDATETIME() {
        return RES_UPDATETIME;
    }

    public void setRES_UPDATETIME(String RES_UPDATETIME) {
        this.RES_UPDATETIME = RES_UPDATETIME;
    }

    public String getRES_QUERYCOUNT() {
        return RES_QUERYCOUNT;
    }

    public void setRES_QUERYCOUNT(String RES_QUERYCOUNT) {
        this.RES_QUERYCOUNT = RES_QUERYCOUNT;
    }

    public String getRES_REMARK() {
        return RES_REMARK;
    }

    /**
     * RES_REMARK is the last field. Any new field needs its own getter and setter pair here, and
     * because the serialization UID is computed, adding one breaks reading older serialized
     * copies.
     */
    public void setRES_REMARK(String RES_REMARK) {
        this.RES_REMARK = RES_REMARK;
    }
}
