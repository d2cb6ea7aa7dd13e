package com.kotlin.base.exception

object ErrorMessageFactory {
    /** Texts for RxErrorHandler's codes: 3 JSON error, 4 other (no data), 7 timeout; else HTTP status or connection. */
    fun create(code: Int): String = when (code) {
        3 -> "数据异常"
        4 -> "暂无数据"
        7 -> "网络连接超时"
        else -> "网络不给力"
    }
}
