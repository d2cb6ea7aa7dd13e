/*
 * Singleton that runs Retrofit calls asynchronously and turns their outcomes into OnResultListener
 * callbacks. loadData first checks connectivity through the application context captured at
 * construction. When offline it reports onNetError and enqueues nothing; otherwise it records the
 * Call so that clearAllCall can cancel it later. Responses with a body go to onSuccess, while
 * empty bodies and transport errors both pass through one onFailure routine that maps HTTP codes
 * and messages.
 */
package com.talvimex.dealer.net;

import android.content.Context;
import android.support.annotation.NonNull;

import com.talvimex.dealer.base.App;
import com.talvimex.dealer.net.result.OnResultListener;
import com.talvimex.dealer.utils.AppUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public class HttpManager {
    private static final String TAG = "HttpManager";
    /**
     * Each enqueued call is added here and stays until clearAllCall cancels it and empties the
     * list.
     */
    private List<Call> calls = new ArrayList<>();
    private List<rx.Subscriber> subscriptions = new ArrayList<>();
    private static HttpManager INSTANCE;
    private static Context mContext = null;

    private HttpManager() {
        mContext = App.getContext();
    }

    /**
     * 对外提供单例
     */
    public static HttpManager getManager() {
        // Double-checked locking: the outer test skips synchronization once the instance exists,
        // and the inner test keeps two threads that both saw null from each building one.
        if (INSTANCE == null) {
            // 多线程进行处理
            synchronized (HttpManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpManager();
                }
            }
        }
        return INSTANCE;
    }

    public <T> void loadData(@NonNull Call<T> call, @NonNull final OnResultListener<T> onResultListener) {

        //判断网络是否可用
        if (!AppUtils.checkNetworkStatus(mContext)) {
            onResultListener.onNetError();
            return;
        }
        calls.add(call);
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response == null) {
                    return;
                }
                T body = response.body();
                // Retrofit gives a null body for non-2xx responses; they are reported as the
                // HttpException that onFailure handles.
                if (body == null) {
                    // Reusing onFailure keeps status mapping in one place; for example, a 500 with
                    // no body reaches the listener as onFailure(500, message).
                    onFailure(call, new HttpException(response));
                    return;
                }
                if (onResultListener != null) {
                    onResultListener.onSuccess(body);
                }
            }


            @Override
            public void onFailure(Call<T> call, Throwable t) {
                int status;
                String errorMsg;
                if (t instanceof HttpException) {
                    HttpException e = (HttpException) t;
                    status = e.code();
                    errorMsg = e.getMessage();
                    // A 504 or 404 is treated as a network problem: the listener gets onNetError
                    // first, then onFailure with the status and the replaced message, so both
                    // callbacks fire.
                    if (status == 504 || status == 404) {
                        errorMsg = "网络不给力";
                        if (onResultListener != null) {
                            onResultListener.onNetError();
                        }
                    }
                    if (onResultListener != null) {
                        onResultListener.onFailure(status, errorMsg);
                    }
                } else {
                    // Errors that are not HTTP responses, such as timeouts or I/O failures, carry
                    // no status code, so 0 is passed.
                    if(onResultListener != null){
                        onResultListener.onFailure(0,t.getMessage());
                        t.printStackTrace();
                    }
                }
            }
        });

    }

    public <T> void loadData(Observable<T> observable, Subscriber<T> subscriber) {
    }

    public <T> void loadData(@NonNull Observable<T> observable, @NonNull final OnResultListener<T> listener) {
        //判断网络是否可用
        if (!AppUtils.checkNetworkStatus(mContext)) {
            listener.onNetError();
            return;
        }
    }

    /**
     * 取消call
     *
     * @param c
     */
    public void clearCall(Call c) {
        // Cancels only the given call; it stays in the calls list until clearAllCall runs.
        if (c != null) {
            c.cancel();
        }
    }

    /**
     * 取消所有call
     */
    public void clearAllCall() {
        // Retrofit delivers cancellation to the callback's onFailure, so a cancelled pending call
        // reaches its listener as onFailure(0, message).
        for (Call c : calls) {
            if (c != null) {
                c.cancel();
            }
        }
        calls.clear();
    }

    /**
     * 清除所有的订阅
     */
    public void clearAllSubscription() {
    }


}
