/*
 * Holds a price, lowest price and remaining time, all as unparsed strings.
 */
package com.talvimex.dealer.data.protocol

class PriceInfo(val price: String, val lowestPrice: String, val remainingTime: String)
