/*
 * Settings screen: init registers the activity as the click listener for the back arrow and the
 * clean and about entries, and onClick routes each tap by view id.
 */
package com.talvimex.dealer.ui.activity

import android.content.Intent
import android.view.View
import android.widget.Toast

import com.talvimex.dealer.R
import com.talvimex.dealer.utils.DataCleanManager
import com.kotlin.base.ext.onClick
import com.kotlin.base.ui.activity.BaseActivity
import kotlinx.android.synthetic.main.dealer_activity_setting.*

class SettingActivity : BaseActivity(), View.OnClickListener {

    override fun setLayoutResID(): Int = R.layout.dealer_activity_setting

    override fun init() {

        tv_title.text = "系统设置"

        iv_back onClick this

        tv_clean onClick this

        tv_about_me onClick this

    }

    override fun onClick(view: View) {
        when (view.id) {

            R.id.iv_back -> {
                finish()
            }

            R.id.tv_clean -> {
                clearData()
            }

            R.id.tv_about_me -> {
                startActivity(Intent(this, AboutMeActivity::class.java))
            }

        }
    }

    private fun clearData() {
        // Passes the cache directory path with false. The toast appears as soon as the call
        // returns, because no result from the call is checked.
        DataCleanManager.deleteFolderFile(cacheDir.toString(), false)
        Toast.makeText(this, "清理成功", Toast.LENGTH_SHORT).show()
    }

}
