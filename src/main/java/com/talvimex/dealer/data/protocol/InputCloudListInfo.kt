/*
 * Holds one record of order and parts-code range data, with goods, code type and paging fields, as
 * read-only values with no behaviour of its own.
 */
package com.talvimex.dealer.data.protocol

import java.io.Serializable

/**
 * Every property is a String, even numeric-looking ones such as pageNum and pageSize, and
 * Serializable lets whole instances go through Java object serialization.
 */
class InputCloudListInfo(
    val orderNo: String,
    val basicInfoId: String,
    val companyId: String,
    val startPartsCodeId: String,
    val endPartsCodeId: String,
    val partsCodeNum: String,
    val createTime: String,
    val status: String,
    val createUser: String,
    val updateTime: String,
    val updateUser: String,
    val yn: String,
    val gtinCode: String,
    val goodsName: String,
    val codeType: String,
    val endParts: String,
    val pageNum: String,
    val pageSize: String,
    val startParts: String,
    val type: String,
    val oem: String,
    val companyOwnCoding: String
) : Serializable{

}
