/*
 * Hosts one statistics fragment chosen by the intent_type extra. init compares that value against
 * four Constants codes and places the matching fragment in the R.id.fragment container.
 */
package com.talvimex.dealer.ui.activity

import android.support.v4.app.Fragment

import com.talvimex.dealer.R
import com.talvimex.dealer.common.constants.Constants
import com.talvimex.dealer.ui.fragment.InStorageStatisticsFragment
import com.talvimex.dealer.ui.fragment.OutStorageStatisticsFragment
import com.talvimex.dealer.ui.fragment.SKUInStorageStatisticsFragment
import com.talvimex.dealer.ui.fragment.SKUWriteOffStatisticsFragment
import com.kotlin.base.ui.activity.BaseActivity

class StatisticsActivity: BaseActivity() {

    override fun init() {

        // Defaults to 0 when the extra is missing. A value that matches none of the four codes
        // leaves the container empty.
        val type = intent.getIntExtra("intent_type", 0)

        // Only the in-storage and out-storage fragments receive this date string. It is empty when
        // the extra is absent.
        val dateTime = intent.getStringExtra("IntentToStorageCreateTime") ?: ""

        when {

            Constants.toInStorageStatisticsFragment == type -> toFragment(
                    InStorageStatisticsFragment(dateTime)
            )

            Constants.toSKUInStorageStatisticsFragment == type -> toFragment(
                    SKUInStorageStatisticsFragment()
            )

            Constants.toOutStorageStatisticsFragment == type -> toFragment(
                    OutStorageStatisticsFragment(dateTime)
            )

            Constants.toSKUWriteOffStatisticsFragment == type -> toFragment(
                    SKUWriteOffStatisticsFragment()
            )

        }

    }

    private fun toFragment(fragment: Fragment){
        val fragmentTransaction = supportFragmentManager.beginTransaction()

        // replace removes whatever fragment the container already holds before adding the new one.
        fragmentTransaction.replace(R.id.fragment, fragment)
        fragmentTransaction.commit()
    }

    override fun setLayoutResID(): Int = R.layout.activity_base_product

}
