/*
 * Holds nine text values for one record, including a URL, a status and creation and edit stamps,
 * through plain getters and setters. Unlike the Serializable models here, it implements no
 * interface.
 */
package com.galdador.model;

public class TFileDownload {

	private String KY;
	private String COMP_ID;
	private String PLPL_ID;
	/**
	 * URL and STATUS are stored as given, with no format check on the link and no fixed set of
	 * status values.
	 */
	private String URL;	
	private String STATUS;	
	/**
	 * Date and user stamps are plain strings. Nothing here fills them in, so they stay null until
	 * set.
	 */
	private String CREATE_DT;	
	private String CREATE_USERID;	
	private String EDIT_DT;	
	private String EDIT_USERID;
	
	public String getKY() {
		return KY;
	}
	public void setKY(String kY) {
		KY = kY;
	}
	public String getCOMP_ID() {
		return COMP_ID;
	}
	public void setCOMP_ID(String cOMP_ID) {
		COMP_ID = cOMP_ID;
	}
	public String getPLPL_ID() {
		return PLPL_ID;
	}
	public void setPLPL_ID(String pLPL_ID) {
		PLPL_ID = pLPL_ID;
	}
	public String getURL() {
		return URL;
	}
	public void setURL(String uRL) {
		URL = uRL;
	}
	public String getSTATUS() {
		return STATUS;
	}
	public void setSTATUS(String sTATUS) {
		STATUS = sTATUS;
	}
	public String getCREATE_DT() {
		return CREATE_DT;
	}
	public void setCREATE_DT(String cREATE_DT) {
		CREATE_DT = cREATE_DT;
	}
	public String getCREATE_USERID() {
		return CREATE_USERID;
	}
	public void setCREATE_USERID(String cREATE_USERID) {
		CREATE_USERID = cREATE_USERID;
	}
	public String getEDIT_DT() {
		return EDIT_DT;
	}
	public void setEDIT_DT(String eDIT_DT) {
		EDIT_DT = eDIT_DT;
	}
	public String getEDIT_USERID() {
		return EDIT_USERID;
	}
	public void setEDIT_USERID(String eDIT_USERID) {
		EDIT_USERID = eDIT_USERID;
	}
	
}
