/*
 * Builds ForgetPassWordPresenter objects on request. The factory captures providers for the
 * lifecycle provider, the Android Context and the ApiService. Each get() constructs a presenter,
 * sets the first two through BasePresenter_MembersInjector and the third through
 * ForgetPassWordPresenter_MembersInjector.injectService, then returns it.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPassWordPresenter_Factory
    implements Factory<ForgetPassWordPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> serviceProvider;

  /**
   * No argument is validated here, so a missing binding only fails once get() calls that provider.
   */
  public ForgetPassWordPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ForgetPassWordPresenter get() {
    // A new presenter per call, so two get() calls give two distinct objects that may share
    // whatever the providers return.
    ForgetPassWordPresenter instance = new ForgetPassWordPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    ForgetPassWordPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  /**
   * Static entry point equal to the public constructor, with the same argument order.
   */
  public static ForgetPassWordPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    return new ForgetPassWordPresenter_Factory(
        lifecycleProvider, contextProvider, serviceProvider);
  }

  public static ForgetPassWordPresenter newForgetPassWordPresenter() {
    return new ForgetPassWordPresenter();
  }
}
