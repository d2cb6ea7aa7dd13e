/*
 * Keeps open activities in one stack held by a lazily built singleton: callers push activities as
 * they open, and the stack is then used to finish one activity, finish all of them, or end the
 * process.
 */
package com.kotlin.base.common

import android.app.Activity
import android.app.ActivityManager
import android.content.Context

import java.util.Stack

/**
 * Activity  +  Stack管理工具
 *
 */
class AppManager private constructor() {
    companion object {

        val  instance: AppManager by  lazy { AppManager() }
    }


    //存放引用Activity的Stack
    private val  activityStack: Stack<Activity> = Stack()

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun finishActivity(activity: Activity) {
        activity.finish()
        activityStack.remove(activity)
    }

    /**
     * 获取堆栈中最后存入的Activity
     */
    fun currentActivity(): Activity {
        // Throws NoSuchElementException when the stack is empty.
        return activityStack.lastElement()
    }

    /**
     * 结束所有Activity
     */
    fun finishAllActivity() {
        for (activity in activityStack) {
            activity.finish()
        }
        // The stack is cleared only after the loop, so it is not changed while it is being
        // iterated.
        activityStack.clear()
    }

    /**
     * 杀死进程
     */
    fun exitApp(context: Context) {
        finishAllActivity()
        val activityMgr = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityMgr.killBackgroundProcesses(context.packageName)
        System.exit(0)
    }

}
