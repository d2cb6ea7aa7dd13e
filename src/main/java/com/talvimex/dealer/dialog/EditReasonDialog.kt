/*
 * Shows a one-field text entry dialog and reports the result through OnDeleteDialogListener.
 * Cancel closes the dialog and then notifies the listener, while confirm passes on the typed text
 * and leaves closing to the caller through cancelDialog. setListener must be called before either
 * button is tapped, because both handlers dereference the listener with !!.
 */
package com.talvimex.dealer.dialog

import android.app.Dialog
import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.talvimex.dealer.R

/**
 * 退仓
 */
class EditReasonDialog(mContext: Context, val type: Int) {
    private val dialog: Dialog = Dialog(mContext, R.style.DialogTheme)
    private var listener: OnDeleteDialogListener? = null

    /**
     * Does nothing while the dialog is already open. Otherwise the layout is installed again after
     * show(), so text typed during an earlier opening is not carried over.
     */
    fun showDialog(title: String, warehouse: String, reason: String, editHint: String) {
        if (!dialog.isShowing) {
            dialog.show()
            val window = dialog.window
            if (window != null) {
                window.setContentView(R.layout.dialog_sales_return)
                val editText = window.findViewById<EditText>(R.id.edittext)
                val tvCancel = window.findViewById<TextView>(R.id.btn_cancel)
                val tvOk = window.findViewById<TextView>(R.id.btn_sure)
                editText.hint = editHint
                tvCancel.setOnClickListener {
                    cancelDialog()
                    listener!!.cancelOperate()
                }
                // Confirm keeps the dialog open and hands over the current text, which may be
                // empty.
                tvOk.setOnClickListener {
                    listener!!.ensureOperate(editText.text.toString())
                }
            }
        }
    }

    fun cancelDialog() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    interface OnDeleteDialogListener {
        fun cancelOperate()
        fun ensureOperate(edit: String)
    }

    fun setListener(listener: OnDeleteDialogListener) {
        this.listener = listener
    }
}
