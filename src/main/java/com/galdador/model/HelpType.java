/*
 * Pairs a name with a priority, both stored as Strings, so comparing priorities as text orders
 * "10" before "9".
 */
package com.galdador.model;

public class HelpType {

	private String FUNC_NAME;
	private String FUNC_PRIORITY;

	public String getFUNC_NAME() {
		return FUNC_NAME;
	}

	public void setFUNC_NAME(String fUNC_NAME) {
		FUNC_NAME = fUNC_NAME;
	}

	public String getFUNC_PRIORITY() {
		return FUNC_PRIORITY;
	}

	public void setFUNC_PRIORITY(String fUNC_PRIORITY) {
		FUNC_PRIORITY = fUNC_PRIORITY;
	}

}
