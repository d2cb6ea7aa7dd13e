/*
 * Holds a count and a list of row records as immutable data classes with no logic of their own.
 */
package com.talvimex.dealer.data.protocol

/**
 * Nothing here ties total to rows.size, so the two can differ.
 */
data class StorageDetailInfo(
    val total: Int,
    val rows: List<RowsEntity>
) {
    /**
     * Every field, even price, the quantities, pageSize and pageNum, is a non-null String, so
     * callers must parse numbers themselves.
     */
    data class RowsEntity(
        val id: String,
        val instoreOrderNo: String,
        val outstoreOrderNo: String,
        val goodsId: String,
        val warehouseId: String,
        val warehouseLocationId: String,
        val warehouseName: String,
        val price: String,
        val goodsName: String,
        val companyId: String,
        val instoreNum: String,
        val outstoreNum: String,
        val createUser: String,
        val createTime: String,
        val updateUser: String,
        val updtaeTime: String,
        val platformIdentification: String,
        val instoreStatus: String,
        val outstoreStatus: String,
        val remark: String,
        val yn: String,
        val partsCodes: String,
        val type: String,
        val gtinCode: String,
        val brandName: String,
        val oem: String,
        val goodsType: String,
        val dzCode: String,
        val companyOwnCoding: String,
        val pageSize: String,
        val pageNum: String
    )
}
