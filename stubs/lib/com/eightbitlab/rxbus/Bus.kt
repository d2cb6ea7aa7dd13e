// Stand-in for RxBus (not served by any registry): an RxJava 2 event bus that delivers each event synchronously to every subscriber of its type until its owner unregisters.
package com.eightbitlab.rxbus

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

object Bus {
    @PublishedApi
    internal val events: Subject<Any> = PublishSubject.create<Any>().toSerialized()
    private val owners = HashMap<Any, CompositeDisposable>()

    fun send(event: Any) = events.onNext(event)

    inline fun <reified T> observe(): Observable<T> = events.ofType(T::class.java)

    /** Disposes every subscription registered for [owner]; nothing happens for an unknown owner. */
    fun unregister(owner: Any) {
        synchronized(owners) { owners.remove(owner) }?.dispose()
    }

    internal fun register(owner: Any, subscription: Disposable) {
        synchronized(owners) { owners.getOrPut(owner) { CompositeDisposable() }.add(subscription) }
    }
}

fun Disposable.registerInBus(owner: Any) = Bus.register(owner, this)
