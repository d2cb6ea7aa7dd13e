/*
 * Dagger factory that supplies ApiService by asking a Provider for an ApiServiceImpl and handing
 * it to WareHouseModule.provideApiService, rejecting a null result.
 */
package com.talvimex.dealer.injection.module;

import com.talvimex.dealer.service.ApiService;
import com.talvimex.dealer.service.impl.ApiServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WareHouseModule_ProvideApiServiceFactory implements Factory<ApiService> {
    private final WareHouseModule module;
    private final Provider<ApiServiceImpl> serviceProvider;

    public WareHouseModule_ProvideApiServiceFactory(WareHouseModule module, Provider<ApiServiceImpl> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    /**
     * Resolves an ApiServiceImpl from the provider on each call. A null return from the module
     * throws NullPointerException with the given message instead of being injected.
     */
    @Override
    public ApiService get() {
        return Preconditions.checkNotNull(module.provideApiService(this.serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WareHouseModule_ProvideApiServiceFactory create(WareHouseModule module, Provider<ApiServiceImpl> serviceProvider) {
        return new WareHouseModule_ProvideApiServiceFactory(module, serviceProvider);
    }

    /**
     * Applies the same null check as get(), for callers that already hold the module and the
     * implementation, so no Provider is involved.
     */
    public static ApiService proxyProvideApiService(WareHouseModule instance, ApiServiceImpl service) {
        return Preconditions.checkNotNull(instance.provideApiService(service), "Cannot return null from a non-@Nullable @Provides method");
    }
}
