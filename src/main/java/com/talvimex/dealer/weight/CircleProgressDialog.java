/*
 * Builds a title-less Dialog with a spinner above a message, but does not show it; the caller
 * decides when to show and dismiss it.
 */
package com.talvimex.dealer.weight;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 圆形加载框
 */
public class CircleProgressDialog {

    public static Dialog createLoadingDialog(Context context, String msg, boolean cancelable) {
        // 16dp of padding, which is 48 px on a screen with density 3.0.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView tvMsg = new TextView(context);
        tvMsg.setText(msg);
        layout.addView(tvMsg);

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        // cancelable controls only the Back key; the next line stops touches outside the dialog
        // from closing it in every case.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
