/*
 * Callbacks through which a presenter returns camera-scan results to its screen. The goods detail,
 * barcode check and basic info results each arrive with extra strings beside the payload, and a
 * separate no-argument call reports a scan error.
 */
package com.talvimex.dealer.presenter.view

import com.talvimex.dealer.bean.CheckCodeBean
import com.talvimex.dealer.data.protocol.BasicInfo
import com.talvimex.dealer.data.protocol.ScanGoodsDetailInfo
import com.kotlin.base.presenter.view.BaseView

interface CameraScanView : BaseView {
    /**
     * 获取检测更多商品详情
     * */
    fun onCheckScanGoodsDetail(result: ScanGoodsDetailInfo, partsCode: String, type: String)

    /**
     * 获取条形码检查
     * */
    fun onGetCheckCode(result: CheckCodeBean, code: String)

    /**
     * 获取基础信息
     * */
    fun onGetBasicInfo(data: BasicInfo, result: String)

    /**
     * 扫描错误码
     * */
    fun showErrorScan()
}
