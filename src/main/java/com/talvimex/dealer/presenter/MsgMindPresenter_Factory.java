/*
 * Produces MsgMindPresenter objects with their dependencies set. get constructs a new instance,
 * passes a lifecycle provider and a Context to the BasePresenter_MembersInjector setters, and then
 * sets the ApiService through MsgMindPresenter_MembersInjector.injectService. Each of the three
 * stored providers is asked for exactly one value per call.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgMindPresenter_Factory implements Factory<MsgMindPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> serviceProvider;

  /**
   * The providers are stored unresolved; a null one fails only later, inside get.
   */
  public MsgMindPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MsgMindPresenter get() {
    MsgMindPresenter instance = new MsgMindPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // The service is set after the base fields, the same order the matching injector's
    // injectMembers uses.
    MsgMindPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static MsgMindPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    return new MsgMindPresenter_Factory(lifecycleProvider, contextProvider, serviceProvider);
  }

  /**
   * This returns a MsgMindPresenter with none of the three dependencies set by this method.
   */
  public static MsgMindPresenter newMsgMindPresenter() {
    return new MsgMindPresenter();
  }
}
