/*
 * Pairs a total count with a list of rows, each describing one SKU.
 */
package com.talvimex.dealer.data.protocol

/**
 * 已入库sku的数据
 */
data class SKUInStoreInfo(
    val total: Int,
    val rows: List<RowsBean>
){
    /**
     * Sum, page number and page size are strings, so they need parsing before arithmetic.
     */
    data class RowsBean(
        val gtinCode: String,
        val goodsName: String,
        val brandName: String,
        val sum: String,
        val pageNum: String,
        val pageSize: String
    )
}
