/*
 * Fills the dependencies of an existing StatisticsPresenter. injectMembers takes a lifecycle
 * provider, a Context and an ApiService from the three providers stored at construction and sets
 * them on the instance. The lifecycle provider and Context are set through the base presenter's
 * injector. The service is set by the static injectService here, which factories of the same
 * presenter can also call.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatisticsPresenter_MembersInjector implements MembersInjector<StatisticsPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> serviceProvider;

  public StatisticsPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<StatisticsPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    return new StatisticsPresenter_MembersInjector(
        lifecycleProvider, contextProvider, serviceProvider);
  }

  @Override
  public void injectMembers(StatisticsPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Each call asks the provider again, so whether presenters share one ApiService depends on how
    // that provider is scoped.
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(StatisticsPresenter instance, ApiService service) {
    instance.service = service;
  }
}
