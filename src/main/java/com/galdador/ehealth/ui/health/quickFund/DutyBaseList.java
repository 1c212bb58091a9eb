/*
 * Holds a flat record of text properties, each a private String with a public getter and setter
 * that read or write it unchanged. Nothing here is computed, checked or converted. Every value,
 * amounts and percentages included, stays the exact text it was given, and a property never set
 * reads back as null. The class is Serializable, so an instance can travel whole inside an Intent
 * extra or a Bundle.
 */
package com.galdador.ehealth.ui.health.quickFund;

import java.io.Serializable;

/**
 * There is no explicit constructor, so the implicit no-argument one leaves every field null.
 * equals, hashCode and toString are not overridden, so two instances holding the same values are
 * still unequal under equals. With no serialVersionUID declared, Java serialization derives the
 * stream identifier from the class shape. Adding, removing or renaming a field or method therefore
 * stops bytes written by an older build from reading back.
 */
public class DutyBaseList implements Serializable {
    /**
     * Field order and the spaces or tabs after each name carry no meaning, since accessors reach
     * fields by name; a few fields are declared further down beside or after their accessors.
     */
    private String clvtFrmDt    ;
    private String icdCode      ;
    /**
     * Read and written only through getPdpdId and setPdpdId; pdpdName below is a separate field
     * and is never filled from this one.
     */
    private String pdpdId       ;//	产品代码
    private String rcdDtstmp    ;
    private String rcdRemark    ;
    private String rcdSts       ;
    private String rcdUserid    ;
    private String rvprAllowPayunit  ;
    private String rvprComment  ;
    /**
     * Like every amount here it is kept as a String, so a caller that compares or sums limits must
     * parse it and handle null or non-numeric text itself; for example "500.00" and "500" are
     * different values here even though they parse to the same number.
     */
    private String rvprDayLimitAmt  ;//	每日限额
    private String rvprDayoutofdutyAmt  ;
    private String rvprDeductAmt;//	免赔额
    private String rvprKy   ;
    private String rvprMdeiPayAmt   ;//	医保支付费用
    private String rvprOthdeductAmt ;
    private String rvprOutUnit  ;
    private String rvprOutmodeCode  ;
    private String rvprPayConclusionCode;
    private String rvprPaymentAmt;
    /**
     * Stored as given with no scale applied, so nothing here decides whether "80" or "0.8" is
     * meant; the writer and every reader must agree on the form.
     */
    private String rvprPaypercent;
    private String rvprRealpayAmt;
    private String rvprShipAmt	;
    private String rvprSpaceAmt	;
    private String rvprTotalAmt;
    private String rvprYearLimitAmt;
    private String rvprYearoutofdutyAmt;
    private String subdutyId	      ;
    private String bfbfId    	      ;
    private String bfbfName    	      ;
    private String bfbfTypeCode    	  ;
    private String bfbfTypeDesc    	  ;
    private String climKy    ;
    private String clsvCode  ;
    private String clsvName  ;
    private String clvtHphpName;
    /**
     * Because the field name itself begins with get, its accessors are getGetdutyId and
     * setGetdutyId, and the bean property name derived from them is still getdutyId.
     */
    private String getdutyId ;
    private String getdutyName;
    private String pdpdName  ;
    private String rvprReasonableAmt;
    private String rvprOrgreasonableAmt	;


    /**
     * Every getter returns the stored reference and every setter assigns its argument with no null
     * check, so passing null clears a value; Strings are immutable, so a returned value cannot
     * change the stored one.
     */
    public String getBfbfId() {
        return bfbfId;
    }

    public void setBfbfId(String bfbfId) {
        this.bfbfId = bfbfId;
    }

    public String getBfbfName() {
        return bfbfName;
    }

    public void setBfbfName(String bfbfName) {
        this.bfbfName = bfbfName;
    }

    public String getBfbfTypeCode() {
        return bfbfTypeCode;
    }

    public void setBfbfTypeCode(String bfbfTypeCode) {
        this.bfbfTypeCode = bfbfTypeCode;
    }

    public String getBfbfTypeDesc() {
        return bfbfTypeDesc;
    }

    public void setBfbfTypeDesc(String bfbfTypeDesc) {
        this.bfbfTypeDesc = bfbfTypeDesc;
    }

    public String getClimKy() {
        return climKy;
    }

    public void setClimKy(String climKy) {
        this.climKy = climKy;
    }

    public String getClsvCode() {
        return clsvCode;
    }

    public void setClsvCode(String clsvCode) {
        this.clsvCode = clsvCode;
    }

    public String getClsvName() {
        return clsvName;
    }

    public void setClsvName(String clsvName) {
        this.clsvName = clsvName;
    }

    public String getClvtFrmDt() {
        return clvtFrmDt;
    }

    public void setClvtFrmDt(String clvtFrmDt) {
        this.clvtFrmDt = clvtFrmDt;
    }

    public String getClvtHphpName() {
        return clvtHphpName;
    }

    public void setClvtHphpName(String clvtHphpName) {
        this.clvtHphpName = clvtHphpName;
    }

    public String getGetdutyId() {
        return getdutyId;
    }

    public void setGetdutyId(String getdutyId) {
        this.getdutyId = getdutyId;
    }

    public String getGetdutyName() {
        return getdutyName;
    }

    public void setGetdutyName(String getdutyName) {
        this.getdutyName = getdutyName;
    }

    public String getIcdCode() {
        return icdCode;
    }

    public void setIcdCode(String icdCode) {
        this.icdCode = icdCode;
    }

    /**
     * The icdDesc field is declared just below this accessor pair; Java lets a method use a field
     * declared later in the class body, so its placement has no effect.
     */
    public String getIcdDesc() {
        return icdDesc;
    }

    public void setIcdDesc(String icdDesc) {
        this.icdDesc = icdDesc;
    }

    private String icdDesc   ;

    public String getPdpdId() {
        return pdpdId;
    }

    public void setPdpdId(String pdpdId) {
        this.pdpdId = pdpdId;
    }

    public String getPdpdName() {
        return pdpdName;
    }

    public void setPdpdName(String pdpdName) {
        this.pdpdName = pdpdName;
    }

    public String getRcdDtstmp() {
        return rcdDtstmp;
    }

    public void setRcdDtstmp(String rcdDtstmp) {
        this.rcdDtstmp = rcdDtstmp;
    }

    public String getRcdRemark() {
        return rcdRemark;
    }

    public void setRcdRemark(String rcdRemark) {
        this.rcdRemark = rcdRemark;
    }

    public String getRcdSts() {
        return rcdSts;
    }

    public void setRcdSts(String rcdSts) {
        this.rcdSts = rcdSts;
    }

    public String getRcdUserid() {
        return rcdUserid;
    }

    public void setRcdUserid(String rcdUserid) {
        this.rcdUserid = rcdUserid;
    }

    public String getRvprAllowPayunit() {
        return rvprAllowPayunit;
    }

    public void setRvprAllowPayunit(String rvprAllowPayunit) {
        this.rvprAllowPayunit = rvprAllowPayunit;
    }

    /**
     * Reads rvprAllowUnit, declared at the end of the class, which is a separate field from
     * rvprAllowPayunit above; the two are set independently and never copied into each other.
     */
    public String getRvprAllowUnit() {
        return rvprAllowUnit;
    }

    public void setRvprAllowUnit(String rvprAllowUnit) {
        this.rvprAllowUnit = rvprAllowUnit;
    }

    public String getRvprComment() {
        return rvprComment;
    }

    public void setRvprComment(String rvprComment) {
        this.rvprComment = rvprComment;
    }

    public String getRvprDayLimitAmt() {
        return rvprDayLimitAmt;
    }

    public void setRvprDayLimitAmt(String rvprDayLimitAmt) {
        this.rvprDayLimitAmt = rvprDayLimitAmt;
    }

    public String getRvprDayoutofdutyAmt() {
        return rvprDayoutofdutyAmt;
    }

    public void setRvprDayoutofdutyAmt(String rvprDayoutofdutyAmt) {
        this.rvprDayoutofdutyAmt = rvprDayoutofdutyAmt;
    }

    public String getRvprDeductAmt() {
        return rvprDeductAmt;
    }

    public void setRvprDeductAmt(String rvprDeductAmt) {
        this.rvprDeductAmt = rvprDeductAmt;
    }

    public String getRvprKy() {
        return rvprKy;
    }

    public void setRvprKy(String rvprKy) {
        this.rvprKy = rvprKy;
    }

    public String getRvprMdeiPayAmt() {
        return rvprMdeiPayAmt;
    }

    public void setRvprMdeiPayAmt(String rvprMdeiPayAmt) {
        this.rvprMdeiPayAmt = rvprMdeiPayAmt;
    }

    public String getRvprOrgreasonableAmt() {
        return rvprOrgreasonableAmt;
    }

    public void setRvprOrgreasonableAmt(String rvprOrgreasonableAmt) {
        this.rvprOrgreasonableAmt = rvprOrgreasonableAmt;
    }

    public String getRvprOthdeductAmt() {
        return rvprOthdeductAmt;
    }

    public void setRvprOthdeductAmt(String rvprOthdeductAmt) {
        this.rvprOthdeductAmt = rvprOthdeductAmt;
    }

    public String getRvprOutUnit() {
        return rvprOutUnit;
    }

    public void setRvprOutUnit(String rvprOutUnit) {
        this.rvprOutUnit = rvprOutUnit;
    }

    public String getRvprOutmodeCode() {
        return rvprOutmodeCode;
    }

    public void setRvprOutmodeCode(String rvprOutmodeCode) {
        this.rvprOutmodeCode = rvprOutmodeCode;
    }

    public String getRvprPayConclusionCode() {
        return rvprPayConclusionCode;
    }

    public void setRvprPayConclusionCode(String rvprPayConclusionCode) {
        this.rvprPayConclusionCode = rvprPayConclusionCode;
    }

    public String getRvprPaymentAmt() {
        return rvprPaymentAmt;
    }

    public void setRvprPaymentAmt(String rvprPaymentAmt) {
        this.rvprPaymentAmt = rvprPaymentAmt;
    }

    public String getRvprPaypercent() {
        return rvprPaypercent;
    }

    public void setRvprPaypercent(String rvprPaypercent) {
        this.rvprPaypercent = rvprPaypercent;
    }

    public String getRvprRealpayAmt() {
        return rvprRealpayAmt;
    }

    public void setRvprRealpayAmt(String rvprRealpayAmt) {
        this.rvprRealpayAmt = rvprRealpayAmt;
    }

    public String getRvprReasonableAmt() {
        return rvprReasonableAmt;
    }

    public void setRvprReasonableAmt(String rvprReasonableAmt) {
        this.rvprReasonableAmt = rvprReasonableAmt;
    }

    public String getRvprShipAmt() {
        return rvprShipAmt;
    }

    public void setRvprShipAmt(String rvprShipAmt) {
        this.rvprShipAmt = rvprShipAmt;
    }

    public String getRvprSpaceAmt() {
        return rvprSpaceAmt;
    }

    public void setRvprSpaceAmt(String rvprSpaceAmt) {
        this.rvprSpaceAmt = rvprSpaceAmt;
    }

    /**
     * Backed by a field declared at the end of the class, like getRvprTimesoutofdutyAmt below.
     */
    public String getRvprTimeLimitAmt() {
        return rvprTimeLimitAmt;
    }

    public void setRvprTimeLimitAmt(String rvprTimeLimitAmt) {
        this.rvprTimeLimitAmt = rvprTimeLimitAmt;
    }

    public String getRvprTimesoutofdutyAmt() {
        return rvprTimesoutofdutyAmt;
    }

    public void setRvprTimesoutofdutyAmt(String rvprTimesoutofdutyAmt) {
        this.rvprTimesoutofdutyAmt = rvprTimesoutofdutyAmt;
    }

    public String getRvprTotalAmt() {
        return rvprTotalAmt;
    }

    public void setRvprTotalAmt(String rvprTotalAmt) {
        this.rvprTotalAmt = rvprTotalAmt;
    }

    public String getRvprYearLimitAmt() {
        return rvprYearLimitAmt;
    }

    public void setRvprYearLimitAmt(String rvprYearLimitAmt) {
        this.rvprYearLimitAmt = rvprYearLimitAmt;
    }

    public String getRvprYearoutofdutyAmt() {
        return rvprYearoutofdutyAmt;
    }

    public void setRvprYearoutofdutyAmt(String rvprYearoutofdutyAmt) {
        this.rvprYearoutofdutyAmt = rvprYearoutofdutyAmt;
    }

    public String getSubdutyId() {
        return subdutyId;
    }

    public void setSubdutyId(String subdutyId) {
        this.subdutyId = subdutyId;
    }

    /**
     * These three fields come after the accessors that use them; moving them changes no behaviour,
     * but removing or renaming any of them changes the serialized form described above.
     */
    private String rvprAllowUnit	;
    private String rvprTimeLimitAmt;
    private String rvprTimesoutofdutyAmt;

}
