/*
 * Produces LoginPresenter objects. get constructs a new presenter, passes a lifecycle provider and
 * a Context to the base-presenter setters, and then sets the ApiService through
 * LoginPresenter_MembersInjector.injectService. It fetches exactly one value from each of the
 * three stored providers per call.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> serviceProvider;

  /**
   * Null providers are accepted here and only surface as a NullPointerException inside get.
   */
  public LoginPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LoginPresenter get() {
    LoginPresenter instance = new LoginPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // The service is set last, after the base fields, which matches the order
    // LoginPresenter_MembersInjector.injectMembers uses.
    LoginPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static LoginPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    return new LoginPresenter_Factory(lifecycleProvider, contextProvider, serviceProvider);
  }

  /**
   * This returns a LoginPresenter with no lifecycle provider, Context or service set by this
   * method.
   */
  public static LoginPresenter newLoginPresenter() {
    return new LoginPresenter();
  }
}
