/*
 * Dagger module that satisfies every ApiService dependency with the injected ApiServiceImpl
 * instance.
 */
package com.talvimex.dealer.injection.module

import com.talvimex.dealer.service.ApiService
import com.talvimex.dealer.service.impl.ApiServiceImpl
import dagger.Module
import dagger.Provides

@Module
class AppModule {

    @Provides
    fun provideApiService(service: ApiServiceImpl): ApiService = service
}
