/*
 * Builds ProductRiseDetailPresenter objects that are ready to use. get() calls the no-argument
 * constructor and fills the lifecycle provider and context through BasePresenter_MembersInjector.
 * It then sets service through ProductRiseDetailPresenter_MembersInjector.injectService, so this
 * factory relies on that static method staying available.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductRiseDetailPresenter_Factory implements Factory<ProductRiseDetailPresenter> {
    /**
     * The providers are stored without being resolved, and nothing is read from them until get()
     * runs.
     */
    private final Provider<LifecycleProvider<?>> lifecycleProvider;

    private final Provider<Context> contextProvider;

    private final Provider<ApiService> serviceProvider;

    public ProductRiseDetailPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
                                              Provider<Context> contextProvider, Provider<ApiService> serviceProvider) {
        this.lifecycleProvider = lifecycleProvider;
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
    }

    /**
     * Each call returns a new presenter and asks every provider again. The instance is returned
     * only after all three fields have been written.
     */
    @Override
    public ProductRiseDetailPresenter get() {
        ProductRiseDetailPresenter instance = newProductRiseDetailPresenter();
        BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        ProductRiseDetailPresenter_MembersInjector.injectService(instance, serviceProvider.get());
        return instance;
    }

    public static ProductRiseDetailPresenter_Factory create(
            Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
            Provider<ApiService> serviceProvider) {
        return new ProductRiseDetailPresenter_Factory(lifecycleProvider, contextProvider, serviceProvider);
    }

    /**
     * This only constructs the presenter. A caller using it gets an object whose lifecycle
     * provider, context and service are still unset.
     */
    public static ProductRiseDetailPresenter newProductRiseDetailPresenter() {
        return new ProductRiseDetailPresenter();
    }
}
