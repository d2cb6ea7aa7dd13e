/*
 * Fills the lifecycle provider, the Context and the ApiService into a LoginPresenter that already
 * exists. The providers are resolved only inside injectMembers, one get call each, in that order.
 * injectService is the single-field entry point that LoginPresenter_Factory uses after it
 * constructs a presenter.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> serviceProvider;

  public LoginPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    return new LoginPresenter_MembersInjector(lifecycleProvider, contextProvider, serviceProvider);
  }

  /**
   * Calling this twice on one presenter overwrites all three values with fresh results from the
   * providers.
   */
  @Override
  public void injectMembers(LoginPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // This assigns the field directly, so LoginPresenter.service must be non-private for this
    // class to compile.
    instance.service = serviceProvider.get();
  }

  public static void injectService(LoginPresenter instance, ApiService service) {
    instance.service = service;
  }
}
