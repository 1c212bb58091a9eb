/*
 * Holds one file path, the entry type of AppFormResponse's list.
 */
package com.galdador.ehealth.response;

public class FileInfo {

    private String PATH;

    public String getPATH() {
        return PATH;
    }

    public void setPATH(String PATH) {
        this.PATH = PATH;
    }
}
