/*
 * Loads a properties file from the app's assets once and caches it in a static field shared by all
 * callers. init must supply the context and asset name before getConfig can load anything.
 */
package com.talvimex.dealer.base.preference;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class BaseConfig {
    protected static String TAG = "BaseConfig";
    protected static Properties property;
    protected String mFileName;
    protected Context mContext;
    protected static BaseConfig instance;


    public static BaseConfig getInstance() {
        if (instance == null) {
            instance = new BaseConfig();
        }
        return instance;
    }


    /**
     * Returns null before init or when the asset cannot be opened, and tries again on the next
     * call in those cases.
     */
    public Properties getConfig() {
        if (property == null && mContext != null) {

            try (InputStream inputStream = mContext.getAssets().open(mFileName)) {
                property = new Properties();
                property.load(inputStream);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return property;
    }

    public void init(Context context, String fileName) {
        this.mContext = context;
        this.mFileName = fileName;
    }
}
