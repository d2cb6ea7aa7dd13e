/*
 * Builds the ApiService proxy from the Retrofit instance that RetrofitCloudManager supplies for
 * the application context and keeps it in a static field, so every later call returns that same
 * proxy.
 */
package com.talvimex.dealer.api;

import com.talvimex.dealer.base.App;
import com.talvimex.dealer.net.retrofit.RetrofitCloudManager;

/**
 * 云仓接口的 ApiService，首次调用时创建
 */
public class ApiCloudManager {

    private static ApiService apiService;

    public static ApiService getApiService() {
        if (apiService != null) {
            return apiService;
        }
        apiService = RetrofitCloudManager.getInstance().getRetrofit(App.getContext()).create(ApiService.class);
        return apiService;
    }
}
