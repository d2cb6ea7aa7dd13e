/*
 * Statistics hub with four rows, each opening the statistics screen through AppRoute.goStatistics.
 * Each row passes a constant that picks which statistics fragment that screen shows, such as
 * toSKUWriteOffStatisticsFragment for the SKU sales list.
 */
package com.talvimex.dealer.ui.fragment

import android.view.View
import android.widget.LinearLayout

import com.talvimex.dealer.R
import com.talvimex.dealer.base.AppRoute
import com.talvimex.dealer.base.BaseFragment
import com.talvimex.dealer.common.constants.Constants
import com.kotlin.base.ext.onClick

/**
 * 统计
 */
class StatisticsFragment : BaseFragment(), View.OnClickListener {
    override fun init() {
        // Registers this fragment as the click listener for all four rows; onClick tells them
        // apart by view id.
        view!!.findViewById<LinearLayout>(R.id.mLinInStorageStatistics).onClick(this)
        view!!.findViewById<LinearLayout>(R.id.mLinOutStorageStatistics).onClick(this)
        view!!.findViewById<LinearLayout>(R.id.mLinInStorageSKUStatistics).onClick(this)
        view!!.findViewById<LinearLayout>(R.id.mLinSKUWriteOffStatistics).onClick(this)
    }


    override fun setLayout(): Int {
        return R.layout.fragment_statistics
    }


    override fun onClick(v: View?) {
        // A null view or an id outside the four rows does nothing.
        when (v?.id) {
            R.id.mLinInStorageStatistics -> AppRoute.goStatistics(activity, Constants.toInStorageStatisticsFragment)
            R.id.mLinOutStorageStatistics -> AppRoute.goStatistics(activity, Constants.toOutStorageStatisticsFragment)
            R.id.mLinInStorageSKUStatistics -> AppRoute.goStatistics(activity, Constants.toSKUInStorageStatisticsFragment)
            R.id.mLinSKUWriteOffStatistics -> AppRoute.goStatistics(activity, Constants.toSKUWriteOffStatisticsFragment)
        }
    }

}
