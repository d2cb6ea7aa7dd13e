/*
 * Creates and wires a WareHouseDetailsPresenter on each get(). The presenter is built with its
 * no-argument constructor; the base presenter's injector then sets the lifecycle provider and
 * Context, and WareHouseDetailsPresenter_MembersInjector.injectService sets the ApiService. create
 * and the constructor only store the three providers, and nothing is fetched from them before
 * get() runs.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WareHouseDetailsPresenter_Factory implements Factory<WareHouseDetailsPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> serviceProvider;

  public WareHouseDetailsPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public WareHouseDetailsPresenter get() {
    WareHouseDetailsPresenter instance = new WareHouseDetailsPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // The service setter lives in the members injector, so a change to how the field is set there
    // applies to this factory too.
    WareHouseDetailsPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static WareHouseDetailsPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    return new WareHouseDetailsPresenter_Factory(
        lifecycleProvider, contextProvider, serviceProvider);
  }

  /**
   * Returns an instance with no injected fields.
   */
  public static WareHouseDetailsPresenter newWareHouseDetailsPresenter() {
    return new WareHouseDetailsPresenter();
  }
}
