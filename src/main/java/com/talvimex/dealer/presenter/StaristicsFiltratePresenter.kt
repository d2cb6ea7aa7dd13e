/*
 * Backs a statistics filter screen with a stock-goods request and a date picker whose choice is
 * returned to StatiaricsFiltrateView. The picker path needs no network check. getDatePick attaches
 * a listener to the picker that DatePickerUtil supplies, and the listener reports the picked date
 * as a single string together with the caller's type.
 */
package com.talvimex.dealer.presenter

import android.app.Activity

import com.talvimex.dealer.data.protocol.BaseListInfo
import com.talvimex.dealer.data.protocol.CheckStockGoodsDetailInfo
import com.talvimex.dealer.presenter.view.StatiaricsFiltrateView
import com.talvimex.dealer.service.ApiService
import com.talvimex.dealer.utils.DatePickerUtil
import com.talvimex.dealer.weight.datepicker.DatePicker
import com.kotlin.base.ext.execute
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.rx.BaseSubscriber

import javax.inject.Inject

class StaristicsFiltratePresenter @Inject constructor(): BasePresenter<StatiaricsFiltrateView>() {
    @Inject
    lateinit var service: ApiService

    fun getProductList(map: HashMap<String, String>) {
        if (!checkNetWork()) {
            return
        }

        service.getCheckStockGoodsList(map)
            .execute(object : BaseSubscriber<BaseListInfo<CheckStockGoodsDetailInfo>>(mView) {
                override fun onNext(t: BaseListInfo<CheckStockGoodsDetailInfo>) {
                }
            }, lifecycleProvider)
    }

    fun getDatePick(context: Activity,type: Int) {
        DatePickerUtil.getDatePicker(context).setOnDatePickListener(object : DatePicker.OnYearMonthDayPickListener()
            {
                override fun onDatePicked(year: String?, month: String?, day: String?)
                {
                    // The three parts are joined with hyphens exactly as given, with no padding
                    // added, and a null part appears as the text null. The type argument is not
                    // read here and is only handed back.
                    mView.onGetPickDate("$year-$month-$day",type)

                }
            })
    }
}
