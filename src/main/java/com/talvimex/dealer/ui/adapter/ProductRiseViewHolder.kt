/*
 * View holder that adds an optional countdown timer to the usual cached row views.
 */
package com.talvimex.dealer.ui.adapter

import android.os.CountDownTimer
import android.view.View

import com.chad.library.adapter.base.BaseViewHolder

class ProductRiseViewHolder(view: View) : BaseViewHolder(view) {
    var countDownTimer: CountDownTimer? = null
}
