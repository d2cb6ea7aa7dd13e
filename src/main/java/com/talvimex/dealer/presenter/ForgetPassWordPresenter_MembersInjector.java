/*
 * Injects an existing ForgetPassWordPresenter with its lifecycle provider, Android Context and
 * ApiService. The three providers are kept from construction, and injectMembers asks each for a
 * value on every call. It hands the first two to BasePresenter_MembersInjector and stores the
 * service through injectService, which ForgetPassWordPresenter_Factory reuses when it builds
 * presenters itself.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPassWordPresenter_MembersInjector
    implements MembersInjector<ForgetPassWordPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> serviceProvider;

  public ForgetPassWordPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector and not on this class.
   */
  public static MembersInjector<ForgetPassWordPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    return new ForgetPassWordPresenter_MembersInjector(
        lifecycleProvider, contextProvider, serviceProvider);
  }

  @Override
  public void injectMembers(ForgetPassWordPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectService(instance, serviceProvider.get());
  }

  /**
   * Plain field write with no check, so a null service is stored.
   */
  public static void injectService(ForgetPassWordPresenter instance, ApiService service) {
    instance.service = service;
  }
}
