/*
 * Pairs a title with its content as two plain text values. Unlike most other models here, it is
 * not Serializable.
 */
package com.galdador.model;

public class TDutyDesc {
	private String DESC_TITLE;
	private String DESC_CONTENT;

	public String getDESC_TITLE() {
		return DESC_TITLE;
	}

	public void setDESC_TITLE(String DESC_TITLE) {
		this.DESC_TITLE = DESC_TITLE;
	}

	public String getDESC_CONTENT() {
		return DESC_CONTENT;
	}

	public void setDESC_CONTENT(String DESC_CONTENT) {
		this.DESC_CONTENT = DESC_CONTENT;
	}
}
