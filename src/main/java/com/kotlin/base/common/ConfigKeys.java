package com.kotlin.base.common;

/**
 * Names of configuration entries; only the keys are defined here.
 */
public enum ConfigKeys {
    API_HOST,
    //上下文
    APPLICATION_CONTEXT,
    //配置完成
    CONFIG_READY,
    ICON,
    //等待
    LOADER_DELAYED,
    //网络请求的拦截器
    INTERCEPTOR,
    //微信ID
    WE_CHAT_APP_ID,
    //微信秘钥
    WE_CHAT_APP_SECRET,
    ACTIVITY,
    HANDLER,
    //js注入
    JAVASCRIPT_INTERFACE,
//    Web地址
    WEB_HOST
}
