/*
 * Root binding type for a JSON forecast document. "EffectiveDate" becomes a Date,
 * "EffectiveEpochDate" stays text, and the "DailyForecasts" array is bound element by element into
 * Dailyforecasts objects. The accessors only store and return references.
 */
package com.galdador.model.Weather;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;
import java.util.List;

public class AccuF5{

    @JSONField(name = "EffectiveDate")
    private Date effectivedate;

    /**
     * Null when the key is absent, so callers must check before iterating.
     */
    @JSONField(name = "DailyForecasts")
    private List<Dailyforecasts> dailyforecasts;

    @JSONField(name = "EffectiveEpochDate")
    private String effectiveepochdate;

    public String getEffectiveepochdate() {
        return this.effectiveepochdate;
    }

    public void setEffectiveepochdate(String effectiveepochdate) {
        this.effectiveepochdate = effectiveepochdate;
    }

    public Date getEffectivedate() {
        return this.effectivedate;
    }

    public void setEffectivedate(Date effectivedate) {
        this.effectivedate = effectivedate;
    }

    public List<Dailyforecasts> getDailyforecasts() {
        return this.dailyforecasts;
    }

    public void setDailyforecasts(List<Dailyforecasts> dailyforecasts) {
        this.dailyforecasts = dailyforecasts;
    }

}
