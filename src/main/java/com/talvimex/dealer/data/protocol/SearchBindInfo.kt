/*
 * Holds one search result as an immutable pair: an integer count and a list of records, each a
 * flat set of string properties. The outer class only refers to the nested record type, and
 * neither class adds behaviour beyond what Kotlin generates for data classes (equals, hashCode,
 * toString, copy and componentN).
 */
package com.talvimex.dealer.data.protocol

/**
 * Nothing here checks total against basicInfoList.size, so the two can differ. Both are
 * non-nullable, so a Kotlin caller must always pass a number and a list, even an empty one.
 */
data class SearchBindInfo(
        val total:Int,
        val basicInfoList: List<BasicInfoListBean>
){
    /**
     * Nested rather than inner, so a record holds no reference to a SearchBindInfo and can be
     * built on its own. Every property is a non-null String, including those named for sizes,
     * times and paging. Any numeric or date value therefore stays text for callers to parse. Since
     * all are val, changing one field means calling copy.
     */
    data class BasicInfoListBean(
            val createTimeBegin:String,

            val createTimeEnd:String,

            val updateTimeBegin:String,

            val updateTimeEnd:String,

            val orderBy:String,

            val order:String,

            val id:String,

            val oem:String,

            val gtinCode:String,

            val companyOwnCoding:String,

            val reportNum:String,

            val reportPic:String,

            val standard:String,

            val standardNum:String,

            val standardText:String,

            val companyId:String,

            val assortId:String,

            val brandName:String,

            val realGoodsName:String,

            val codeType:String,

            val targetMarket:String,

            val unit:String,

            val length:String,

            val width:String,

            val height:String,

            val packedWeight:String,

            val brandCertificatePic:String,

            val productStatus:String,

            val accKind:String,

            val encodeType:String,

            val encode:String,

            val clientCode:String,

            val dzCode:String,

            val status:String,

            val recordTime:String,

            val createTime:String,

            val createUser:String,

            val updateTime:String,

            val updateUser:String,

            val yn:String,

            val recordTimeBegin:String,

            val recordTimeEnd:String,

            val goodsAttributeVos:String,

            val extCommonInfoVo:String,

            val manageAddress:String,

            val companyUrl:String,

            val phoneNumber:String,

            val companyCode:String,

            val companyName:String,

            val goodsName:String,

            val goodsImgsList:String,

            val goodsDesc:String,

            val provinceNo:String,

            val cityNo:String,

            val page:String,

            val pageSize:String,

            val sourceCodeNum:String,

            val extCommonInfoPo:String,

            val map:String,

            val model:String,

            val format:String,

            val judgeGtin:String

    )
}
