/*
 * City level: an Area carrying its counties; the list may be null.
 */
package com.talvimex.dealer.weight.citypicker;

import java.util.List;

public class City extends Area {
    private List<County> counties;

    public List<County> getCounties() {
        return counties;
    }
}
