/*
 * Keeps one warehouse's stock, coded stock and virtual stock figures as strings.
 */
package com.talvimex.dealer.data.protocol

class CheckStockWareHouseInfo(
    val warehouseId: String,
    val yn: String,
    val stock: String,
    val warehouseName: String,
    val warningStatus: String,
    val codeStock: String,
    val virtualStock: String
)
