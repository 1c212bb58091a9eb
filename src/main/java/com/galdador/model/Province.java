/*
 * Mutable bean for a province's name and its cities; setCities stores the given list and getCities
 * returns that same list, not a copy.
 */
package com.galdador.model;

import java.util.List;

public class Province {

    private String name;

    private List<City> cities;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }
}
