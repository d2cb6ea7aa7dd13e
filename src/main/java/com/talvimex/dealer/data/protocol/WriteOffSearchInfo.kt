/*
 * Pairs an integer symbol with a part code for a write-off search.
 */
package com.talvimex.dealer.data.protocol

class WriteOffSearchInfo(
    val symbol: Int,
    val partCode: String
)
