/*
 * Carries four String fields for one member entry: a key, a certificate number, a name and a
 * relation description. Each is exposed by a plain getter and setter that store the value as
 * given, null included.
 */
package com.galdador.model;

import java.io.Serializable;

/**
 * 特约商户信息表Model实例
 */
public class TMemberInfo implements Serializable {

    /**
     * 主键
     */
    private String MEME_KY;
    /**
     * 证件号
     */
    private String MEME_CERT_ID_NUM;
    /**
     * 姓名
     */
    private String MEME_NAME;

    /**
     * 会员类型
     */
    private String MEME_RELATION_DESC;

    public String getMEME_KY() {
        return MEME_KY;
    }

    public void setMEME_KY(String MEME_KY) {
        this.MEME_KY = MEME_KY;
    }

    /**
     * The certificate number is kept as a string, so leading zeros and letters are preserved
     * exactly.
     */
    public String getMEME_CERT_ID_NUM() {
        return MEME_CERT_ID_NUM;
    }

    public void setMEME_CERT_ID_NUM(String MEME_CERT_ID_NUM) {
        this.MEME_CERT_ID_NUM = MEME_CERT_ID_NUM;
    }

    public String getMEME_NAME() {
        return MEME_NAME;
    }

    public void setMEME_NAME(String MEME_NAME) {
        this.MEME_NAME = MEME_NAME;
    }

    public String getMEME_RELATION_DESC() {
        return MEME_RELATION_DESC;
    }

    public void setMEME_RELATION_DESC(String MEME_RELATION_DESC) {
        this.MEME_RELATION_DESC = MEME_RELATION_DESC;
    }
}
