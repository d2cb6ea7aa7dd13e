/*
 * Constructs GtinListPresenter instances with their dependencies. create stores three providers.
 * get() creates a presenter, injects the lifecycle provider and Context through
 * BasePresenter_MembersInjector and the ApiService through
 * GtinListPresenter_MembersInjector.injectService, and returns it without caching.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GtinListPresenter_Factory implements Factory<GtinListPresenter> {
  /**
   * Read on every get() call rather than once, so each presenter receives whatever this provider
   * yields at that moment.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> serviceProvider;

  public GtinListPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GtinListPresenter get() {
    GtinListPresenter instance = new GtinListPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    GtinListPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static GtinListPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    return new GtinListPresenter_Factory(lifecycleProvider, contextProvider, serviceProvider);
  }

  /**
   * Gives a presenter with nothing injected; injectMembers on GtinListPresenter_MembersInjector
   * can set the same three members later.
   */
  public static GtinListPresenter newGtinListPresenter() {
    return new GtinListPresenter();
  }
}
