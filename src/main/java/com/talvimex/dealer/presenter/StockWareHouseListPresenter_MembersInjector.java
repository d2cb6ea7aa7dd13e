/*
 * Sets the dependencies of a StockWareHouseListPresenter that is already built. injectMembers
 * reads one value from each provider and applies them in a fixed order: lifecycle provider, then
 * Context, then ApiService. The first two setters belong to the base presenter's injector. The
 * service setter is the static injectService below, which StockWareHouseListPresenter_Factory also
 * calls after constructing a presenter.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockWareHouseListPresenter_MembersInjector implements MembersInjector<StockWareHouseListPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> serviceProvider;

  public StockWareHouseListPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<StockWareHouseListPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    return new StockWareHouseListPresenter_MembersInjector(
        lifecycleProvider, contextProvider, serviceProvider);
  }

  @Override
  public void injectMembers(StockWareHouseListPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(StockWareHouseListPresenter instance, ApiService service) {
    // Writes the field directly, so the presenter's service field has to stay visible from this
    // package; making it private would stop this line compiling.
    instance.service = service;
  }
}
