/*
 * Holds one entry of the result list returned by getFundReportResult, with every value kept as a
 * String, plus a nested list of DutyBaseList entries. It is Serializable so a List of these can be
 * passed as an intent extra from the list screen to FundReportResultActivity. That screen reads
 * only the first entry's insuredName, insuredCertId, realpayAmt and dutyBaseList. The setters
 * store values as given, with no parsing, trimming or validation, so any field may be null.
 */
package com.galdador.ehealth.ui.health.quickFund;

import java.io.Serializable;
import java.util.List;

/**
 * 基金，理算结果
 */
public class FundReportResult implements Serializable {

    /**
     * Amounts are kept as text. Nothing here converts them, so a caller that needs arithmetic must
     * parse them itself.
     */
    private String applyAmt;
    private String climDutyTypeCode;
    private String climDutyTypeDesc;
    private String climKy;
    private String climReasonCode;
    private String climReasonDesc;
    private String climTypeCode;
    private String climTypeDesc;
    private String clivCount;
    private String clivRejectCount;
    private String compCode;
    private String compName;
    private String createDt;
    /**
     * Serializing this object also serializes this list, so DutyBaseList must itself be
     * Serializable or putting the result list into an intent fails.
     */
    private List<DutyBaseList> dutyBaseList;
    private String gpgpCustomId;
    private String gpgpKy;
    private String gpgpName;
    private String insuredCertId;
    private String insuredCertTypeCode;
    private String insuredClientid;
    /**
     * Shown as the insured person's name on the result screen.
     */
    private String insuredName;
    private String mainInsuredCertId;
    private String mainInsuredCertTypeCode;
    private String mainInsuredClientid;
    private String mainInsuredName;
    private String memeRelationCode;
    private String memeRelationDesc;
    private String plplEndDt;
    private String plplId;
    private String plplKy;
    private String plplStartDt;
    private String pspsEndDt;
    private String pspsId;
    private String pspsKy;
    private String pspsNo;
    private String pspsPlanCode;
    private String pspsStartDt;
    private String rcdDtsmp;
    private String rcdRemark;
    private String rcdSts;
    private String rcdUser;
    /**
     * The result screen displays this with a currency unit appended. A null value would be printed
     * as text, not skipped.
     */
    private String realpayAmt;
    private String receiveFilePath;
    private String returnDt;
    private String returnFilePath;
    private String sysvQueue;
    private String sysvSts;
    private String tpaPspsId;
    private String zdlsCaseNo;
    private String zdlsDesc;
    private String zdlsReptKy;
    private String zdlsReptNo;

    public void setApplyAmt(String applyAmt) {
        this.applyAmt = applyAmt;
    }

    public String getApplyAmt() {
        return applyAmt;
    }

    public void setClimDutyTypeCode(String climDutyTypeCode) {
        this.climDutyTypeCode = climDutyTypeCode;
    }

    public String getClimDutyTypeCode() {
        return climDutyTypeCode;
    }

    public void setClimDutyTypeDesc(String climDutyTypeDesc) {
        this.climDutyTypeDesc = climDutyTypeDesc;
    }

    public String getClimDutyTypeDesc() {
        return climDutyTypeDesc;
    }

    public void setClimKy(String climKy) {
        this.climKy = climKy;
    }

    public String getClimKy() {
        return climKy;
    }

    public void setClimReasonCode(String climReasonCode) {
        this.climReasonCode = climReasonCode;
    }

    public String getClimReasonCode() {
        return climReasonCode;
    }

    public void setClimReasonDesc(String climReasonDesc) {
        this.climReasonDesc = climReasonDesc;
    }

    public String getClimReasonDesc() {
        return climReasonDesc;
    }

    public void setClimTypeCode(String climTypeCode) {
        this.climTypeCode = climTypeCode;
    }

    public String getClimTypeCode() {
        return climTypeCode;
    }

    public void setClimTypeDesc(String climTypeDesc) {
        this.climTypeDesc = climTypeDesc;
    }

    public String getClimTypeDesc() {
        return climTypeDesc;
    }

    public void setClivCount(String clivCount) {
        this.clivCount = clivCount;
    }

    public String getClivCount() {
        return clivCount;
    }

    public void setClivRejectCount(String clivRejectCount) {
        this.clivRejectCount = clivRejectCount;
    }

    public String getClivRejectCount() {
        return clivRejectCount;
    }

    public void setCompCode(String compCode) {
        this.compCode = compCode;
    }

    public String getCompCode() {
        return compCode;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getCompName() {
        return compName;
    }

    public void setCreateDt(String createDt) {
        this.createDt = createDt;
    }

    public String getCreateDt() {
        return createDt;
    }

    /**
     * Stores the caller's list itself, with no copy, so later changes to that list show through
     * this object.
     */
    public void setDutyBaseList(List<DutyBaseList> dutyBaseList) {
        this.dutyBaseList = dutyBaseList;
    }

    /**
     * Returns the stored list directly, without copying. The result screen checks it for null and
     * emptiness before reading element 0.
     */
    public List<DutyBaseList> getDutyBaseList() {
        return dutyBaseList;
    }

    public void setGpgpCustomId(String gpgpCustomId) {
        this.gpgpCustomId = gpgpCustomId;
    }

    public String getGpgpCustomId() {
        return gpgpCustomId;
    }

    public void setGpgpKy(String gpgpKy) {
        this.gpgpKy = gpgpKy;
    }

    public String getGpgpKy() {
        return gpgpKy;
    }

    public void setGpgpName(String gpgpName) {
        this.gpgpName = gpgpName;
    }

    public String getGpgpName() {
        return gpgpName;
    }

    public void setInsuredCertId(String insuredCertId) {
        this.insuredCertId = insuredCertId;
    }

    /**
     * Displayed as the certificate number on the result screen.
     */
    public String getInsuredCertId() {
        return insuredCertId;
    }

    public void setInsuredCertTypeCode(String insuredCertTypeCode) {
        this.insuredCertTypeCode = insuredCertTypeCode;
    }

    public String getInsuredCertTypeCode() {
        return insuredCertTypeCode;
    }

    public void setInsuredClientid(String insuredClientid) {
        this.insuredClientid = insuredClientid;
    }

    public String getInsuredClientid() {
        return insuredClientid;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public void setMainInsuredCertId(String mainInsuredCertId) {
        this.mainInsuredCertId = mainInsuredCertId;
    }

    public String getMainInsuredCertId() {
        return mainInsuredCertId;
    }

    public void setMainInsuredCertTypeCode(String mainInsuredCertTypeCode) {
        this.mainInsuredCertTypeCode = mainInsuredCertTypeCode;
    }

    public String getMainInsuredCertTypeCode() {
        return mainInsuredCertTypeCode;
    }

    public void setMainInsuredClientid(String mainInsuredClientid) {
        this.mainInsuredClientid = mainInsuredClientid;
    }

    public String getMainInsuredClientid() {
        return mainInsuredClientid;
    }

    public void setMainInsuredName(String mainInsuredName) {
        this.mainInsuredName = mainInsuredName;
    }

    public String getMainInsuredName() {
        return mainInsuredName;
    }

    public void setMemeRelationCode(String memeRelationCode) {
        this.memeRelationCode = memeRelationCode;
    }

    public String getMemeRelationCode() {
        return memeRelationCode;
    }

    public void setMemeRelationDesc(String memeRelationDesc) {
        this.memeRelationDesc = memeRelationDesc;
    }

    public String getMemeRelationDesc() {
        return memeRelationDesc;
    }

    public void setPlplEndDt(String plplEndDt) {
        this.plplEndDt = plplEndDt;
    }

    public String getPlplEndDt() {
        return plplEndDt;
    }

    public void setPlplId(String plplId) {
        this.plplId = plplId;
    }

    public String getPlplId() {
        return plplId;
    }

    public void setPlplKy(String plplKy) {
        this.plplKy = plplKy;
    }

    public String getPlplKy() {
        return plplKy;
    }

    public void setPlplStartDt(String plplStartDt) {
        this.plplStartDt = plplStartDt;
    }

    public String getPlplStartDt() {
        return plplStartDt;
    }

    public void setPspsEndDt(String pspsEndDt) {
        this.pspsEndDt = pspsEndDt;
    }

    public String getPspsEndDt() {
        return pspsEndDt;
    }

    public void setPspsId(String pspsId) {
        this.pspsId = pspsId;
    }

    public String getPspsId() {
        return pspsId;
    }

    public void setPspsKy(String pspsKy) {
        this.pspsKy = pspsKy;
    }

    public String getPspsKy() {
        return pspsKy;
    }

    public void setPspsNo(String pspsNo) {
        this.pspsNo = pspsNo;
    }

    public String getPspsNo() {
        return pspsNo;
    }

    public void setPspsPlanCode(String pspsPlanCode) {
        this.pspsPlanCode = pspsPlanCode;
    }

    public String getPspsPlanCode() {
        return pspsPlanCode;
    }

    public void setPspsStartDt(String pspsStartDt) {
        this.pspsStartDt = pspsStartDt;
    }

    public String getPspsStartDt() {
        return pspsStartDt;
    }

    public void setRcdDtsmp(String rcdDtsmp) {
        this.rcdDtsmp = rcdDtsmp;
    }

    public String getRcdDtsmp() {
        return rcdDtsmp;
    }

    public void setRcdRemark(String rcdRemark) {
        this.rcdRemark = rcdRemark;
    }

    public String getRcdRemark() {
        return rcdRemark;
    }

    public void setRcdSts(String rcdSts) {
        this.rcdSts = rcdSts;
    }

    public String getRcdSts() {
        return rcdSts;
    }

    public void setRcdUser(String rcdUser) {
        this.rcdUser = rcdUser;
    }

    public String getRcdUser() {
        return rcdUser;
    }

    public void setRealpayAmt(String realpayAmt) {
        this.realpayAmt = realpayAmt;
    }

    /**
     * Read by FundReportResultActivity for the total paid amount line.
     */
    public String getRealpayAmt() {
        return realpayAmt;
    }

    public void setReceiveFilePath(String receiveFilePath) {
        this.receiveFilePath = receiveFilePath;
    }

    public String getReceiveFilePath() {
        return receiveFilePath;
    }

    public void setReturnDt(String returnDt) {
        this.returnDt = returnDt;
    }

    public String getReturnDt() {
        return returnDt;
    }

    public void setReturnFilePath(String returnFilePath) {
        this.returnFilePath = returnFilePath;
    }

    public String getReturnFilePath() {
        return returnFilePath;
    }

    public void setSysvQueue(String sysvQueue) {
        this.sysvQueue = sysvQueue;
    }

    public String getSysvQueue() {
        return sysvQueue;
    }

    public void setSysvSts(String sysvSts) {
        this.sysvSts = sysvSts;
    }

    public String getSysvSts() {
        return sysvSts;
    }

    public void setTpaPspsId(String tpaPspsId) {
        this.tpaPspsId = tpaPspsId;
    }

    public String getTpaPspsId() {
        return tpaPspsId;
    }

    public void setZdlsCaseNo(String zdlsCaseNo) {
        this.zdlsCaseNo = zdlsCaseNo;
    }

    public String getZdlsCaseNo() {
        return zdlsCaseNo;
    }

    public void setZdlsDesc(String zdlsDesc) {
        this.zdlsDesc = zdlsDesc;
    }

    public String getZdlsDesc() {
        return zdlsDesc;
    }

    public void setZdlsReptKy(String zdlsReptKy) {
        this.zdlsReptKy = zdlsReptKy;
    }

    public String getZdlsReptKy() {
        return zdlsReptKy;
    }

    public void setZdlsReptNo(String zdlsReptNo) {
        this.zdlsReptNo = zdlsReptNo;
    }

    public String getZdlsReptNo() {
        return zdlsReptNo;
    }
}
