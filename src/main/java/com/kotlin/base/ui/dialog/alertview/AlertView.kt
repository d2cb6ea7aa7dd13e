/*
 * Builds a plain dialog at show time from views made in code: an optional title and message, then
 * one horizontal row of equal-width buttons. Each button dismisses the dialog and reports its
 * position to the listener, and setCancelable only affects dialogs shown after it is called.
 */
package com.kotlin.base.ui.dialog.alertview

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A message dialog with a row of buttons. The listener gets -1 for the cancel button, then 0, 1, ...
 * for the destructive and other buttons in that order; any button closes the dialog.
 */
class AlertView(private val title: String? = null, private val content: String? = null, private val cancel: String? = null,
                private val destructive: Array<String>? = null, private val others: Array<String>? = null,
                private val mContext: Context, private val style: Style = Style.Alert,
                private val onItemClickListener: OnItemClickListener? = null) {

    enum class Style { Alert }

    private var cancelable = true

    fun setCancelable(cancelable: Boolean): AlertView {
        this.cancelable = cancelable
        return this
    }

    fun show() {
        val dialog = Dialog(mContext)
        // 16dp in pixels; at a density of 3.0 this is 48 px, and the bottom padding is half, 24
        // px.
        val pad = (16 * mContext.resources.displayMetrics.density).toInt()
        val root = LinearLayout(mContext).apply { orientation = LinearLayout.VERTICAL; setPadding(pad, pad, pad, pad / 2) }
        title?.let { root.addView(TextView(mContext).apply { text = it; textSize = 18f; gravity = Gravity.CENTER }) }
        content?.let { root.addView(TextView(mContext).apply { text = it; textSize = 15f; gravity = Gravity.CENTER; setPadding(0, pad, 0, pad) }) }
        val buttons = LinearLayout(mContext)
        // Cancel comes first as -1; destructive and other labels are numbered together, so
        // destructive [Delete] with others [Copy, Move] gives Delete 0, Copy 1, Move 2.
        val items = listOfNotNull(cancel?.let { it to -1 }) +
                (destructive.orEmpty().toList() + others.orEmpty()).mapIndexed { i, label -> label to i }
        for ((label, position) in items) {
            buttons.addView(Button(mContext).apply {
                text = label
                setOnClickListener {
                    dialog.dismiss()
                    onItemClickListener?.onItemClick(this@AlertView, position)
                }
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        root.addView(buttons)
        // Must precede setContentView, since a window feature requested after content is set
        // throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(root)
        dialog.setCancelable(cancelable)
        dialog.show()
    }
}
