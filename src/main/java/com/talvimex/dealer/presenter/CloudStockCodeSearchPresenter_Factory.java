/*
 * Creates CloudStockCodeSearchPresenter objects with their dependencies in place. The three
 * providers are only stored at construction. Each get() builds a new presenter and injects the
 * lifecycle provider and context through the base presenter injector. It then sets the ApiService
 * through the static helper of CloudStockCodeSearchPresenter_MembersInjector, so this class and
 * that injector share one way of writing the service.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudStockCodeSearchPresenter_Factory
    implements Factory<CloudStockCodeSearchPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> serviceProvider;

  public CloudStockCodeSearchPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CloudStockCodeSearchPresenter get() {
    CloudStockCodeSearchPresenter instance = new CloudStockCodeSearchPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Runs last; if serviceProvider.get() throws, get() propagates the exception and the partly
    // filled instance is never returned.
    CloudStockCodeSearchPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static CloudStockCodeSearchPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    return new CloudStockCodeSearchPresenter_Factory(
        lifecycleProvider, contextProvider, serviceProvider);
  }

  /**
   * Returns the presenter with no members injected.
   */
  public static CloudStockCodeSearchPresenter newCloudStockCodeSearchPresenter() {
    return new CloudStockCodeSearchPresenter();
  }
}
