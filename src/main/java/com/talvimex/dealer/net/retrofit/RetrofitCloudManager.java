/*
 * Lazily creates one Retrofit instance aimed at the cloud base URL, using Gson conversion, RxJava
 * call adapters and the shared OkHttpClient from OkHttp. The first call with a non-null context
 * fixes the instance; later calls return it regardless of their argument.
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

public class RetrofitCloudManager {
    private static final String TAG = "RetrofitCloudManager";
    private Retrofit retrofit = null;
    private static RetrofitCloudManager retrofitManager;


    private RetrofitCloudManager() {

    }

    /**
     * Creates the manager on first use; the Retrofit inside it is built separately by getRetrofit.
     */
    public static RetrofitCloudManager getInstance() {
        if (retrofitManager == null) {
            retrofitManager = new RetrofitCloudManager();
        }
        return retrofitManager;
    }


    // 创建单例的retrofit实例
    public Retrofit getRetrofit(@NonNull final Context context) {
        //判断是否已经初始化
        if (retrofit != null) return retrofit;
        //如果未初始化
        if (context == null) {
            // Without a context the client cannot pick a cache directory, so nothing is built and
            // null is returned. A later call with a context can still create the instance.
            Log.d(TAG, "getRetrofit() called with: context = [" + context + "]");
            return null;
        }

        // 创建retrofit对象
        retrofit = new Retrofit.Builder() //创建建造者
                .baseUrl(NetworkConfig.BASEDAPIOMAIN_CLOUD) //设置基础路径
                .addConverterFactory(GsonConverterFactory.create()) //设置数据解析器
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(OkHttp.getDefaultOkHttpClient(context)).
                        build(); //使用建造者模式初始化Retrofit对象
        return retrofit;
    }

}
