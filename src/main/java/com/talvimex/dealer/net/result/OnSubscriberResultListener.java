/*
 * Single callback that receives a request's successful result.
 */
package com.talvimex.dealer.net.result;

public interface OnSubscriberResultListener<T> {
    void onSuccess(T data);
}
