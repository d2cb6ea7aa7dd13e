// Stand-in for AutoSize (not served by any registry): keeps the screen-adaptation settings; nothing is scaled.
package me.jessyan.autosize;

import me.jessyan.autosize.unit.UnitsManager;

public final class AutoSizeConfig {
    private static final AutoSizeConfig sInstance = new AutoSizeConfig();
    private final UnitsManager mUnitsManager = new UnitsManager();
    private boolean mBaseOnWidth = true;

    public static AutoSizeConfig getInstance() {
        return sInstance;
    }

    public AutoSizeConfig setBaseOnWidth(boolean baseOnWidth) {
        mBaseOnWidth = baseOnWidth;
        return this;
    }

    public UnitsManager getUnitsManager() {
        return mUnitsManager;
    }
}
