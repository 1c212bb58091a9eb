/*
 * Binds one day's weather summary from JSON with camelCase keys such as "tempMin" and
 * "windDirectionStart" onto all-lower-case fields via @JSONField. Values come in pairs. Weather
 * and wind direction each have a start and an end value as Strings. Humidity, wind, precipitation
 * and temperature each have a min and a max as ints. Yestoday declares identical fields and keys,
 * so the two stay interchangeable only if they are edited together.
 */
package com.galdador.model.Weather;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;

public class Today {

    /**
     * Kept as a String, so a code with leading zeros keeps them.
     */
    @JSONField(name = "cityCode")
    private String citycode;

    @JSONField(name = "weatherStart")
    private String weatherstart;

    @JSONField(name = "windDirectionEnd")
    private String winddirectionend;

    /**
     * The int fields default to 0, so a key missing from the JSON reads the same as a reported
     * value of 0. Nothing here checks that a min is not above its max.
     */
    @JSONField(name = "humidityMax")
    private int humiditymax;

    private Date date;

    @JSONField(name = "humidityMin")
    private int humiditymin;

    @JSONField(name = "windMax")
    private int windmax;

    @JSONField(name = "windMin")
    private int windmin;

    @JSONField(name = "windDirectionStart")
    private String winddirectionstart;

    @JSONField(name = "precipitationMin")
    private int precipitationmin;

    /**
     * Temperatures are whole numbers here, so a JSON value with a fraction cannot be stored
     * exactly in this int.
     */
    @JSONField(name = "tempMin")
    private int tempmin;

    @JSONField(name = "tempMax")
    private int tempmax;

    @JSONField(name = "weatherEnd")
    private String weatherend;

    @JSONField(name = "precipitationMax")
    private int precipitationmax;

    public String getCitycode() {
        return this.citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }


    public String getWeatherstart() {
        return this.weatherstart;
    }

    public void setWeatherstart(String weatherstart) {
        this.weatherstart = weatherstart;
    }

    public String getWinddirectionend() {
        return this.winddirectionend;
    }

    public void setWinddirectionend(String winddirectionend) {
        this.winddirectionend = winddirectionend;
    }

    public int getHumiditymax() {
        return this.humiditymax;
    }

    public void setHumiditymax(int humiditymax) {
        this.humiditymax = humiditymax;
    }

    public int getHumiditymin() {
        return this.humiditymin;
    }

    public void setHumiditymin(int humiditymin) {
        this.humiditymin = humiditymin;
    }

    public int getWindmax() {
        return this.windmax;
    }

    public void setWindmax(int windmax) {
        this.windmax = windmax;
    }

    public int getWindmin() {
        return this.windmin;
    }

    public void setWindmin(int windmin) {
        this.windmin = windmin;
    }

    public String getWinddirectionstart() {
        return this.winddirectionstart;
    }

    public void setWinddirectionstart(String winddirectionstart) {
        this.winddirectionstart = winddirectionstart;
    }

    public int getPrecipitationmin() {
        return this.precipitationmin;
    }

    public void setPrecipitationmin(int precipitationmin) {
        this.precipitationmin = precipitationmin;
    }

    public int getTempmin() {
        return this.tempmin;
    }

    public void setTempmin(int tempmin) {
        this.tempmin = tempmin;
    }

    public int getTempmax() {
        return this.tempmax;
    }

    public void setTempmax(int tempmax) {
        this.tempmax = tempmax;
    }

    public String getWeatherend() {
        return this.weatherend;
    }

    public void setWeatherend(String weatherend) {
        this.weatherend = weatherend;
    }

    public int getPrecipitationmax() {
        return this.precipitationmax;
    }

    public void setPrecipitationmax(int precipitationmax) {
        this.precipitationmax = precipitationmax;
    }

}
