/*
 * Screen that, once its view is built, opens an EditReasonDialog created with mode 1 and four text
 * arguments, and shows a short toast from initData. Its click-listener and injection hooks do
 * nothing.
 */
package com.talvimex.dealer

import android.widget.Toast
import com.talvimex.dealer.dialog.EditReasonDialog
import com.talvimex.dealer.presenter.KotlinTestPresenter
import com.kotlin.base.ui.activity.BaseMvpActivity

class KotlinTestActivity : BaseMvpActivity<KotlinTestPresenter>(){

    override fun setLayoutResID(): Int {
       return R.layout.activity_kotlin_test
    }

    override fun setOnClickListenter() {

    }

    override fun initView() {

        val dialog = EditReasonDialog(this, 1)
        dialog.showDialog("退货原因","","退货原因","请输入退货原因")

        dialog.setListener(object : EditReasonDialog.OnDeleteDialogListener{
            override fun cancelOperate() {

            }

            override fun ensureOperate(edit: String) {
                // Empty text leaves the dialog open, so only a non-empty entry closes it on
                // confirm.
                if(edit.isNotEmpty()){
                    dialog.cancelDialog()
                }
            }

        })

    }

    override fun initData() {
        Toast.makeText(this,"initData",Toast.LENGTH_SHORT).show()
    }

    override fun injectComponent() {

    }

}
