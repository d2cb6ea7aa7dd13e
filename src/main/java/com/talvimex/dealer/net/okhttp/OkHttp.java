/*
 * Builds and caches the single OkHttpClient used by both Retrofit managers. The first call picks a
 * disk cache directory, then chains a body-level logger, the token-expiry check and a header
 * interceptor, and sets timeouts and connection retry. The client is stored in a static field, and
 * every later call returns it unchanged.
 */
package com.talvimex.dealer.net.okhttp;

import android.content.Context;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.util.Log;

import com.talvimex.dealer.base.preference.Preference;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 网络请求配置
 */

public class OkHttp {
    private static final String TAG = "OkHttp";
    /**
     * 缓存的最大容量
     */
    private final static long HTTP_RESPONSE_DISK_CACHE_MAX_SIZE = 10 * 1024 * 1024;
    /**
     * 默认的网络请求超时时间为8000毫秒
     */
    private final static long CONNECT_TIMEOUT = 8000;
    /**
     * 默认的读写超时时间
     */
    private final static long READ_TIMEOUT = 10000;
    private final static long WRITE_TIMEOUT = 15000;

    /**
     * Shared by every caller once built; the context passed on later calls is ignored.
     */
    private static OkHttpClient okHttpClient;

    public static OkHttpClient getDefaultOkHttpClient(@Nullable Context context) {
        if (okHttpClient != null)
            return okHttpClient;

        //缓存的目录
        File cacheDirectory = null;
        // The app's private cache directory is preferred, and external storage is used only when
        // that is absent and the card is mounted. The chosen directory holds up to 10 * 1024 *
        // 1024 = 10,485,760 bytes.
        if (context.getCacheDir() != null) {
            cacheDirectory = new File(context.getCacheDir(), "HttpResponseCache");
        } else if(hasSystemSDCord()){
            cacheDirectory = new File(Environment.getExternalStorageDirectory(), "HttpResponseCache");
        }else{
            Log.d(TAG,"getDefaultOkHttpClient() cache path == null");
        }
        //创建拦截器操作
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLogger());
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Application interceptors run in the order added, so the logger sees the request before
        // the headers below are attached, and sees each response after TokenInterceptor has
        // checked it.
        okHttpClient = new okhttp3.OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .addInterceptor(new TokenInterceptor())
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // The token is read from Preference on every request, so a new or cleared
                        // token takes effect without rebuilding the client.
                        Request request = chain.request()
                                .newBuilder()
                                .addHeader("User-Agent", "android")
                                .addHeader("Content-Type", "Application/json")
                                .addHeader("_tokenApp", Preference.getInstance().getToken())
                                .build();
                        return chain.proceed(request);
                    }
                })
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.MILLISECONDS)
                .cache(new okhttp3.Cache(cacheDirectory, HTTP_RESPONSE_DISK_CACHE_MAX_SIZE))
                .retryOnConnectionFailure(true)
                .build();

        return okHttpClient;
    }

    /**
     * Returns true only when external storage reports MEDIA_MOUNTED; read-only or removed states
     * return false.
     */
    public static boolean hasSystemSDCord() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }else {
            return false;
        }
    }
}
