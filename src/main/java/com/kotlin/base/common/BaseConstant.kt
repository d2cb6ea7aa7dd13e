package com.kotlin.base.common

import com.kotlin.base.utils.AppPrefsUtils

class BaseConstant {
    companion object {
        const val TABLE_PREFS = "kotlin_base"

        /** The server chosen on the login screen (prefs, read on each access), else the production one. */
        val appServer: String
            get() = AppPrefsUtils.getString("APP_SERVER_ADDRESS").ifEmpty { "https://c.dealer.example/" }

        val cloudServer: String
            get() = AppPrefsUtils.getString("CLOUD_SERVER_ADDRESS").ifEmpty { "https://yc.dealer.example/" }
    }
}
