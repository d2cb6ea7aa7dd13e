/*
 * Serializable record holding a code type, a scanned code and nested shop details.
 */
package com.talvimex.dealer.data.protocol

import java.io.Serializable

data class BasicInfo(
    val partsCodeType: String,
    val scanCode: String,
    val basicInfoVo: ShopDetailInfo
) : Serializable
