/*
 * Holds three String values for one image, each with a getter and setter that store and return the
 * reference as given.
 */
package com.galdador.model;

import java.io.Serializable;

/**
 * 理赔影像信息
 */
public class TClaimImage implements Serializable {

    /**
     * No serialVersionUID is declared, so the serialization id follows the class shape and changes
     * if a field is added.
     */
    private String IMG_NAME;//影像名称
    private String IMG_TYPE_DESC;//影像类型名称
    private String IMG_PATH;//影像路径

    public String getIMG_NAME() {
        return IMG_NAME;
    }
    public void setIMG_NAME(String IMG_NAME) {
        this.IMG_NAME = IMG_NAME;
    }
    public String getIMG_TYPE_DESC() {
        return IMG_TYPE_DESC;
    }
    public void setIMG_TYPE_DESC(String IMG_TYPE_DESC) {
        this.IMG_TYPE_DESC = IMG_TYPE_DESC;
    }
    public String getIMG_PATH() {
        return IMG_PATH;
    }
    public void setIMG_PATH(String IMG_PATH) {
        this.IMG_PATH = IMG_PATH;
    }


}
