/*
 * Pairs a code-binding record with a ShopDetailInfo as a plain value holder.
 */
package com.talvimex.dealer.data.protocol

/**
 * As a data class, equals, hashCode, toString, copy and component1/component2 are generated from
 * both properties.
 */
data class InStorageDetailInfo(
        val cloudDataBindingVo: CloudDataBindingVoEntity,
        val basicInfoVo: ShopDetailInfo
) {
    /**
     * Every property except partsCodeList is a non-null String, so numeric-looking values such as
     * pageNum, singlePrice and lowestPrice need parsing before arithmetic. Generated equality also
     * compares partsCodeList by its current elements.
     */
    data class CloudDataBindingVoEntity(
            val partsCodeNum: String,
            val startParts: String,
            val orderNo: String,
            val codeType: String,
            val basicInfoId: String,
            val endPartsCodeId: String,
            val startPartsCodeId: String,
            val updateUser: String,
            val pageSize: String,
            val updateTime: String,
            val storageLocationId: String,
            val pageNum: String,
            val companyId: String,
            val singlePrice: String,
            val warehouseId: String,
            val createTime: String,
            val yn: String,
            val endParts: String,
            val gtinCode: String,
            val createUser: String,
            val wareHouseName: String,
            val goodsName: String,
            val status: String,
            val type: String,
            val partsCodeList: MutableList<String>,
            val lowestPrice: String
    )
}
