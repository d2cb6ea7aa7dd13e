/*
 * A single callback hands a MineDetailInfo to the screen for display.
 */
package com.talvimex.dealer.presenter.view

import com.talvimex.dealer.data.protocol.MineDetailInfo
import com.kotlin.base.presenter.view.BaseView

/**
 * 我的相关
 */
interface MineDatailView : BaseView{
    fun showMineDetailInfo(t: MineDetailInfo)
}
