/*
 * Completes a CloudStockCodeSearchPresenter that was constructed without its dependencies.
 * injectMembers takes one value from each of the three stored providers and writes them in a fixed
 * order. The lifecycle provider and the context go first, both through
 * BasePresenter_MembersInjector, then the ApiService through injectService.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloudStockCodeSearchPresenter_MembersInjector
    implements MembersInjector<CloudStockCodeSearchPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> serviceProvider;

  /**
   * The providers are stored unchecked, and nothing is fetched until injectMembers runs, so
   * building this injector calls no provider.
   */
  public CloudStockCodeSearchPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<CloudStockCodeSearchPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    return new CloudStockCodeSearchPresenter_MembersInjector(
        lifecycleProvider, contextProvider, serviceProvider);
  }

  @Override
  public void injectMembers(CloudStockCodeSearchPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectService(instance, serviceProvider.get());
  }

  /**
   * Public and static so the factory can set the field without holding an injector instance.
   */
  public static void injectService(CloudStockCodeSearchPresenter instance, ApiService service) {
    instance.service = service;
  }
}
