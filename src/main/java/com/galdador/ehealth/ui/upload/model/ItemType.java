/*
 * Maps row kinds to fixed int codes and back; valueOf(int) turns any code other than 0 or 1 into
 * UNKNOWN instead of throwing.
 */
package com.galdador.ehealth.ui.upload.model;

public enum ItemType {
    UNKNOWN(-1),
    Item(0),
    Section(1);

    private int value = 0;

    ItemType(int value) {
        this.value = value;
    }

    public static ItemType valueOf(int value) {    //手写的从int到enum的转换函数
        switch (value) {
            case 0:
                return Item;
            case 1:
                return Section;
            default:
                return UNKNOWN;
        }
    }

    public int value() {
        return this.value;
    }
}
