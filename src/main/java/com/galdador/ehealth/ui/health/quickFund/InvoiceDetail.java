/*
 * Holds one invoice record as string properties with plain getters and setters. No field is
 * checked, converted or defaulted, so each starts as null until its setter runs. Because it
 * implements Serializable, a whole record can travel as an Intent extra. InvoiceDetailActivity
 * reads it back under the key "InvoiceDetail", shows some of the properties and uses clivKy to
 * request the record's item lines. Amounts and times are also kept as text, so any parsing or
 * formatting is left to whoever reads the record.
 */
package com.galdador.ehealth.ui.health.quickFund;

import java.io.Serializable;

/**
 * Every field is serialized with the record, so a field added here travels with it through the
 * Intent extra. It must therefore be of a Serializable type such as String.
 */
public class InvoiceDetail implements Serializable {

    private String climKy;
    /**
     * InvoiceDetailActivity passes this value as the key of its item-line request, so the lines it
     * shows are the ones matching this value.
     */
    private String clivKy;
    /**
     * InvoiceDetailActivity treats exactly "00" as the no-reject case. Any other value, null
     * included, makes it show the reject row with clivRejectDesc.
     */
    private String clivRejectCode;
    /**
     * Only displayed when clivRejectCode is not "00"; otherwise the activity ignores it.
     */
    private String clivRejectDesc;
    private String clivRejectFlag;
    private String createDt;
    private String orgClivKy;
    private String rcdDtsmp;
    private String rcdRemark;
    private String rcdSts;
    private String rcdUser;
    private String reptKy;
    private String resCode;
    /**
     * InvoiceDetailActivity shows its invalid-invoice image unless this equals "N", so a null
     * value also shows the image.
     */
    private String resDel;
    /**
     * Shown unchanged by the activity, as are resFphm, resCode, resGfmc and resXfmc.
     */
    private String resFpdm;
    private String resFphm;
    private String resFplx;
    private String resGfbank;
    private String resGfcontact;
    private String resGfmc;
    private String resGfnsrsbh;
    /**
     * The activity shows this, resTaxamount and resSumamount as the stored text, with no number
     * formatting.
     */
    private String resGoodsamount;
    /**
     * InvoiceDetailActivity calls length() on this value, so it must be non-null whenever the
     * record is shown. Only its first 10 characters appear: a 19-character value is cut to 10, and
     * an 8-character value is shown whole.
     */
    private String resKprq;
    private String resNum;
    private String resQuantityamount;
    private String resQuerycount;
    private String resRemark;
    private String resSuccess;
    private String resSumamount;
    private String resTaxamount;
    private String resUpdate;
    private String resXfbank;
    private String resXfcontact;
    private String resXfmc;
    private String resXfnsrsbh;
    private String sysvQueue;
    private String sysvSts;

    /**
     * Each getter returns the stored reference directly and each setter overwrites it. A null
     * passed in is kept as null and returned later.
     */
    public String getClimKy() {
        return climKy;
    }

    public void setClimKy(String climKy) {
        this.climKy = climKy;
    }

    public String getClivKy() {
        return clivKy;
    }

    public void setClivKy(String clivKy) {
        this.clivKy = clivKy;
    }

    public String getClivRejectCode() {
        return clivRejectCode;
    }

    public void setClivRejectCode(String clivRejectCode) {
        this.clivRejectCode = clivRejectCode;
    }

    public String getClivRejectDesc() {
        return clivRejectDesc;
    }

    public void setClivRejectDesc(String clivRejectDesc) {
        this.clivRejectDesc = clivRejectDesc;
    }

    public String getClivRejectFlag() {
        return clivRejectFlag;
    }

    public void setClivRejectFlag(String clivRejectFlag) {
        this.clivRejectFlag = clivRejectFlag;
    }

    public String getCreateDt() {
        return createDt;
    }

    public void setCreateDt(String createDt) {
        this.createDt = createDt;
    }

    public String getOrgClivKy() {
        return orgClivKy;
    }

    public void setOrgClivKy(String orgClivKy) {
        this.orgClivKy = orgClivKy;
    }

    public String getRcdDtsmp() {
        return rcdDtsmp;
    }

    public void setRcdDtsmp(String rcdDtsmp) {
        this.rcdDtsmp = rcdDtsmp;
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

    public String getRcdUser() {
        return rcdUser;
    }

    public void setRcdUser(String rcdUser) {
        this.rcdUser = rcdUser;
    }

    public String getReptKy() {
        return reptKy;
    }

    public void setReptKy(String reptKy) {
        this.reptKy = reptKy;
    }

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public String getResDel() {
        return resDel;
    }

    public void setResDel(String resDel) {
        this.resDel = resDel;
    }

    public String getResFpdm() {
        return resFpdm;
    }

    public void setResFpdm(String resFpdm) {
        this.resFpdm = resFpdm;
    }

    public String getResFphm() {
        return resFphm;
    }

    public void setResFphm(String resFphm) {
        this.resFphm = resFphm;
    }

    public String getResFplx() {
        return resFplx;
    }

    public void setResFplx(String resFplx) {
        this.resFplx = resFplx;
    }

    public String getResGfbank() {
        return resGfbank;
    }

    public void setResGfbank(String resGfbank) {
        this.resGfbank = resGfbank;
    }

    public String getResGfcontact() {
        return resGfcontact;
    }

    public void setResGfcontact(String resGfcontact) {
        this.resGfcontact = resGfcontact;
    }

    public String getResGfmc() {
        return resGfmc;
    }

    public void setResGfmc(String resGfmc) {
        this.resGfmc = resGfmc;
    }

    public String getResGfnsrsbh() {
        return resGfnsrsbh;
    }

    public void setResGfnsrsbh(String resGfnsrsbh) {
        this.resGfnsrsbh = resGfnsrsbh;
    }

    public String getResGoodsamount() {
        return resGoodsamount;
    }

    public void setResGoodsamount(String resGoodsamount) {
        this.resGoodsamount = resGoodsamount;
    }

    public String getResKprq() {
        return resKprq;
    }

    public void setResKprq(String resKprq) {
        this.resKprq = resKprq;
    }

    public String getResNum() {
        return resNum;
    }

    public void setResNum(String resNum) {
        this.resNum = resNum;
    }

    public String getResQuantityamount() {
        return resQuantityamount;
    }

    public void setResQuantityamount(String resQuantityamount) {
        this.resQuantityamount = resQuantityamount;
    }

    public String getResQuerycount() {
        return resQuerycount;
    }

    public void setResQuerycount(String resQuerycount) {
        this.resQuerycount = resQuerycount;
    }

    public String getResRemark() {
        return resRemark;
    }

    public void setResRemark(String resRemark) {
        this.resRemark = resRemark;
    }

    public String getResSuccess() {
        return resSuccess;
    }

    public void setResSuccess(String resSuccess) {
        this.resSuccess = resSuccess;
    }

    public String getResSumamount() {
        return resSumamount;
    }

    public void setResSumamount(String resSumamount) {
        this.resSumamount = resSumamount;
    }

    public String getResTaxamount() {
        return resTaxamount;
    }

    public void setResTaxamount(String resTaxamount) {
        this.resTaxamount = resTaxamount;
    }

    public String getResUpdate() {
        return resUpdate;
    }

    public void setResUpdate(String resUpdate) {
        this.resUpdate = resUpdate;
    }

    public String getResXfbank() {
        return resXfbank;
    }

    public void setResXfbank(String resXfbank) {
        this.resXfbank = resXfbank;
    }

    public String getResXfcontact() {
        return resXfcontact;
    }

    public void setResXfcontact(String resXfcontact) {
        this.resXfcontact = resXfcontact;
    }

    public String getResXfmc() {
        return resXfmc;
    }

    public void setResXfmc(String resXfmc) {
        this.resXfmc = resXfmc;
    }

    public String getResXfnsrsbh() {
        return resXfnsrsbh;
    }

    public void setResXfnsrsbh(String resXfnsrsbh) {
        this.resXfnsrsbh = resXfnsrsbh;
    }

    public String getSysvQueue() {
        return sysvQueue;
    }

    public void setSysvQueue(String sysvQueue) {
        this.sysvQueue = sysvQueue;
    }

    public String getSysvSts() {
        return sysvSts;
    }

    public void setSysvSts(String sysvSts) {
        this.sysvSts = sysvSts;
    }
}
