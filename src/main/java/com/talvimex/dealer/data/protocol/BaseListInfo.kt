/*
 * Pairs a total count with a list of rows of any type T.
 */
package com.talvimex.dealer.data.protocol

class BaseListInfo<T>(
    val total: Int,
    val rows: List<T>
)
