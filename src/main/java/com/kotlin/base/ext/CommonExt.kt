/*
 * Kotlin extensions used across screens: execute ties an Observable to threads and a lifecycle,
 * convert and convertBaseBean unwrap reply envelopes through flatMap functions, and the View
 * helpers shorten click and visibility code.
 */
package com.kotlin.base.ext

import android.view.View
import com.jakewharton.rxbinding2.view.RxView
import com.kotlin.base.data.protocol.BaseBean
import com.kotlin.base.data.protocol.BaseResp
import com.kotlin.base.rx.BaseBeanFunc
import com.kotlin.base.rx.BaseFunc
import com.trello.rxlifecycle2.LifecycleProvider
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/** Runs the request on io, delivers on the main thread, and stops with the screen's lifecycle. */
fun <T> Observable<T>.execute(observer: Observer<T>, lifecycleProvider: LifecycleProvider<*>) {
    subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(lifecycleProvider.bindToLifecycle())
            .subscribe(observer)
}

/**
 * Each reply goes through one BaseFunc via flatMap, so the result is typed as the envelope's data.
 */
fun <T> Observable<BaseResp<T>>.convert(): Observable<T> = flatMap(BaseFunc<T>())

fun Observable<BaseBean>.convertBaseBean(): Observable<String> = flatMap(BaseBeanFunc())

infix fun View.onClick(listener: View.OnClickListener) = setOnClickListener(listener)

/**
 * The lambda form, for Kotlin callers; the infix form above takes a ready-made listener.
 */
fun View.onClick(method: () -> Unit) = setOnClickListener { method() }

fun View.setVisible(visible: Boolean) {
    // GONE, not INVISIBLE: a hidden view takes no space in the layout.
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** A click handler that ignores further taps within one second. */
fun View.throttleFirst(method: () -> Unit) {
    RxView.clicks(this).throttleFirst(1, TimeUnit.SECONDS).subscribe { method() }
}
