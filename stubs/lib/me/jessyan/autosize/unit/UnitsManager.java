// Stand-in for AutoSize (not served by any registry): keeps the sub-unit setting; nothing is scaled.
package me.jessyan.autosize.unit;

public class UnitsManager {
    private Subunits mSupportSubunits = Subunits.NONE;

    public UnitsManager setSupportSubunits(Subunits supportSubunits) {
        mSupportSubunits = supportSubunits;
        return this;
    }
}
