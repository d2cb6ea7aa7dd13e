/*
 * Top level: an Area carrying its cities, each holding its counties.
 */
package com.talvimex.dealer.weight.citypicker;

import java.util.List;

public class Province extends Area {
    private List<City> cities;

    public List<City> getCities() {
        return cities;
    }
}
