/*
 * Countdown timer over ScanBindActivity's two price fields. On each tick it rebinds their click
 * handlers to toast the remaining time. When it finishes, it makes the fields unfocusable and
 * changes the clicks to point the user to the price adjustment list.
 */
package com.talvimex.dealer.ui.activity

import android.os.CountDownTimer
import android.widget.EditText
import android.widget.Toast

import com.talvimex.dealer.R
import com.talvimex.dealer.utils.TimeTools
import com.kotlin.base.ext.onClick

/**
 * @description 定时器，时间到后，EditText的点击再做调价的提示
 *
 */
class ScanBindPriceTimer(private val activity: ScanBindActivity, private val time:Long, millisInFuture: Long, countDownInterval: Long)
    : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        // 倒计时未结束，提示剩余时间
        activity.findViewById<EditText>(R.id.et_price).onClick {
            Toast.makeText(activity,"${TimeTools.getCountTimeByLong(millisUntilFinished)}后可调价",Toast.LENGTH_SHORT).show()
        }
        activity.findViewById<EditText>(R.id.et_low_price).onClick {
            Toast.makeText(activity,"${TimeTools.getCountTimeByLong(millisUntilFinished)}后可调价",Toast.LENGTH_SHORT).show()
        }
    }

    override fun onFinish() {
        // 倒计时结束，输入框不可编辑
        activity.findViewById<EditText>(R.id.et_price).isFocusable = false
        activity.findViewById<EditText>(R.id.et_low_price).isFocusable = false

        activity.findViewById<EditText>(R.id.et_price).onClick {
            Toast.makeText(activity,"请在产品调价列表下进行调价!",Toast.LENGTH_SHORT).show()
        }
        activity.findViewById<EditText>(R.id.et_low_price).onClick {
            Toast.makeText(activity,"请在产品调价列表下进行调价!",Toast.LENGTH_SHORT).show()
        }
    }
}
