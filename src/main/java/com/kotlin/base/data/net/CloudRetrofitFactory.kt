package com.kotlin.base.data.net

import com.kotlin.base.common.BaseConstant

/** Retrofit for the cloud-warehouse server; the base URL is read when the factory is first used. */
class CloudRetrofitFactory private constructor() {
    companion object {
        val INSTANCE: CloudRetrofitFactory by lazy { CloudRetrofitFactory() }
    }

    private val retrofit = newRetrofit(BaseConstant.cloudServer)

    fun <T> create(service: Class<T>): T = retrofit.create(service)
}
