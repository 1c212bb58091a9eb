/*
 * Mirrors Today field for field. fastjson maps the same camelCase keys, such as "humidityMax" and
 * "weatherEnd", onto lower-case fields, so one JSON day summary can bind to either class. Readings
 * come as pairs: the start and end weather and wind direction as Strings, and the min and max
 * humidity, wind, precipitation and temperature as ints. No method computes anything; each getter
 * returns what its setter or the parser last stored.
 */
package com.galdador.model.Weather;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;

public class Yestoday {

    /**
     * Text rather than a number, so it is stored as given with no parsing here.
     */
    @JSONField(name = "cityCode")
    private String citycode;

    @JSONField(name = "weatherStart")
    private String weatherstart;

    @JSONField(name = "windDirectionEnd")
    private String winddirectionend;

    /**
     * An absent humidityMax leaves this at the int default of 0, which a reader cannot tell apart
     * from a real 0. The same holds for every int field in this class, and no pair is checked for
     * min not exceeding max.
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
     * With tempMax below, this forms an int pair and no method here derives anything from it. A
     * caller computing a midpoint in int arithmetic gets (18 + 25) / 2 = 21, not 21.5.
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
