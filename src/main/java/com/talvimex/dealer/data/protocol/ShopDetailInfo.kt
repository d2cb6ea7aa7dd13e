/*
 * Holds one detail record as plain values: a flat set of string properties, a list of attribute
 * entries, one nested extended-info entry and a list of image strings. The outer class and both
 * nested classes implement Serializable, so the whole object graph can pass through Java
 * serialization together.
 */
package com.talvimex.dealer.data.protocol

import java.io.Serializable

/**
 * Every property is read-only and non-null in Kotlin's type system. The generated equals, hashCode
 * and copy cover all constructor properties, including the nested list and entity. Java
 * serialization needs every object reachable from here to be Serializable, so goodsImgsList must
 * hold a serializable List implementation at runtime. No serialVersionUID is declared, so the JVM
 * derives one from the class shape, and changing the property set makes earlier serialized forms
 * unreadable.
 */
data class ShopDetailInfo(
    val standard: String,
    val encode: String,
    val codeType: String,
    val standardText: String,
    val companyName: String,
    val pageSize: String,
    val extCommonInfoPo: String,
    val brandCertificatePic: String,
    val standardNum: String,
    val yn: String,
    val gtinCode: String,
    val model: String,
    val id: String,
    val goodsName: String,
    val order: String,
    val height: String,
    val goodsDesc: String,
    val companyCode: String,
    val brandName: String,
    val realGoodsName: String,
    val createTimeEnd: String,
    val format: String,
    val judgeGtin: String,
    val manageAddress: String,
    val companyId: String,
    val unit: String,
    val recordTimeEnd: String,
    val phoneNumber: String,
    val page: String,
    val updateTimeEnd: String,
    val reportNum: String,
    val goodsAttributeVos: List<GoodsAttributeVosEntity>,
    val extCommonInfoVo: ExtCommonInfoVoEntity,
    val goodsImgsList: List<String>,
    val reportPic: String,
    val assortId: String,
    val orderBy: String,
    val companyUrl: String,
    val packedWeight: String,
    val targetMarket: String,
    val encodeType: String,
    val provinceNo: String,
    val dzCode: String,
    val map: String,
    val cityNo: String,
    val length: String,
    val productStatus: String,
    val updateUser: String,
    val updateTime: String,
    val recordTime: String,
    val createTime: String,
    val clientCode: String,
    val width: String,
    val accKind: String,
    val sourceCodeNum: String,
    val updateTimeBegin: String,
    val createUser: String,
    val recordTimeBegin: String,
    val createTimeBegin: String,
    val oem: String,
    val companyOwnCoding: String
) : Serializable {

    // Unlike the outer class, every property here is a var, so instances can change after
    // construction. The data-class hashCode reads all of them, so changing one while the instance
    // sits in a hash-based set or map makes it unfindable there.
    data class GoodsAttributeVosEntity(
        var updateTimeEnd: String,
        var catogeryId: String,
        var identifier: String,
        var basicInfoId: String,
        var createTimeEnd: String,
        var partsId: String,
        var orderBy: String,
        var updateUser: String,
        var updateTime: String,
        var sortNo: String,
        var attributeStatus: String,
        var createTime: String,
        var yn: String,
        var updateTimeBegin: String,
        var attributeName: String,
        var createUser: String,
        var createTimeBegin: String,
        var id: String,
        var attrValue: String,
        var order: String
    ) : Serializable

    // Must be Serializable because extCommonInfoVo refers to it; otherwise serializing the outer
    // object throws NotSerializableException. Its properties are also mutable vars, with the same
    // hashing rule as GoodsAttributeVosEntity.
    data class ExtCommonInfoVoEntity(
        var updateTimeEnd: String,
        var expirationDateUnit: String,
        var orderBy: String,
        var productionDate: String,
        var cusNormName: String,
        var yn: String,
        var id: String,
        var order: String,
        var expirationDate: String,
        var companyCode: String,
        var companyPositionCode: String,
        var standardName: String,
        var basicInfoId: String,
        var createTimeEnd: String,
        var oemCode: String,
        var updateUser: String,
        var updateTime: String,
        var manufacturerCode: String,
        var normId: String,
        var createTime: String,
        var updateTimeBegin: String,
        var orderCode: String,
        var createUser: String,
        var createTimeBegin: String,
        var qualityCertificatePic: String
    ) : Serializable

}
