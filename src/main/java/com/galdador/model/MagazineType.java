package com.galdador.model;

import java.io.Serializable;

/**
 * A bean for a magazine type's ID and title. It is Serializable, so it can travel in Intent extras
 * or Bundles.
 */
public class MagazineType implements Serializable {

    private String ID;

    private String TITLE;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }
}
