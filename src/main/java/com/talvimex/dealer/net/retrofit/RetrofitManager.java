/*
 * Uses the same lazy Retrofit setup as the cloud manager, but aimed at
 * NetworkConfig.BASEDAPIOMAIN. Both managers share one OkHttpClient, so interceptors, timeouts and
 * the cache are common to the two.
 */
package com.talvimex.dealer.net.retrofit;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.talvimex.dealer.common.constants.NetworkConfig;
import com.talvimex.dealer.net.okhttp.OkHttp;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {
    private static final String TAG = "RetrofitManager";
    /**
     * Built once by getRetrofit and returned unchanged on every later call.
     */
    private Retrofit retrofit = null;
    private static RetrofitManager retrofitManager;


    private RetrofitManager() {

    }

    /**
     * Returns the one manager, creating it on the first call.
     */
    public static RetrofitManager getInstance() {
        if (retrofitManager == null) {
            retrofitManager = new RetrofitManager();
        }
        return retrofitManager;
    }


    // 创建单例的retrofit实例
    public Retrofit getRetrofit(@NonNull final Context context) {
        //判断是否已经初始化
        if (retrofit != null) return retrofit;
        //如果未初始化
        if (context == null) {
            // A null context returns null and leaves the field unset, so the next call that passes
            // a context builds the instance.
            Log.d(TAG, "getRetrofit() called with: context = [" + context + "]");
            return null;
        }

        // 创建retrofit对象
        retrofit = new Retrofit.Builder() //创建建造者
                .baseUrl(NetworkConfig.BASEDAPIOMAIN) //设置基础路径
                .addConverterFactory(GsonConverterFactory.create()) //设置数据解析器
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(OkHttp.getDefaultOkHttpClient(context)).
                        build(); //使用建造者模式初始化Retrofit对象
        return retrofit;
    }

}
