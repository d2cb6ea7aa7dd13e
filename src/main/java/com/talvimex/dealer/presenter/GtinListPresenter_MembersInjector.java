/*
 * Supplies a GtinListPresenter that already exists with its three dependencies. injectMembers
 * fetches one value per stored provider. It sets the base presenter's lifecycle provider and
 * context first, through BasePresenter_MembersInjector, then the presenter's own service through
 * the static injectService that GtinListPresenter_Factory also calls.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GtinListPresenter_MembersInjector
    implements MembersInjector<GtinListPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> serviceProvider;

  public GtinListPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<GtinListPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    return new GtinListPresenter_MembersInjector(
        lifecycleProvider, contextProvider, serviceProvider);
  }

  @Override
  public void injectMembers(GtinListPresenter instance) {
    // Each call triggers a fresh get() on every provider, so repeated injection may assign
    // different objects.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectService(instance, serviceProvider.get());
  }

  /**
   * Requires the service field to be reachable from this package, since it is assigned directly.
   */
  public static void injectService(GtinListPresenter instance, ApiService service) {
    instance.service = service;
  }
}
