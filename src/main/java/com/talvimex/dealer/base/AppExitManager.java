/*
 * Shuts the app down. A single instance, created on first use, cancels the pending calls and
 * subscriptions held by HttpManager and then kills the current process.
 */
package com.talvimex.dealer.base;

import com.kotlin.base.common.AppManager;
import com.talvimex.dealer.net.HttpManager;

public class AppExitManager {
    private static AppExitManager manager;

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static AppExitManager getManager() {
        if (manager == null) {
            manager = new AppExitManager();
        }
        return manager;
    }

    private AppExitManager() {
    }

    public void exitApp() {
        clearAllNetWork();
        stopAllService();
        clearAllEvent();
        // Network cleanup runs first because nothing after killProcess can be relied on to
        // execute.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    // 清除网络请求
    public void clearAllNetWork() {
        HttpManager.getManager().clearAllCall();
        HttpManager.getManager().clearAllSubscription();
    }

    // 清除所有Activity
    public void clearAllActivity() {
        AppManager.Companion.getInstance().finishAllActivity();
    }

    public void stopAllService() {
    }

    public void clearAllEvent() {
    }

    public void clearApplicationData() {
    }

}
