/*
 * Stores one disease entry as an int key plus ten String text fields, each with a bare getter and
 * setter and no validation. It repeats DiseaseInfo's KY, DEPARTMENT and DISEASE_NAME with the same
 * types but shares no supertype with it, so copying between the two is done field by field. The
 * class is Serializable with no declared serialVersionUID, so its stream identifier follows the
 * field list.
 */
package com.galdador.model;

import java.io.Serializable;

public class DiseaseDetail implements Serializable {

	/**
	 * Defaults to 0, which cannot be told apart from an explicitly stored 0.
	 */
	private int KY;
	private String DEPARTMENT;
	private String LETTER;
	private String DISEASE_NAME;
	private String DESCRIPTION;
	private String CLINICAL;
	private String COMPLICATION;
	private String MULTIPLE_POPULATION;
	private String INSPECT;
	private String TREATMENT_PLAN;
	private String PREVENTION;
    public int getKY() {
        return KY;
    }
    /**
     * The parameter kY differs from the field only in case, which is why the unqualified
     * assignment reaches the field; renaming it to KY would assign the parameter to itself and
     * leave the field unchanged.
     */
    public void setKY(int kY) {
        KY = kY;
    }
    public String getDEPARTMENT() {
        return DEPARTMENT;
    }
    public void setDEPARTMENT(String dEPARTMENT) {
        DEPARTMENT = dEPARTMENT;
    }
    public String getLETTER() {
        return LETTER;
    }
    public void setLETTER(String lETTER) {
        LETTER = lETTER;
    }
    public String getDISEASE_NAME() {
        return DISEASE_NAME;
    }
    public void setDISEASE_NAME(String dISEASE_NAME) {
        DISEASE_NAME = dISEASE_NAME;
    }
    public String getDESCRIPTION() {
        return DESCRIPTION;
    }
    public void setDESCRIPTION(String dESCRIPTION) {
        DESCRIPTION = dESCRIPTION;
    }
    public String getCLINICAL() {
        return CLINICAL;
    }
    public void setCLINICAL(String cLINICAL) {
        CLINICAL = cLINICAL;
    }
    public String getCOMPLICATION() {
        return COMPLICATION;
    }
    public void setCOMPLICATION(String cOMPLICATION) {
        COMPLICATION = cOMPLICATION;
    }
    public String getMULTIPLE_POPULATION() {
        return MULTIPLE_POPULATION;
    }
    public void setMULTIPLE_POPULATION(String mULTIPLE_POPULATION) {
        MULTIPLE_POPULATION = mULTIPLE_POPULATION;
    }
    public String getINSPECT() {
        return INSPECT;
    }
    public void setINSPECT(String iNSPECT) {
        INSPECT = iNSPECT;
    }
    public String getTREATMENT_PLAN() {
        return TREATMENT_PLAN;
    }
    public void setTREATMENT_PLAN(String tREATMENT_PLAN) {
        TREATMENT_PLAN = tREATMENT_PLAN;
    }
    public String getPREVENTION() {
        return PREVENTION;
    }
    public void setPREVENTION(String pREVENTION) {
        PREVENTION = pREVENTION;
    }


}
