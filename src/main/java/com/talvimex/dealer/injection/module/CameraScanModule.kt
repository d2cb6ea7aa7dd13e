/*
 * Dagger module binding the ApiService interface to the injected ApiServiceImpl for its component.
 */
package com.talvimex.dealer.injection.module

import com.talvimex.dealer.service.ApiService
import com.talvimex.dealer.service.impl.ApiServiceImpl
import dagger.Module
import dagger.Provides

@Module
class CameraScanModule {
    @Provides
    fun provideApiService(service: ApiServiceImpl): ApiService = service
}
