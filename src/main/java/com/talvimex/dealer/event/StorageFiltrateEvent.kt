package com.talvimex.dealer.event

/**
 *说明：删选事件
 */
class StorageFiltrateEvent(
    //入库时间
    val timeBegin: String, val timeEnd: String,
    //出货单号,仓库
    val numbers: String, val warehouse: String
)
