package com.talvimex.dealer.event

import com.talvimex.dealer.bean.CheckCodeBean

/**
 * 扫码事件
 */
class CameraScanEvent(val result: CheckCodeBean, val code: String)
