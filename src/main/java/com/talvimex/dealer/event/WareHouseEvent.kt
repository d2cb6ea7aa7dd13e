/*
 * Event with no fields, so its type alone is the signal.
 */
package com.talvimex.dealer.event

class WareHouseEvent()
