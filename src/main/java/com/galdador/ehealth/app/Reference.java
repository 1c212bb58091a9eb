package com.galdador.ehealth.app;

/**
 * Values the screens share while the app runs: the weather province and city picked in
 * CityListActivity, and whether the user has no bank account on file (ACCT_STS).
 */
public class Reference {
    /**
     * Held in memory only; every value resets when the process restarts.
     */
    private String province;
    private String city;
    /**
     * Stays false until setACCT_STS is called.
     */
    private boolean ACCT_STS;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public boolean getACCT_STS() {
        return ACCT_STS;
    }

    public void setACCT_STS(boolean ACCT_STS) {
        this.ACCT_STS = ACCT_STS;
    }
}
