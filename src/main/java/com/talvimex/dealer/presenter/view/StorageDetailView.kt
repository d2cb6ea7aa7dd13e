/*
 * Both callbacks carry StorageDetailInfo, and the one called marks the detail as inbound or
 * outbound.
 */
package com.talvimex.dealer.presenter.view

import com.talvimex.dealer.data.protocol.StorageDetailInfo
import com.kotlin.base.presenter.view.BaseView

interface StorageDetailView : BaseView {
    fun getInStorageDetailResult(result: StorageDetailInfo)
    fun getOutStorageDetailResult(result: StorageDetailInfo)
}
