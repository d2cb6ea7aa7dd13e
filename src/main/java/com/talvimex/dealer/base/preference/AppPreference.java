/*
 * Opens the app's SharedPreferences file through init and keeps it in the static mSP that
 * Preference reads and writes. The file name comes from the "appname" property in BaseConfig. The
 * literal "appname" is used when no config loads or when StringUtils.isEmpty rejects the property.
 */
package com.talvimex.dealer.base.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.kotlin.base.utils.StringUtils;

import java.util.Properties;

/**
 * 配置文件
 */
public class AppPreference {
    private static String appname;

    public static SharedPreferences mSP;
    private static Context context;
    private static AppPreference INSTANCE;

    /**
     * If BaseConfig.init has not run yet, getConfig returns null and the fallback name is used.
     */
    public static void init(Context ctx) {
        AppPreference.context = ctx;
        Properties config = BaseConfig.getInstance().getConfig();
        if (config != null) {
            appname = config.getProperty("appname");
            if (!StringUtils.isEmpty(appname)) {
                mSP = AppPreference.context.getSharedPreferences(appname, Context.MODE_PRIVATE);
            } else {
                mSP = AppPreference.context.getSharedPreferences("appname", Context.MODE_PRIVATE);
            }
        } else {
            mSP = AppPreference.context.getSharedPreferences("appname", Context.MODE_PRIVATE);
        }
    }


    public static AppPreference getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AppPreference();
        }
        return INSTANCE;
    }
}
