package com.talvimex.dealer;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.talvimex.dealer";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 4;
  public static final String VERSION_NAME = "2.3.1";
  public static final boolean LOG_DEBUG = false;
  public static final String BASEDAPIOMAIN = "https://c.dealer-api.example/";
  public static final String RELEASE_BASEDAPIOMAIN_CLOUD = "https://yc.dealer-api.example/";
  public static final String IMAGEBASEDAPIOMAIN = "https://c.dealer-api.example/qfycode-web-mgmt/";
}
