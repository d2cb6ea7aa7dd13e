/*
 * Ends the app by finishing every activity tracked by AppManager and then killing the current
 * process.
 */
package com.talvimex.dealer.utils;

import android.content.Context;
import android.os.Process;

import com.kotlin.base.common.AppManager;

/**
 * 退出APP管理类
 */

@Deprecated
public class CloseApp {


    public static final String TAG = "CloseApp";

    public static void localClean(){
    }


    public static void closeApp(Context mContext){

        AppManager.Companion.getInstance().finishAllActivity();
        //杀死当前进程
        Process.killProcess(Process.myPid());
    }

}
