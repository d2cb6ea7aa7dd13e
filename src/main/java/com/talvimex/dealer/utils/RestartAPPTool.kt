/*
 * Starts KillSelfService with extras holding this package name and a delay in milliseconds, then
 * kills the current process.
 */
package com.talvimex.dealer.utils

import android.content.Context
import android.content.Intent

import com.talvimex.dealer.service.KillSelfService

object RestartAPPTool {
    /**
     * 重新启动APP
     * @param delayed 以毫秒为单位
     */
    @JvmOverloads
    fun restartAPP(context: Context, delayed: Long = 500) {
        // @JvmOverloads gives Java callers a two-argument overload that uses the 500 ms default.
        val intent = Intent(context, KillSelfService::class.java)
        intent.putExtra("PackageName", context.packageName)//包名
        intent.putExtra("Delayed", delayed);
        context.startService(intent);
        // Nothing after this line runs, and the service request has already been sent.
        android.os.Process.killProcess(android.os.Process.myPid())
    }
}
