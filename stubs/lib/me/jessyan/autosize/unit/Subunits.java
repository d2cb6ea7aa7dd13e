// Stand-in for AutoSize (not served by any registry): the sub-units that may be scaled.
package me.jessyan.autosize.unit;

public enum Subunits {
    NONE
}
