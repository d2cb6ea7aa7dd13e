/*
 * Builds ApiServiceImpl instances for dependency injection. get() calls the no-argument
 * constructor first and then sets the repository field through the members injector, taking a
 * value from the provider on every call. The repository is therefore not yet set while the
 * constructor runs.
 */
package com.talvimex.dealer.service.impl;

import com.talvimex.dealer.data.respository.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiServiceImpl_Factory implements Factory<ApiServiceImpl> {
  private final Provider<ApiRepository> repositoryProvider;

  public ApiServiceImpl_Factory(Provider<ApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ApiServiceImpl get() {
    ApiServiceImpl instance = newApiServiceImpl();
    ApiServiceImpl_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  /**
   * Wraps the provider only; nothing is built until get() is called.
   */
  public static ApiServiceImpl_Factory create(Provider<ApiRepository> repositoryProvider) {
    return new ApiServiceImpl_Factory(repositoryProvider);
  }

  public static ApiServiceImpl newApiServiceImpl() {
    return new ApiServiceImpl();
  }
}
