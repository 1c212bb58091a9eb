/*
 * Serializable bean pairing a bank code with a bank name, both strings; being Serializable, it can
 * be stored through CacheUtils.saveObject.
 */
package com.galdador.model;

import java.io.Serializable;

public class TBank implements Serializable {

    private String BANK_CODE;

    private String BANK_NAME;

    public String getBANK_CODE() {
        return BANK_CODE;
    }

    public void setBANK_CODE(String BANK_CODE) {
        this.BANK_CODE = BANK_CODE;
    }

    public String getBANK_NAME() {
        return BANK_NAME;
    }

    public void setBANK_NAME(String BANK_NAME) {
        this.BANK_NAME = BANK_NAME;
    }
}
