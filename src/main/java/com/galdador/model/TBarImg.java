/*
 * Holds one image entry as eleven String fields, each reachable both as a public field and through
 * a plain getter and setter pair. Nothing is validated or converted: each setter stores the
 * argument as given, null included, and each getter returns the stored reference unchanged. Since
 * the class implements Serializable, all eleven fields are written and read together when an
 * instance is serialized.
 */
package com.galdador.model;

import java.io.Serializable;

public class TBarImg implements Serializable {
    /**
     * The fields are public, so callers can write them directly and bypass the setters; any check
     * later added to a setter would not cover those direct writes.
     */
    public String KY;//系统主键
    public String COMP_ID;//公司代码
    public String COMP_NAME;//公司名称
    public String IMG_PATH;//文件夹名称
    public String IMG_NAME;//图片显示名
    public String TYPE;//显示模块
    public String ANDROID_CLASS;//点击后打开的ANDROID_CLASS
    public String IOS_CLASS;//点击后打开的IOS_CLASS
    public String URL;//链接
    public String UPLOAD_USER;//创建人
    /**
     * Kept as a String, so any ordering or parsing of the time falls to whoever reads it.
     */
    public String UPLOAD_TIME;//创建时间

    public String getKY() {
        return KY;
    }

    public void setKY(String KY) {
        this.KY = KY;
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

    public String getIMG_PATH() {
        return IMG_PATH;
    }

    public void setIMG_PATH(String IMG_PATH) {
        this.IMG_PATH = IMG_PATH;
    }

    public String getIMG_NAME() {
        return IMG_NAME;
    }

    public void setIMG_NAME(String IMG_NAME) {
        this.IMG_NAME = IMG_NAME;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getANDROID_CLASS() {
        return ANDROID_CLASS;
    }

    public void setANDROID_CLASS(String ANDROID_CLASS) {
        this.ANDROID_CLASS = ANDROID_CLASS;
    }

    public String getIOS_CLASS() {
        return IOS_CLASS;
    }

    public void setIOS_CLASS(String IOS_CLASS) {
        this.IOS_CLASS = IOS_CLASS;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public String getUPLOAD_USER() {
        return UPLOAD_USER;
    }

    public void setUPLOAD_USER(String UPLOAD_USER) {
        this.UPLOAD_USER = UPLOAD_USER;
    }

    public String getUPLOAD_TIME() {
        return UPLOAD_TIME;
    }

    public void setUPLOAD_TIME(String UPLOAD_TIME) {
        this.UPLOAD_TIME = UPLOAD_TIME;
    }
}
