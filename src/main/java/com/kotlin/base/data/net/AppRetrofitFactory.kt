/*
 * Builds the Retrofit instances: the lazily created singleton passes the app server URL to
 * newRetrofit, which makes an OkHttp client that adds the stored token header to each request,
 * appends configured interceptors only once Latte reports ready, and registers Gson and RxJava2
 * adapters.
 */
package com.kotlin.base.data.net

import com.kotlin.base.common.BaseConstant
import com.kotlin.base.common.ConfigKeys
import com.kotlin.base.common.Latte
import com.kotlin.base.utils.AppPrefsUtils
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/** Retrofit for the app server; the base URL is read when the factory is first used. */
class AppRetrofitFactory private constructor() {
    companion object {
        val INSTANCE: AppRetrofitFactory by lazy { AppRetrofitFactory() }
    }

    /**
     * Built once per process with the server read at that moment, so a server changed in prefs
     * takes effect only after a restart.
     */
    private val retrofit = newRetrofit(BaseConstant.appServer)

    fun <T> create(service: Class<T>): T = retrofit.create(service)
}

internal fun newRetrofit(baseUrl: String): Retrofit {
    // The token is read on every request, so a new login is picked up without rebuilding the
    // client.
    val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().addHeader("_tokenApp", AppPrefsUtils.getString("token")).build())
            }
    // Compared with true because the flag is null before Latte.init runs.
    if (Latte.getConfiguration<Boolean>(ConfigKeys.CONFIG_READY) == true) {
        Latte.getConfiguration<List<Interceptor>>(ConfigKeys.INTERCEPTOR)?.forEach { client.addInterceptor(it) }
    }
    client.connectTimeout(8, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).writeTimeout(15, TimeUnit.SECONDS)
    return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client.build())
            .build()
}
