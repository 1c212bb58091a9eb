/*
 * Pairs an int result code with a text description.
 */
package com.galdador.model;

import java.io.Serializable;

public class TResult implements Serializable {
    private static final long serialVersionUID = -8658166644948383745L;

    private int ResultCode;

    private String ResultDesc;

    /**
     * These accessors are final, so subclasses cannot override them. An unset code reads 0 and an
     * unset description reads null.
     */
    public final int getResultCode() {
        return ResultCode;
    }

    public final void setResultCode(int value) {
        ResultCode = value;
    }

    public final String getResultDesc() {
        return ResultDesc;
    }

    public final void setResultDesc(String value) {
        ResultDesc = value;
    }
}
