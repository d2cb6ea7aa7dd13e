/*
 * Observer that ties a stream to a BaseView. Loading is hidden when the stream completes or fails.
 * Errors go through RxErrorHandler and become a message that the view shows.
 */
package com.kotlin.base.rx

import com.kotlin.base.presenter.view.BaseView
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Description : 处理onError  hideLoading
 * 增加onComplete 的情况处理
 */
open class BaseSubscriber<T>(val baseView: BaseView) : Observer<T> {

    val mErrorHandler = RxErrorHandler()

    override fun onComplete() {
        baseView.hideLoading()
    }

    /**
     * The Disposable is not stored, so this observer cannot cancel the stream.
     */
    override fun onSubscribe(d: Disposable) {
    }

    override fun onError(e: Throwable) {
        baseView.hideLoading()
        val baseException = mErrorHandler.handleError(e)
        baseView.onError(baseException.msg)

    }

    /**
     * Subclasses override this to consume values; loading is hidden only in onComplete or onError.
     */
    override fun onNext(t: T) {
    }

}
