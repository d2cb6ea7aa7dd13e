/*
 * Receives one in-storage order detail from its presenter in a single callback.
 */
package com.talvimex.dealer.presenter.view

import com.talvimex.dealer.data.protocol.InStorageDetailInfo
import com.kotlin.base.presenter.view.BaseView

interface InStorageDetailView : BaseView {
    fun getInputOrderListItem(result: InStorageDetailInfo)
}
