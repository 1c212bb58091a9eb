/*
 * Lists the upload kinds with int codes 0 to 3; valueOf(int) maps a code back to its constant and
 * returns UNKNOWN for anything else, including its own code -1.
 */
package com.galdador.ehealth.ui.upload.model;

public enum UploadType {
    UNKNOWN(-1),
    ReportImage(0),
    ReportConfigImage(1),
    BatchImage(2),
    BatchListImage(3);

    private int value = 0;

    UploadType(int value) {
        this.value = value;
    }

    public static UploadType valueOf(int value) {
        switch (value) {
            case 0:
                return ReportImage;
            case 1:
                return ReportConfigImage;
            case 2:
                return BatchImage;
            case 3:
                return BatchListImage;
            default:
                return UNKNOWN;
        }
    }

    public int value() {
        return this.value;
    }
}
