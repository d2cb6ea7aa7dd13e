/*
 * Dagger module that exposes the injected ApiServiceImpl as ApiService to classes in its graph.
 */
package com.talvimex.dealer.injection.module

import com.talvimex.dealer.service.ApiService
import com.talvimex.dealer.service.impl.ApiServiceImpl
import dagger.Module
import dagger.Provides

@Module
class LoginModule {
    @Provides
    fun provideApiService(service: ApiServiceImpl): ApiService = service
}
