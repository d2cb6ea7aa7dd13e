/*
 * Builds MineDatailPresenter objects with their dependencies filled in. get makes a new instance
 * with the no-argument constructor, then passes one lifecycle provider and one Context to the
 * BasePresenter_MembersInjector setters. It finishes by setting the ApiService through
 * MineDatailPresenter_MembersInjector.injectService. The providers are kept unresolved between
 * calls, so each presenter gets values from a separate get on every provider.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineDatailPresenter_Factory implements Factory<MineDatailPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> serviceProvider;

  /**
   * No provider is validated here; a null one fails only when get runs.
   */
  public MineDatailPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MineDatailPresenter get() {
    MineDatailPresenter instance = new MineDatailPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Reusing the injector's static helper keeps the way service is written in one place, shared
    // with injectMembers's direct assignment.
    MineDatailPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static MineDatailPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    return new MineDatailPresenter_Factory(lifecycleProvider, contextProvider, serviceProvider);
  }

  /**
   * This returns a MineDatailPresenter with none of the three dependencies set by this method.
   */
  public static MineDatailPresenter newMineDatailPresenter() {
    return new MineDatailPresenter();
  }
}
