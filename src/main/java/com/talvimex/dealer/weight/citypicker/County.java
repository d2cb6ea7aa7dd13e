/*
 * Lowest level: an Area with nothing beyond the inherited id and name.
 */
package com.talvimex.dealer.weight.citypicker;

public class County extends Area {
}
