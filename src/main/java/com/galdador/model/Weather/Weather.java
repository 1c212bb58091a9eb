/*
 * Bean for a weather reply made of four nested sections, each stored and returned as its setter
 * receives it.
 */
package com.galdador.model.Weather;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Root of the weather reply; nothing in the app reads it yet.
 */
public class Weather {

    /**
     * fastjson binds the snake_case key accu_cc to this camel-case field, and accu_f5 to accuF5
     * below in the same way; today and yestoday bind by their own names.
     */
    @JSONField(name = "accu_cc")
    private AccuCc accuCc;

    @JSONField(name = "accu_f5")
    private AccuF5 accuF5;

    private Today today;

    private Yestoday yestoday;

    public AccuCc getAccuCc() {
        return this.accuCc;
    }

    public void setAccuCc(AccuCc accuCc) {
        this.accuCc = accuCc;
    }

    public AccuF5 getAccuF5() {
        return this.accuF5;
    }

    public void setAccuF5(AccuF5 accuF5) {
        this.accuF5 = accuF5;
    }

    public Today getToday() {
        return this.today;
    }

    public void setToday(Today today) {
        this.today = today;
    }

    public Yestoday getYestoday() {
        return this.yestoday;
    }

    public void setYestoday(Yestoday yestoday) {
        this.yestoday = yestoday;
    }
}
