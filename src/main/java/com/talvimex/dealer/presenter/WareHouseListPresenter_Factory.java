/*
 * Returns a new WareHouseListPresenter from each get(), after setting its lifecycle provider and
 * Context through the base presenter's injector and its ApiService through
 * WareHouseListPresenter_MembersInjector.injectService. create or the constructor store the
 * providers, which are read only inside get(), one value each per call.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WareHouseListPresenter_Factory implements Factory<WareHouseListPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> serviceProvider;

  public WareHouseListPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public WareHouseListPresenter get() {
    // Built with no arguments first and filled right after, so the presenter's constructor runs
    // before any of the three fields is set.
    WareHouseListPresenter instance = new WareHouseListPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    WareHouseListPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static WareHouseListPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    return new WareHouseListPresenter_Factory(
        lifecycleProvider, contextProvider, serviceProvider);
  }

  /**
   * Gives an instance with none of the three dependencies set.
   */
  public static WareHouseListPresenter newWareHouseListPresenter() {
    return new WareHouseListPresenter();
  }
}
