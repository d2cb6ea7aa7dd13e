package com.talvimex.dealer.utils

import android.content.Context

/**
 * 切换 配置工具类
 */
object SwitchUtils {
    /**
     *设置 Ip配置
     */
    fun setIpConfig(context: Context) {
    }
}
