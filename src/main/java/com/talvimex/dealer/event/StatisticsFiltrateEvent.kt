package com.talvimex.dealer.event

/**
 *说明：删选事件
 */
class StatisticsFiltrateEvent(
//    发货时间
    val timeBegin: String,
    val timeEnd: String,
    val goodsType: String,
    val searchKey: String,
    val brandName: String,
    val goodsName: String
)
