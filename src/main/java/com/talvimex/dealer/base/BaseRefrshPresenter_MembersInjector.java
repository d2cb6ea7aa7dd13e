/*
 * Dagger members injector for BaseRefrshPresenter. injectMembers sets an existing presenter's
 * lifecycle provider and context through BasePresenter's injector, and its service field directly,
 * taking each value from the matching Provider. BaseRefrshPresenter_Factory also calls the static
 * injectService, so both paths write the field the same way.
 */
package com.talvimex.dealer.base;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseRefrshPresenter_MembersInjector implements MembersInjector<BaseRefrshPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> serviceProvider;

  public BaseRefrshPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<ApiService> serviceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<BaseRefrshPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    return new BaseRefrshPresenter_MembersInjector(lifecycleProvider, contextProvider, serviceProvider);
  }

  @Override
  public void injectMembers(BaseRefrshPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(BaseRefrshPresenter instance, ApiService service) {
    // Writes the field directly, so service must be reachable from this package. A null service is
    // stored as it is.
    instance.service = service;
  }
}
