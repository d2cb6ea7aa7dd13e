/*
 * Holds server base addresses and an image URL prefix; both base domains are non-final and can be
 * reassigned at runtime.
 */
package com.talvimex.dealer.common.constants;

/**
 * 网络配置类
 */

public class NetworkConfig {

    public static String BASEDAPIOMAIN = "https://c.dealer.example/";

    public static String BASEDAPIOMAIN_CLOUD = "https://yc.dealer.example/";
    /**
     * Final and ending in "path=", so callers append an image path.
     */
    public static final String BASE_IMG_URL_MENU = "https://c.dealer.example/qfycode-web-mgmt/uploadImage/viewImage.do?path=";
    public static final String APK_FILE = "/chefu/apk/";

}
