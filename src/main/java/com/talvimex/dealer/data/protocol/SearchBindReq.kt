/*
 * Paged search request, filtered by code type, assortment id, brand name and real goods name.
 */
package com.talvimex.dealer.data.protocol

data class SearchBindReq(
    val page: Int,
    val pageSize: Int,
    val codeType: String,
    val assortId: String,
    val brandName: String,
    val realGoodsName: String
)
