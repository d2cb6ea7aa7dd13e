/*
 * Reads and writes strings in one private preferences file named by BaseConstant.TABLE_PREFS,
 * looked up again on each access through the application context.
 */
package com.kotlin.base.utils

import android.content.Context
import android.content.SharedPreferences
import com.kotlin.base.common.BaseApplication
import com.kotlin.base.common.BaseConstant

object AppPrefsUtils {
    private val sp: SharedPreferences
        get() = BaseApplication.context.getSharedPreferences(BaseConstant.TABLE_PREFS, Context.MODE_PRIVATE)

    /** commit, not apply: LoginActivity restarts the app right after writing. */
    fun putString(key: String, value: String) {
        sp.edit().putString(key, value).commit()
    }

    /**
     * A missing key reads as an empty string, never null.
     */
    fun getString(key: String): String = sp.getString(key, "") ?: ""
}
