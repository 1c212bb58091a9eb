/*
 * Element type of AccuF5's DailyForecasts list, one object per entry. fastjson fills it using the
 * @JSONField key names, and some of those contain underscores, such as "Sun_Rise", unlike the Java
 * field names. Each time appears twice, as a Date (Date, Sun_Rise, Sun_Set) and as an epoch
 * String, and nothing here checks that a pair agrees.
 */
package com.galdador.model.Weather;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;

public class Dailyforecasts {
    @JSONField(name = "Sun_EpochSet")
    private String sunEpochset;

    /**
     * Kept as a String, so a probability value is neither range-checked nor converted to a number
     * here.
     */
    @JSONField(name = "PrecipitationProbability")
    private String precipitationprobability;

    @JSONField(name = "Sun_EpochRise")
    private String sunEpochrise;

    @JSONField(name = "Sun_Set")
    private Date sunSet;

    @JSONField(name = "Date")
    private Date date;

    @JSONField(name = "EpochDate")
    private String epochdate;

    @JSONField(name = "Sun_Rise")
    private Date sunRise;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getEpochdate() {
        return this.epochdate;
    }

    public void setEpochdate(String epochdate) {
        this.epochdate = epochdate;
    }

    public Date getSunRise() {
        return this.sunRise;
    }

    public void setSunRise(Date sunRise) {
        this.sunRise = sunRise;
    }

    public String getSunEpochrise() {
        return this.sunEpochrise;
    }

    public void setSunEpochrise(String sunEpochrise) {
        this.sunEpochrise = sunEpochrise;
    }

    public Date getSunSet() {
        return this.sunSet;
    }

    public void setSunSet(Date sunSet) {
        this.sunSet = sunSet;
    }

    public String getSunEpochset() {
        return this.sunEpochset;
    }

    public void setSunEpochset(String sunEpochset) {
        this.sunEpochset = sunEpochset;
    }

    public String getPrecipitationprobability() {
        return this.precipitationprobability;
    }

    public void setPrecipitationprobability(String precipitationprobability) {
        this.precipitationprobability = precipitationprobability;
    }

}
