/*
 * Collects one registration record as fourteen String properties, each with a bare getter and
 * setter. No field is derived from another: the MEME_ values and the YFZF_MEME_ values are stored
 * separately, and nothing here copies or compares them. Unset fields read back null. The class
 * neither implements Serializable nor overrides equals or hashCode, so instances compare by
 * identity.
 */
package com.galdador.model;

public class PharmacyRegisterInfo {

	private String USUS_ID;
	private String MEME_NAME;
	private String MEME_CERT_ID_NO;
	/**
	 * MEME_KY is a String here while TBankInfo keeps its MEME_KY as an int, so matching the two
	 * needs a conversion such as "17" to 17.
	 */
	private String MEME_KY;
	private String YFZF_MEME_NAME;
	private String YFZF_MEME_CERT_ID_NUM;
	private String YFZF_MEME_CARD_NO;
	private String YFZF_MEME_MOBILE_PHONE;
	/**
	 * Free text, with no set of allowed values enforced by the setter.
	 */
	private String YFZF_REGISTR_STATE;
	private String AUTHORIZATION_IMAGE;
	private String COMMENT;
	/**
	 * REGISTER_DATE and REVIEW_DATE are plain strings, and no date parsing or check on their order
	 * happens here.
	 */
	private String REGISTER_DATE;
	private String REVIEW_USER;
	private String REVIEW_DATE;

	public String getUSUS_ID() {
		return USUS_ID;
	}

	public void setUSUS_ID(String uSUS_ID) {
		USUS_ID = uSUS_ID;
	}

	public String getMEME_NAME() {
		return MEME_NAME;
	}

	public void setMEME_NAME(String mEME_NAME) {
		MEME_NAME = mEME_NAME;
	}

	public String getMEME_CERT_ID_NO() {
		return MEME_CERT_ID_NO;
	}

	public void setMEME_CERT_ID_NO(String mEME_CERT_ID_NO) {
		MEME_CERT_ID_NO = mEME_CERT_ID_NO;
	}

	public String getMEME_KY() {
		return MEME_KY;
	}

	public void setMEME_KY(String mEME_KY) {
		MEME_KY = mEME_KY;
	}

	public String getYFZF_MEME_NAME() {
		return YFZF_MEME_NAME;
	}

	public void setYFZF_MEME_NAME(String yFZF_MEME_NAME) {
		YFZF_MEME_NAME = yFZF_MEME_NAME;
	}

	public String getYFZF_MEME_CERT_ID_NUM() {
		return YFZF_MEME_CERT_ID_NUM;
	}

	/**
	 * The suffix here is NUM while MEME_CERT_ID_NO ends in NO, and under JavaBeans naming the
	 * properties keep these exact spellings.
	 */
	public void setYFZF_MEME_CERT_ID_NUM(String yFZF_MEME_CERT_ID_NUM) {
		YFZF_MEME_CERT_ID_NUM = yFZF_MEME_CERT_ID_NUM;
	}

	public String getYFZF_MEME_CARD_NO() {
		return YFZF_MEME_CARD_NO;
	}

	public void setYFZF_MEME_CARD_NO(String yFZF_MEME_CARD_NO) {
		YFZF_MEME_CARD_NO = yFZF_MEME_CARD_NO;
	}

	public String getYFZF_MEME_MOBILE_PHONE() {
		return YFZF_MEME_MOBILE_PHONE;
	}

	public void setYFZF_MEME_MOBILE_PHONE(String yFZF_MEME_MOBILE_PHONE) {
		YFZF_MEME_MOBILE_PHONE = yFZF_MEME_MOBILE_PHONE;
	}

	public String getYFZF_REGISTR_STATE() {
		return YFZF_REGISTR_STATE;
	}

	public void setYFZF_REGISTR_STATE(String yFZF_REGISTR_STATE) {
		YFZF_REGISTR_STATE = yFZF_REGISTR_STATE;
	}

	public String getAUTHORIZATION_IMAGE() {
		return AUTHORIZATION_IMAGE;
	}

	public void setAUTHORIZATION_IMAGE(String aUTHORIZATION_IMAGE) {
		AUTHORIZATION_IMAGE = aUTHORIZATION_IMAGE;
	}

	public String getCOMMENT() {
		return COMMENT;
	}

	public void setCOMMENT(String cOMMENT) {
		COMMENT = cOMMENT;
	}

	public String getREGISTER_DATE() {
		return REGISTER_DATE;
	}

	public void setREGISTER_DATE(String rEGISTER_DATE) {
		REGISTER_DATE = rEGISTER_DATE;
	}

	public String getREVIEW_USER() {
		return REVIEW_USER;
	}

	public void setREVIEW_USER(String rEVIEW_USER) {
		REVIEW_USER = rEVIEW_USER;
	}

	public String getREVIEW_DATE() {
		return REVIEW_DATE;
	}

	public void setREVIEW_DATE(String rEVIEW_DATE) {
		REVIEW_DATE = rEVIEW_DATE;
	}

}
