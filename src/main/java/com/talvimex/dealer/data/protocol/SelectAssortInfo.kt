package com.talvimex.dealer.data.protocol

/**
 * 描述：选择零件种类数据填充类
 */
class SelectAssortInfo(
    val exhibition: String,
    val updateTimeEnd: String,
    val goodsassortmentimg: String,
    val lasts: String,
    val createtime: String,
    val createTimeEnd: String,
    val orderBy: String,
    val goodsassortmentparentid: String,
    val description: String,
    val createuser: String,
    val goodsassortmentid: String,
    val yn: String,
    val updateTimeBegin: String,
    val createTimeBegin: String,
    val goodsassortmentname: String,
    val updatetime: String,
    val levels: String,
    val order: String,
    val vehicleparts: String,
    val updateuser: String
)
