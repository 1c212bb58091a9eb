/*
 * A reduced disease record holding the key, department and name fields also found in
 * DiseaseDetail, whose accessors store and return values unchecked, with KY reading 0 until set.
 */
package com.galdador.model;

import java.io.Serializable;

public class DiseaseInfo implements Serializable {

	private int KY;
	private String DEPARTMENT;
	private String DISEASE_NAME;

    public int getKY() {
        return KY;
    }

    public void setKY(int kY) {
        KY = kY;
    }

    public String getDEPARTMENT() {
        return DEPARTMENT;
    }

    public void setDEPARTMENT(String dEPARTMENT) {
        DEPARTMENT = dEPARTMENT;
    }

    public String getDISEASE_NAME() {
        return DISEASE_NAME;
    }

    public void setDISEASE_NAME(String dISEASE_NAME) {
        DISEASE_NAME = dISEASE_NAME;
    }

}
