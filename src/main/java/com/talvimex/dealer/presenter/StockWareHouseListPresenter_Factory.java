/*
 * Builds a fully wired StockWareHouseListPresenter on each get(). It creates the presenter with
 * its no-argument constructor, then sets the lifecycle provider and Context through the base
 * presenter's injector and the ApiService through
 * StockWareHouseListPresenter_MembersInjector.injectService. The three providers are fixed when
 * the factory is made by create or the constructor.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockWareHouseListPresenter_Factory implements Factory<StockWareHouseListPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> serviceProvider;

  public StockWareHouseListPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public StockWareHouseListPresenter get() {
    StockWareHouseListPresenter instance = new StockWareHouseListPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Reuses the members injector's static setter instead of assigning the field here, so both
    // paths set the service the same way.
    StockWareHouseListPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static StockWareHouseListPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    return new StockWareHouseListPresenter_Factory(
        lifecycleProvider, contextProvider, serviceProvider);
  }

  /**
   * Nothing is injected here; to get the three dependencies set, use get() or a members injector.
   */
  public static StockWareHouseListPresenter newStockWareHouseListPresenter() {
    return new StockWareHouseListPresenter();
  }
}
