/*
 * Shows the dealer app's about screen. The activity registers itself as click listener on the
 * back, email, phone and website views, and onClick dispatches by view id. Each contact action
 * reads that view's displayed text, trimmed, and passes it to an intent or to
 * AppUtils.callPhoneDialog.
 */
package com.talvimex.dealer.ui.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import com.talvimex.dealer.R
import com.talvimex.dealer.utils.AppUtils
import com.kotlin.base.ext.onClick
import com.kotlin.base.ui.activity.BaseActivity
import kotlinx.android.synthetic.main.dealer_activity_about_me.*

/**
 * 关于我们
 */
class AboutMeActivity : BaseActivity(), View.OnClickListener {

    override fun init() {
        tv_title.text = "关于我们"
        iv_back.onClick(this)
        tv_email.onClick(this)
        tv_phone.onClick(this)
        tv_website.onClick(this)
    }

    override fun onClick(v: View) {
        when(v.id){
            //返回
            R.id.iv_back -> finish()
            //打开网址
            R.id.tv_website ->{
                toWebsite()
            }
            //发送邮件
            R.id.tv_email -> startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + tv_email.text.toString().trim())))
            //拨打电话
            R.id.tv_phone ->{
                // The number comes straight from the displayed text, so changing the layout text
                // changes what gets dialed.
                AppUtils.callPhoneDialog(this,tv_phone.text.toString().trim())
            }
        }
    }

    /**
     * 打开网址
     */
    private fun toWebsite(){
        // The displayed text is used as the URI unchanged, so it must carry its own scheme, such
        // as http.
        val uri = Uri.parse(tv_website.text.toString().trim())
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    override fun setLayoutResID(): Int {
        // The synthetic view references used in init are bound to this layout.
        return R.layout.dealer_activity_about_me
    }
}
