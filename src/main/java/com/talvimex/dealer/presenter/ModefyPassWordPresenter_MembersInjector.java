/*
 * Injects the lifecycle provider, the Context and the ApiService into a ModefyPassWordPresenter
 * that already exists. injectMembers resolves each stored provider once, in that order, and uses
 * the base-presenter setters for the first two. It assigns the service to the presenter's field
 * directly. The static injectService lets ModefyPassWordPresenter_Factory set that field alone
 * after construction.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModefyPassWordPresenter_MembersInjector implements MembersInjector<ModefyPassWordPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> serviceProvider;

  public ModefyPassWordPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<ModefyPassWordPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    return new ModefyPassWordPresenter_MembersInjector(
        lifecycleProvider, contextProvider, serviceProvider);
  }

  /**
   * Calling this again on the same presenter replaces the earlier values with new results from the
   * providers.
   */
  @Override
  public void injectMembers(ModefyPassWordPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // This direct write only compiles while ModefyPassWordPresenter.service is reachable from this
    // package.
    instance.service = serviceProvider.get();
  }

  /**
   * Whatever service the instance held before is overwritten; a null argument is stored as given.
   */
  public static void injectService(
      ModefyPassWordPresenter instance, ApiService service) {
    instance.service = service;
  }
}
