/*
 * No-op Observer, so callers override only the callbacks they need; errors are dropped unless
 * onError is overridden.
 */
package com.kotlin.base.rx

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

open  class SimpleSubscriber<T>: Observer<T> {
    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onError(e: Throwable) {
    }

    override fun onNext(t: T) {
    }
}
