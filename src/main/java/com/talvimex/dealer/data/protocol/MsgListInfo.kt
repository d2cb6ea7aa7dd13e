/*
 * Holds one message entry with its read state and paging fields, all as non-null Strings.
 */
package com.talvimex.dealer.data.protocol

/**
 * Times such as readingTime and expTime, and flags such as readingStatus, stay raw Strings, so any
 * parsing or comparison is left to callers.
 */
class  MsgListInfo(
    val id: String,
    val msgId: String,
    val companyId: String,
    val userId: String,
    val goodsId: String,
    val readingStatus: String,
    val readingTime: String,
    val yn: String,
    val pageNum: String,
    val pageSize: String,
    val idsList: String,
    val msgTitle: String,
    val msgContent: String,
    val msgType: String,
    val msgReceiver: String,
    val msgReceiverType: String,
    val msgLinkUrl: String,
    val msgPri: String,
    val msgSendState: String,
    val expTime: String,
    val msgSendTime: String,
    val remark: String,
    val createTime: String,
    val createUser: String,
    val updateTime: String,
    val updateUser: String,
    val deleteTime: String,
    val deleteUser: String
)
