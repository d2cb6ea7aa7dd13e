/*
 * Installs itself as the process-wide default handler for uncaught exceptions and keeps a
 * reference to the handler that was installed before. Each crash is logged with the package name
 * and the thread name, then passed on so the earlier handler still runs afterwards.
 */
package com.talvimex.dealer.utils;

import android.content.Context;
import android.util.Log;

/**
 * Logs any uncaught exception, then hands it to the handler that was installed before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private String mPackageName;

    public void initCrashHandler(Context context) {
        mPackageName = context.getPackageName();
        // Must be read before setDefaultUncaughtExceptionHandler replaces it, or the previous
        // handler could not be reached.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("CrashHandler", mPackageName + " crashed in thread " + thread.getName(), throwable);
        // With no earlier handler, the exception is only logged here.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, throwable);
        }
    }
}
