/*
 * Read-only id and name; nothing here assigns them, so they stay null unless filled reflectively.
 */
package com.talvimex.dealer.weight.citypicker;

/**
 * 省、市、区共有的地区编号和名称
 */
public abstract class Area {
    private String areaId;
    private String areaName;

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }
}
