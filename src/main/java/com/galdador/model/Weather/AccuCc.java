/*
 * Target type for fastjson when it binds a JSON object of weather observation values with
 * capitalised keys such as "EpochTime" and "WindSpeed". Each @JSONField maps one key onto a
 * lower-case field. Only LocalObservationDateTime is typed as a Date. Every other value, including
 * the numeric-looking ones, is held as a String and returned untouched by its getter.
 */
package com.galdador.model.Weather;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;

public class AccuCc {

    /**
     * Held as a String alongside the Date below, and this class does nothing to keep the two time
     * fields consistent. A caller that needs arithmetic on it must parse it first.
     */
    @JSONField(name = "EpochTime")
    private String epochtime;

    /**
     * The only field that fastjson must convert into a java.util.Date while binding rather than
     * store as text.
     */
    @JSONField(name = "LocalObservationDateTime")
    private Date localobservationdatetime;

    @JSONField(name = "Pressure")
    private String pressure;

    @JSONField(name = "RealFeelTemperature")
    private String realfeeltemperature;

    @JSONField(name = "RelativeHumidity")
    private String relativehumidity;

    @JSONField(name = "UVIndex")
    private String uvindex;

    @JSONField(name = "Visibility")
    private String visibility;

    @JSONField(name = "WindDirectionDegrees")
    private String winddirectiondegrees;

    /**
     * Like the other String fields, this stays null when its key is absent from the JSON.
     */
    @JSONField(name = "WindSpeed")
    private String windspeed;

    public String getEpochtime() {
        return this.epochtime;
    }

    public void setEpochtime(String epochtime) {
        this.epochtime = epochtime;
    }

    public Date getLocalobservationdatetime() {
        return this.localobservationdatetime;
    }

    public void setLocalobservationdatetime(Date localobservationdatetime) {
        this.localobservationdatetime = localobservationdatetime;
    }

    public String getPressure() {
        return this.pressure;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public String getRealfeeltemperature() {
        return this.realfeeltemperature;
    }

    public void setRealfeeltemperature(String realfeeltemperature) {
        this.realfeeltemperature = realfeeltemperature;
    }

    public String getRelativehumidity() {
        return this.relativehumidity;
    }

    public void setRelativehumidity(String relativehumidity) {
        this.relativehumidity = relativehumidity;
    }

    public String getUvindex() {
        return this.uvindex;
    }

    public void setUvindex(String uvindex) {
        this.uvindex = uvindex;
    }

    public String getVisibility() {
        return this.visibility;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    public String getWinddirectiondegrees() {
        return this.winddirectiondegrees;
    }

    public void setWinddirectiondegrees(String winddirectiondegrees) {
        this.winddirectiondegrees = winddirectiondegrees;
    }

    public String getWindspeed() {
        return this.windspeed;
    }

    public void setWindspeed(String windspeed) {
        this.windspeed = windspeed;
    }

}
