package com.talvimex.dealer.utils;

import android.os.Environment;

public class DeviceUtils {

    /**
     * The external storage root when mounted, else the data directory. Needs no Context.
     */
    public static String getSDPath() {
        boolean mounted = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        return (mounted ? Environment.getExternalStorageDirectory() : Environment.getDataDirectory()).getAbsolutePath();
    }
}
