/*
 * Sets the lifecycle provider, Context and ApiService on a WareHouseDetailsPresenter constructed
 * elsewhere. injectMembers takes one value from each stored provider per call. It passes the first
 * two to the base presenter's setters and the service to the static injectService, which
 * WareHouseDetailsPresenter_Factory also uses after building a presenter.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WareHouseDetailsPresenter_MembersInjector implements MembersInjector<WareHouseDetailsPresenter> {
  /**
   * The three providers are kept as given and queried lazily, once per injectMembers call.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> serviceProvider;

  public WareHouseDetailsPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<WareHouseDetailsPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    return new WareHouseDetailsPresenter_MembersInjector(
        lifecycleProvider, contextProvider, serviceProvider);
  }

  @Override
  public void injectMembers(WareHouseDetailsPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(WareHouseDetailsPresenter instance, ApiService service) {
    // Plain field assignment, so a null from the provider is stored unchanged.
    instance.service = service;
  }
}
