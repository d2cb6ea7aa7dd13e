/*
 * Uses the same lazy static cache as ApiCloudManager, but the proxy comes from RetrofitManager's
 * Retrofit, so calls made through it use that instance's configuration.
 */
package com.talvimex.dealer.api;

import com.talvimex.dealer.base.App;
import com.talvimex.dealer.net.retrofit.RetrofitManager;

public class ApiManager {

    private static ApiService apiService;

    public static ApiService getApiService() {
        if (apiService != null) {
            return apiService;
        }
        apiService = RetrofitManager.getInstance().getRetrofit(App.getContext()).create(ApiService.class);
        return apiService;
    }

}
