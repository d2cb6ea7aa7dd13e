/*
 * Sets the repository field on an ApiServiceImpl that already exists. injectMembers asks the
 * provider for a value on each call. The static injectRepository lets the factory do the same
 * assignment without holding an injector instance.
 */
package com.talvimex.dealer.service.impl;

import com.talvimex.dealer.data.respository.ApiRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApiServiceImpl_MembersInjector implements MembersInjector<ApiServiceImpl> {
  private final Provider<ApiRepository> repositoryProvider;

  public ApiServiceImpl_MembersInjector(Provider<ApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ApiServiceImpl> create(Provider<ApiRepository> repositoryProvider) {
    return new ApiServiceImpl_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ApiServiceImpl instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(ApiServiceImpl instance, ApiRepository repository) {
    // Assigns the field directly, so the field cannot be private in ApiServiceImpl.
    instance.repository = repository;
  }
}
