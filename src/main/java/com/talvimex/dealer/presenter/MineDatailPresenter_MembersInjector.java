/*
 * Fills the lifecycle provider, the Context and the ApiService into an existing
 * MineDatailPresenter. Values are fetched from the three stored providers only inside
 * injectMembers, in that fixed order. The two base values go through
 * BasePresenter_MembersInjector, and the service is written to the presenter's field directly.
 * injectService offers that last step alone.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineDatailPresenter_MembersInjector implements MembersInjector<MineDatailPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> serviceProvider;

  public MineDatailPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<MineDatailPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    return new MineDatailPresenter_MembersInjector(
        lifecycleProvider, contextProvider, serviceProvider);
  }

  /**
   * Repeated calls on the same presenter overwrite all three values with whatever the providers
   * return at that moment.
   */
  @Override
  public void injectMembers(MineDatailPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // The field write requires MineDatailPresenter.service to be non-private; otherwise this line
    // stops compiling.
    instance.service = serviceProvider.get();
  }

  public static void injectService(MineDatailPresenter instance, ApiService service) {
    instance.service = service;
  }
}
