package com.talvimex.dealer.base;

import android.content.Context;
import android.os.Handler;

/**
 * Keeps the application context, a main-thread Handler and the main thread for static access, then
 * runs the subclass hooks in order: preferences, SDKs, data.
 */
public abstract class BaseApplication extends com.kotlin.base.common.BaseApplication {

    private static Context sContext;
    private static Handler sHandler;
    private static Thread sMainThread;
    private static int sMainThreadId;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
        sHandler = new Handler();
        sMainThread = Thread.currentThread();
        sMainThreadId = android.os.Process.myTid();
        initSP(this);
        initSDK(this);
        initData(this);
    }

    protected abstract void initSP(Context context);

    protected abstract void initSDK(Context context);

    protected abstract void initData(Context context);

    public static Context getContext() {
        return sContext;
    }

    public static Handler getHandler() {
        return sHandler;
    }

    public static Thread getMainThread() {
        return sMainThread;
    }

    public static int getMainThreadId() {
        return sMainThreadId;
    }
}
