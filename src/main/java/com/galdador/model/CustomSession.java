/*
 * Holds one session record as twelve String properties and two int counters, each exposed by an
 * unchecked getter and setter. Setters store values as given, so String fields read back null and
 * int fields read 0 until set. No method keeps MAX_MESSAGE_ID, UNREAD_COUNT, LAST_MESSAGE and
 * LAST_TIME consistent with one another, so any agreement among them is up to the code that sets
 * them. The class is Serializable without a declared serialVersionUID, so the runtime derives that
 * identifier from the fields.
 */
package com.galdador.model;

import java.io.Serializable;

public class CustomSession implements Serializable {

	private String SESSION_ID;
	private String COMP_ID;
	private String COMP_NAME;
	private String USUS_ID;
	private String USUS_NAME;
	private String SESSION_TYPE;
	private String SESSION_STATE;
	private String START_TIME;
	private String END_TIME;
	private String USER_RATING;
	/**
	 * This is an int while CustomMessage keeps MESSAGE_ID as a String, so comparing the two needs
	 * an explicit parse, and a value of 0 here also means it was never set.
	 */
	private int MAX_MESSAGE_ID;
	private String LAST_MESSAGE;
    private String LAST_TIME;
    /**
     * The explicit 0 matches the int default, so a new session reports no unread messages, and the
     * setter accepts negative values unchecked.
     */
    private int UNREAD_COUNT = 0;


    public String getLAST_TIME() {
        return LAST_TIME;
    }

    public void setLAST_TIME(String LAST_TIME) {
        this.LAST_TIME = LAST_TIME;
    }

    public int getUNREAD_COUNT() {
        return UNREAD_COUNT;
    }

    /**
     * Replaces the count outright with no increment method, so a caller adding one must read, add
     * and write back, and that sequence is not atomic across threads.
     */
    public void setUNREAD_COUNT(int UNREAD_COUNT) {
        this.UNREAD_COUNT = UNREAD_COUNT;
    }

    public String getLAST_MESSAGE() {
        return LAST_MESSAGE;
    }

    public void setLAST_MESSAGE(String LAST_MESSAGE) {
        this.LAST_MESSAGE = LAST_MESSAGE;
    }

    public String getSESSION_ID() {
        return SESSION_ID;
    }

    public void setSESSION_ID(String SESSION_ID) {
        this.SESSION_ID = SESSION_ID;
    }

    public String getCOMP_ID() {
        return COMP_ID;
    }

    public void setCOMP_ID(String COMP_ID) {
        this.COMP_ID = COMP_ID;
    }

    public String getCOMP_NAME() {
        return COMP_NAME;
    }

    public void setCOMP_NAME(String COMP_NAME) {
        this.COMP_NAME = COMP_NAME;
    }

    public String getUSUS_ID() {
        return USUS_ID;
    }

    public void setUSUS_ID(String USUS_ID) {
        this.USUS_ID = USUS_ID;
    }

    public String getUSUS_NAME() {
        return USUS_NAME;
    }

    public void setUSUS_NAME(String USUS_NAME) {
        this.USUS_NAME = USUS_NAME;
    }

    public String getSESSION_TYPE() {
        return SESSION_TYPE;
    }

    public void setSESSION_TYPE(String SESSION_TYPE) {
        this.SESSION_TYPE = SESSION_TYPE;
    }

    public String getSESSION_STATE() {
        return SESSION_STATE;
    }

    public void setSESSION_STATE(String SESSION_STATE) {
        this.SESSION_STATE = SESSION_STATE;
    }

    public String getSTART_TIME() {
        return START_TIME;
    }

    public void setSTART_TIME(String START_TIME) {
        this.START_TIME = START_TIME;
    }

    public String getEND_TIME() {
        return END_TIME;
    }

    public void setEND_TIME(String END_TIME) {
        this.END_TIME = END_TIME;
    }

    public String getUSER_RATING() {
        return USER_RATING;
    }

    public void setUSER_RATING(String USER_RATING) {
        this.USER_RATING = USER_RATING;
    }

    public int getMAX_MESSAGE_ID() {
        return MAX_MESSAGE_ID;
    }

    public void setMAX_MESSAGE_ID(int MAX_MESSAGE_ID) {
        this.MAX_MESSAGE_ID = MAX_MESSAGE_ID;
    }

}
