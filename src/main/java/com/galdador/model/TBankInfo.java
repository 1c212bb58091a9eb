/*
 * Holds one account record as three int keys and nine String fields, each behind a plain getter
 * and setter. The int keys default to 0 when never set, which reads the same as a stored 0, while
 * CON_KY is a String and reads null. No check links GPGP_KY to GPGP_NAME or MEME_KY to MEME_NAME,
 * and each pair is set independently.
 */
package com.galdador.model;

public class TBankInfo {

	private int ACCT_KY;
	private int GPGP_KY;
	private String GPGP_NAME;
	private int MEME_KY;
	private String MEME_NAME;
	private String ACCT_BANK_CODE;
	private String ACCT_BANK_NAME;
	private String ACCT_BANKSITE;
	/**
	 * Kept as a String, so leading zeros survive: "0012" stays four characters, whereas an int
	 * would hold 12.
	 */
	private String ACCT_NO;
	private String ACCT_NAME;
	private String DATA_TMP1;
	private String CON_KY;

    public int getACCT_KY() {
        return ACCT_KY;
    }

    /**
     * The parameter aCCT_KY differs from the field only in case, so the bare assignment reaches
     * the field.
     */
    public void setACCT_KY(int aCCT_KY) {
        ACCT_KY = aCCT_KY;
    }

    public int getGPGP_KY() {
        return GPGP_KY;
    }

    public void setGPGP_KY(int gPGP_KY) {
        GPGP_KY = gPGP_KY;
    }

    public String getGPGP_NAME() {
        return GPGP_NAME;
    }

    public void setGPGP_NAME(String gPGP_NAME) {
        GPGP_NAME = gPGP_NAME;
    }

    public int getMEME_KY() {
        return MEME_KY;
    }

    public void setMEME_KY(int mEME_KY) {
        MEME_KY = mEME_KY;
    }

    public String getMEME_NAME() {
        return MEME_NAME;
    }

    public void setMEME_NAME(String mEME_NAME) {
        MEME_NAME = mEME_NAME;
    }

    public String getACCT_BANK_CODE() {
        return ACCT_BANK_CODE;
    }

    public void setACCT_BANK_CODE(String aCCT_BANK_CODE) {
        ACCT_BANK_CODE = aCCT_BANK_CODE;
    }

    public String getACCT_BANK_NAME() {
        return ACCT_BANK_NAME;
    }

    public void setACCT_BANK_NAME(String aCCT_BANK_NAME) {
        ACCT_BANK_NAME = aCCT_BANK_NAME;
    }

    public String getACCT_BANKSITE() {
        return ACCT_BANKSITE;
    }

    public void setACCT_BANKSITE(String aCCT_BANKSITE) {
        ACCT_BANKSITE = aCCT_BANKSITE;
    }

    public String getACCT_NO() {
        return ACCT_NO;
    }

    public void setACCT_NO(String aCCT_NO) {
        ACCT_NO = aCCT_NO;
    }

    public String getACCT_NAME() {
        return ACCT_NAME;
    }

    public void setACCT_NAME(String aCCT_NAME) {
        ACCT_NAME = aCCT_NAME;
    }

    public String getDATA_TMP1() {
        return DATA_TMP1;
    }

    /**
     * Stores any text unchanged, and nothing here gives it a format.
     */
    public void setDATA_TMP1(String dATA_TMP1) {
        DATA_TMP1 = dATA_TMP1;
    }

    public String getCON_KY() {
        return CON_KY;
    }

    public void setCON_KY(String cON_KY) {
        CON_KY = cON_KY;
    }


}
