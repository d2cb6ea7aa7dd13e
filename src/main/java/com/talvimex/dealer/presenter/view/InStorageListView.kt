/*
 * Receives a BaseListInfo of cloud input orders, and separately the string result of a
 * create-cloud request.
 */
package com.talvimex.dealer.presenter.view

import com.talvimex.dealer.data.protocol.BaseListInfo
import com.talvimex.dealer.data.protocol.InputCloudListInfo
import com.kotlin.base.presenter.view.BaseView

interface InStorageListView : BaseView {
    fun getInputOrderListResult(result: BaseListInfo<InputCloudListInfo>)
    fun getCreteCloudResult(t: String)
}
