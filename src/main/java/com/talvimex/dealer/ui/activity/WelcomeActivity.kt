/*
 * Shows a full-screen splash that moves on to the login screen after it has been visible for one
 * second. The jump is a delayed Handler message that is queued in onResume and removed in onPause,
 * so leaving the screen early cancels it. The back key does nothing here.
 */
package com.talvimex.dealer.ui.activity

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.WindowManager
import com.talvimex.dealer.R
import com.kotlin.base.ui.activity.BaseActivity

/**
 * 欢迎界面
 */

class WelcomeActivity : BaseActivity() {

    companion object {
        /**
         * The same code is used to send and to remove the message, so onPause cancels exactly the
         * pending jump.
         */
        private val GOTO_MAIN_ACTIVITY = 0
    }

    override fun setLayoutResID(): Int {
        return R.layout.activity_guide
    }


    override fun init() {
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun onResume() {
        super.onResume()
        // Each resume queues a new one-second delay before the login screen opens; a pause drops it.
        mHandler.sendEmptyMessageDelayed(GOTO_MAIN_ACTIVITY, 1000)
    }

    override fun onPause() {
        super.onPause()
        mHandler.removeMessages(GOTO_MAIN_ACTIVITY)
    }

    var mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // Any message leads on to the login screen
            when (GOTO_MAIN_ACTIVITY) {
                GOTO_MAIN_ACTIVITY -> {
                    val intent = Intent(this@WelcomeActivity, LoginActivity::class.java);
                    startActivity(intent);
                    // Finishing here removes the splash from the back stack, so pressing back on
                    // the login screen does not return to it.
                    finish();
                }
            }
        }
    }


    override fun onBackPressed() {
        //不写父类的方法，即可屏蔽back键
    }


}
