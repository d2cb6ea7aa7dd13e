/*
 * Immutable event grouping accKind, brandName, assortId and activityType for one delivery.
 */
package com.talvimex.dealer.event

class ProductEvent(val accKind: String, val brandName: String, val assortId: String,val activityType:Int)
