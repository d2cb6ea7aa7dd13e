/*
 * Gives a DealerWarehouseFragment two dependencies, a LifecycleProvider and an ApiService, by
 * assigning them straight to the fragment's fields. It does not use a presenter. injectMembers
 * pulls one value from each stored Provider and passes it to a matching public static setter.
 */
package com.talvimex.dealer.ui.fragment;

import com.talvimex.dealer.service.ApiService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerWarehouseFragment_MembersInjector implements MembersInjector<DealerWarehouseFragment> {
  /**
   * Wildcard type, so a lifecycle provider of any event type fits the fragment's field.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<ApiService> serviceProvider;

  public DealerWarehouseFragment_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<ApiService> serviceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<DealerWarehouseFragment> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<ApiService> serviceProvider) {
    return new DealerWarehouseFragment_MembersInjector(lifecycleProvider, serviceProvider);
  }

  @Override
  public void injectMembers(DealerWarehouseFragment instance) {
    // The two assignments are independent. If the first get() throws, the service field is never
    // set.
    injectLifecycleProvider(instance, lifecycleProvider.get());
    injectService(instance, serviceProvider.get());
  }

  /**
   * Public and static so the field can be set without an injector instance; the fragment's field
   * must therefore be visible from this package.
   */
  public static void injectLifecycleProvider(DealerWarehouseFragment instance,
      LifecycleProvider<?> lifecycleProvider) {
    instance.lifecycleProvider = lifecycleProvider;
  }

  /**
   * Plain assignment with no null check, so a null service would be stored as given.
   */
  public static void injectService(DealerWarehouseFragment instance, ApiService service) {
    instance.service = service;
  }
}
