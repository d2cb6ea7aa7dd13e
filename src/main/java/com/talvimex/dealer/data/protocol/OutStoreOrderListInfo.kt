/*
 * Models a paged list response of outbound-store orders: an integer total alongside the rows, each
 * row a flat record of one order.
 */
package com.talvimex.dealer.data.protocol

data class OutStoreOrderListInfo(
    val total: Int,
    val rows: List<RowsBean>
) {
    /**
     * Every field is a String, even quantities, prices and page values, so callers must parse
     * numbers themselves.
     */
    data class RowsBean(
        val outstoreOrderNo: String,
        val companyId: String,
        val warehouseId: String,
        val outstoreTotalNum: String,
        val outstoreTotalPrice: String,
        val outstoreType: String,
        val outstoreStatus: String,
        val createUser: String,
        val createTime: String, // 下单时间
        val updateUser: String,
        val updateTime: String,
        val remark: String,
        val yn: String,
        val pageNum: String,
        val pageSize: String,
        val warehouseName: String // 仓库名称
    )
}
