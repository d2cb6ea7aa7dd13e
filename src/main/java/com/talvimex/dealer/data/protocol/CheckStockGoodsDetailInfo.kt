/*
 * Holds one goods record's catalogue, category, brand, inventory, price and audit fields as a flat
 * set of read-only values. Every field is a non-null String, including counts, prices and paging
 * numbers, so callers must parse any value they compare or compute with.
 */
package com.talvimex.dealer.data.protocol

/**
 * A plain class, not a data class, so no equals, hashCode, copy or toString based on fields is
 * generated.
 */
class CheckStockGoodsDetailInfo(
    val goodsImg: String,
    val goodsAssortmentOneId: String,
    val usableInventory: String,
    val virtualInventory: String,
    val inventory: String,
    val goodsId: String,
    val description: String,
    val pageSize: String,
    val remark: String,
    val carType: String,
    val yn: String,
    val price: String,
    val oem: String,
    val gtinCode: String,
    val sku: String,
    val goodsName: String,
    val goodsAssortmentOne: String,
    val brandName: String,
    val goodsAssortmentTwoId: String,
    val updateUser: String,
    val carTypeId: String,
    val updateTime: String,
    val version: String,
    val pageNum: String,
    val goodsType: String,
    val companyId: String,
    val goodsAssortmentTwo: String,
    val goodsAssortmentThreeId: String,
    val alarmInventory: String,
    val createTime: String,
    val warehouseId: String,
    val brandId: String,
    val goodsAssortmentThree: String,
    val createUser: String,
    val istax: String,
    val status: String,
    val companyOwnCoding: String,
    val dzCode: String,
    val warningStatus: String
)
