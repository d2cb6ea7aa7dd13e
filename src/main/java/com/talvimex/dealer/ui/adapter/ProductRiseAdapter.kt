/*
 * Binds price rows that count down until a product's price may be adjusted. Each bind cancels the
 * holder's earlier timer and, when remainingTime is positive, starts a one-second CountDownTimer
 * whose ticks write into tv_price and whose finish hands tv_price and goodsId to the CallBack.
 * Started timers also go into countDownMap so cancelAllTimers can stop them.
 */
package com.talvimex.dealer.ui.adapter

import android.os.CountDownTimer
import android.util.Log
import android.util.SparseArray
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.talvimex.dealer.R
import com.talvimex.dealer.data.protocol.ProductRiseInfo
import com.talvimex.dealer.utils.CodeUtils
import com.talvimex.dealer.utils.TimeTools

/**
 * The map is keyed by the hash code of a row's tv_price view; a caller can pass its own map to
 * share it.
 */
class ProductRiseAdapter(private val countDownMap: SparseArray<CountDownTimer>) : BaseQuickAdapter<ProductRiseInfo, ProductRiseViewHolder>(R.layout.item_common_five_list, null) {
    constructor() : this(SparseArray<CountDownTimer>())

    /**
     * Cancels each stored timer but leaves the entries in the map.
     */
    fun cancelAllTimers() {
        Log.e("TAG", "size :  " + countDownMap.size())
        countDownMap.run {
            for (i in 0 until size()){
                get(keyAt(i)).cancel()
            }
        }
    }


    override fun convert(helper: ProductRiseViewHolder, item: ProductRiseInfo) {
        CodeUtils.getCode(
            item.oem,
            item.gtinCode,
            item.companyOwnCoding, helper.getView(R.id.tv_left_1),
            helper.getView(R.id.tv_right_1)
        )
        CodeUtils.getBrandNameOrAccKind(
            item.goodsType,
            item.brandName, helper.getView(R.id.tv_left_3),
            helper.getView(R.id.tv_right_3)
        )

        helper.setText(R.id.tv_left_2, "产品名称")
            .setText(R.id.tv_right_2, "" + item.goodsName)
            .setText(R.id.tv_left_4, "供货价")
            .setText(R.id.tv_right_4, "" + item.price)
            .setText(R.id.tv_left_5, "最低售价￥:")
            .setText(R.id.tv_right_5, "" + item.lowestPrice)
            .setVisible(R.id.tv_price, true)
            .setVisible(R.id.mCbTax, true)


        // An empty string means no wait; any other text is parsed as milliseconds, and toLong
        // throws on non-numeric input.
        var remainingTime = if (item.remainingTime == "") 0L else item.remainingTime.toLong()
        // A recycled holder may still run the previous item's timer, which would overwrite this
        // row's tv_price.
        helper.countDownTimer.let {
            it?.cancel()
        }
        if (remainingTime > 0) {
            helper.setVisible(R.id.iv_to, false)
            helper.countDownTimer = object : CountDownTimer(remainingTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    helper.setText(R.id.tv_price, TimeTools.getCountTimeByLong(millisUntilFinished) + "后可调价")
                }

                override fun onFinish() {
                    // Without a callback the finished countdown leaves tv_price and iv_to as they
                    // were.
                    if (mCallBack != null) {
                        mCallBack!!.upItem(helper.getView(R.id.tv_price), item.goodsId)
                        helper.setVisible(R.id.iv_to, true)
                    }

                }
            }.start()
            // Rebinding the same holder puts under the same key, replacing its old timer.
            countDownMap.put(helper.getView<TextView>(R.id.tv_price).hashCode(), helper.countDownTimer)
        } else {
            helper.setText(R.id.tv_price, "可调价").setVisible(R.id.iv_to, true)
        }

    }


    private var mCallBack: CallBack? = null

    interface CallBack {
        fun upItem(textView: TextView, goodsId: String)
    }

    fun setCallBack(callBack: CallBack) {
        mCallBack = callBack
    }
}
