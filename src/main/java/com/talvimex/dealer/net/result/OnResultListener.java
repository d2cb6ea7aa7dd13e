/*
 * Callbacks for a request's success data, its failure status and message, or a missing network.
 */
package com.talvimex.dealer.net.result;

/**
 * 返回结果统一处理
 */

public interface OnResultListener<T>{

    void onSuccess(T data);
    void onFailure(int status, String msg);
    void onNetError();
}
