/*
 * Holds three String values behind unchecked accessors and overrides neither equals nor hashCode,
 * so two instances with identical values are unequal and both stay in a HashSet.
 */
package com.galdador.model;

public class Model {

	private String MEME_CERT_ID;
	private String MEME_CERT_VALIDITY;
	private String PHONE_NUM;

	public String getMEME_CERT_ID() {
		return MEME_CERT_ID;
	}

	public void setMEME_CERT_ID(String mEME_CERT_ID) {
		MEME_CERT_ID = mEME_CERT_ID;
	}

	public String getMEME_CERT_VALIDITY() {
		return MEME_CERT_VALIDITY;
	}

	public void setMEME_CERT_VALIDITY(String mEME_CERT_VALIDITY) {
		MEME_CERT_VALIDITY = mEME_CERT_VALIDITY;
	}

	public String getPHONE_NUM() {
		return PHONE_NUM;
	}

	public void setPHONE_NUM(String pHONE_NUM) {
		PHONE_NUM = pHONE_NUM;
	}

}
