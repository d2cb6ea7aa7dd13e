/*
 * Builds wired CameraScanPresenter objects. The factory stores three providers and reads none of
 * them until get() is called. Each get() constructs a new presenter with the no-arg constructor
 * and sets the lifecycle provider and context through BasePresenter_MembersInjector. It then sets
 * the service through CameraScanPresenter_MembersInjector.injectService, so every call asks every
 * provider anew.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraScanPresenter_Factory implements Factory<CameraScanPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> serviceProvider;

  /**
   * Stores the providers without checking them, so a null provider shows up as a
   * NullPointerException on the first get(), not here.
   */
  public CameraScanPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CameraScanPresenter get() {
    CameraScanPresenter instance = new CameraScanPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    CameraScanPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static CameraScanPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    return new CameraScanPresenter_Factory(lifecycleProvider, contextProvider, serviceProvider);
  }

  /**
   * Returns a presenter with none of the three members set;
   * CameraScanPresenter_MembersInjector.injectMembers can fill them afterwards.
   */
  public static CameraScanPresenter newCameraScanPresenter() {
    return new CameraScanPresenter();
  }
}
