package com.galdador.model;

/**
 * A bean pairing a city's display name with its code, read and written through plain getters and
 * setters.
 */
public class City {

    /**
     * Weather city code, sent as cityId.
     */
    private String code;

    private String city;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
