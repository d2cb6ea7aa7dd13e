/*
 * Lets the XUpdate library fetch update information through OkHttp. One client per service
 * instance sends every request. asyncGet builds the URL, enqueues the call so it runs off the
 * caller's thread, and hands each outcome to XUpdate's callback through a Handler bound to the
 * main looper.
 */
package com.talvimex.dealer.utils;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * XUpdate's HTTP service over OkHttp: GET with the params in the query; results on the main thread.
 */
public class OKHttpUpdateHttpService implements IUpdateHttpService {
    private final OkHttpClient mClient = new OkHttpClient();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, Object> params, @NonNull final Callback callBack) {
        // HttpUrl.get throws IllegalArgumentException for a malformed url, before any request is
        // made.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            // Each value is turned into text with String.valueOf: a parameter version=3 is
            // appended as ?version=3, and a null value becomes the text null.
            builder.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
        }
        mClient.newCall(new Request.Builder().url(builder.build()).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onError(e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Body, status code and success flag are read here on the OkHttp thread, so the
                // Runnable posted to the main thread only needs these plain values.
                final String body = response.body().string();
                final int code = response.code();
                final boolean ok = response.isSuccessful();
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            callBack.onSuccess(body);
                        } else {
                            // A response outside the 2xx range is reported as an error with only
                            // its status, for example HTTP 404; the body is dropped.
                            callBack.onError(new IOException("HTTP " + code));
                        }
                    }
                });
            }
        });
    }
}
