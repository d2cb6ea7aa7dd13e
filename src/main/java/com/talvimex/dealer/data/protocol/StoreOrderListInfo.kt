/*
 * Holds a store order listing as a total count plus a list of row records, where each row carries
 * its in-store and out-store order fields, including counts and prices, as strings.
 */
package com.talvimex.dealer.data.protocol

import java.io.Serializable

/**
 * total is stored apart from rows, so nothing here ties it to rows.size.
 */
data class StoreOrderListInfo(
    val total: Int,
    val rows: List<RowsBean>
){
    /**
     * Implementing Serializable lets a single row be written with java.io serialization on its
     * own.
     */
    data class RowsBean(
        val instoreOrderNo: String,
        val outstoreOrderNo: String,
        val companyId: String,
        val warehouseId: String,
        val instoreTotalNum: String,
        val outstoreTotalNum: String,
        val instoreTotalPrice: String,
        val instoreType: String?,
        var outstoreType: String?,
        val instoreStatus: String,
        val platformIdentification: String,
        val createUser: String,
        val createTime: String,
        val updateUser: String,
        val updateTime: String,
        val remark: String,
        val yn: String,
        val warehouseName: String,
        val oem: String,
        val gtinCode: String,
        val companyOwnCoding: String,
        val goodsName: String,
        val goodsType: String,
        val brandName: String,
        val sum: String,
        val pageNum: String,
        val pageSize: String
    ):Serializable

}
