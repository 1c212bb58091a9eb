/*
 * Holds a profile record in fourteen fields, thirteen Strings and one java.util.Date for the
 * creation time, each behind a final getter and setter. Setters store values unchecked and getters
 * return the stored reference, so fields are null until set. No serialVersionUID is declared, so
 * the serialization id is derived from the class shape and shifts when fields change.
 */
package com.galdador.model;

import java.io.Serializable;
import java.util.Date;

public class TProfileInfo implements Serializable {

    /**
     * PFPF_KY and PFPF_ID are distinct fields, and nothing here keeps them in step.
     */
    private String PFPF_KY;
    private String PFPF_ID;
    private String PFPF_NAME;
    private String PFPF_DESC;
    /**
     * Company and manager ids sit next to their names, and the caller must set both parts, since
     * setting an id does not fill its name.
     */
    private String PFPF_COMP_ID;
    private String PFPF_COMP_NAME;
    private String PFPF_MNG_ID;
    private String PFPF_MNG_NAME;
    private Date PFPF_CREATE_DT;
    private String PFPF_CREATE_USUS_ID;
    private String PFPF_COMMENT;
    private String RCD_STS;
    private String RCD_DTSTMP;
    private String RCD_USERID;

    public final String getPFPF_KY() {
        return PFPF_KY;
    }

    public final void setPFPF_KY(String value) {
        PFPF_KY = value;
    }

    public final String getPFPF_ID() {
        return PFPF_ID;
    }

    public final void setPFPF_ID(String value) {
        PFPF_ID = value;
    }

    public final String getPFPF_NAME() {
        return PFPF_NAME;
    }

    public final void setPFPF_NAME(String value) {
        PFPF_NAME = value;
    }

    public final String getPFPF_DESC() {
        return PFPF_DESC;
    }

    public final void setPFPF_DESC(String value) {
        PFPF_DESC = value;
    }

    public final String getPFPF_COMP_ID() {
        return PFPF_COMP_ID;
    }

    public final void setPFPF_COMP_ID(String value) {
        PFPF_COMP_ID = value;
    }

    public final String getPFPF_COMP_NAME() {
        return PFPF_COMP_NAME;
    }

    public final void setPFPF_COMP_NAME(String value) {
        PFPF_COMP_NAME = value;
    }

    public final String getPFPF_MNG_ID() {
        return PFPF_MNG_ID;
    }

    public final void setPFPF_MNG_ID(String value) {
        PFPF_MNG_ID = value;
    }

    public final String getPFPF_MNG_NAME() {
        return PFPF_MNG_NAME;
    }

    public final void setPFPF_MNG_NAME(String value) {
        PFPF_MNG_NAME = value;
    }


    /**
     * Date is mutable and the getter hands back the stored object itself, so a caller that changes
     * it also changes this record.
     */
    public final Date getPFPF_CREATE_DT() {
        return PFPF_CREATE_DT;
    }

    /**
     * The setter keeps the caller's Date reference, so later changes the caller makes to that
     * object show up here.
     */
    public final void setPFPF_CREATE_DT(Date value) {
        PFPF_CREATE_DT = value;
    }

    public final String getPFPF_CREATE_USUS_ID() {
        return PFPF_CREATE_USUS_ID;
    }

    public final void setPFPF_CREATE_USUS_ID(String value) {
        PFPF_CREATE_USUS_ID = value;
    }

    public final String getPFPF_COMMENT() {
        return PFPF_COMMENT;
    }

    public final void setPFPF_COMMENT(String value) {
        PFPF_COMMENT = value;
    }

    public final String getRCD_STS() {
        return RCD_STS;
    }

    public final void setRCD_STS(String value) {
        RCD_STS = value;
    }

    public final String getRCD_DTSTMP() {
        return RCD_DTSTMP;
    }

    public final void setRCD_DTSTMP(String value) {
        RCD_DTSTMP = value;
    }

    public final String getRCD_USERID() {
        return RCD_USERID;
    }

    public final void setRCD_USERID(String value) {
        RCD_USERID = value;
    }

}
