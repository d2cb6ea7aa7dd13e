/*
 * Creates injected ScanBindPresenter instances. get() constructs a presenter and passes it first
 * to BasePresenter_MembersInjector for the lifecycle provider and context. It then passes it to
 * ScanBindPresenter_MembersInjector.injectService before handing it out, so callers of get()
 * receive only fully set objects.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanBindPresenter_Factory implements Factory<ScanBindPresenter> {
    /**
     * The field is kept as a Provider rather than a value, so a new lookup happens on every get().
     */
    private final Provider<LifecycleProvider<?>> lifecycleProvider;

    private final Provider<Context> contextProvider;

    private final Provider<ApiService> serviceProvider;

    public ScanBindPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
                                     Provider<Context> contextProvider, Provider<ApiService> serviceProvider) {
        this.lifecycleProvider = lifecycleProvider;
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
    }

    /**
     * No caching happens here: two calls give two separate presenters. Whether they share the same
     * context or service object is decided by the providers.
     */
    @Override
    public ScanBindPresenter get() {
        ScanBindPresenter instance = newScanBindPresenter();
        BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        ScanBindPresenter_MembersInjector.injectService(instance, serviceProvider.get());
        return instance;
    }

    public static ScanBindPresenter_Factory create(
            Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
            Provider<ApiService> serviceProvider) {
        return new ScanBindPresenter_Factory(lifecycleProvider, contextProvider, serviceProvider);
    }

    /**
     * This skips injection entirely. Code that calls it directly must fill the three fields
     * itself.
     */
    public static ScanBindPresenter newScanBindPresenter() {
        return new ScanBindPresenter();
    }
}
