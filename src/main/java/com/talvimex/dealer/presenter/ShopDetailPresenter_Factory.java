/*
 * Builds ShopDetailPresenter objects and injects them before returning them. get() calls
 * newShopDetailPresenter(), sets the lifecycle provider and context through
 * BasePresenter_MembersInjector, then sets service using ShopDetailPresenter_MembersInjector. The
 * three providers are held from construction and resolved anew on each get().
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopDetailPresenter_Factory implements Factory<ShopDetailPresenter> {
    /**
     * Holding providers instead of values means each get() can receive a different object,
     * depending on how each provider is scoped.
     */
    private final Provider<LifecycleProvider<?>> lifecycleProvider;

    private final Provider<Context> contextProvider;

    private final Provider<ApiService> serviceProvider;

    public ShopDetailPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
                                       Provider<Context> contextProvider, Provider<ApiService> serviceProvider) {
        this.lifecycleProvider = lifecycleProvider;
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
    }

    /**
     * A distinct presenter is made on every call. It is returned only after all three injections
     * have finished.
     */
    @Override
    public ShopDetailPresenter get() {
        ShopDetailPresenter instance = newShopDetailPresenter();
        BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        ShopDetailPresenter_MembersInjector.injectService(instance, serviceProvider.get());
        return instance;
    }

    public static ShopDetailPresenter_Factory create(
            Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
            Provider<ApiService> serviceProvider) {
        return new ShopDetailPresenter_Factory(lifecycleProvider, contextProvider, serviceProvider);
    }

    /**
     * This constructs the presenter and nothing more. Its dependencies must be set separately.
     */
    public static ShopDetailPresenter newShopDetailPresenter() {
        return new ShopDetailPresenter();
    }
}
