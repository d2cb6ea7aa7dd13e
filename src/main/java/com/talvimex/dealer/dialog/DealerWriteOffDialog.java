/*
 * Shows a confirm dialog using the dealer_dialog_writeoff layout, with the given writeOff text as
 * its title, and reports the choice through OnDeleteDialogListener. Cancel dismisses the dialog
 * before calling cancelOperate; confirm calls ensureOperate before dismissing. Both need
 * setListener to have been called first.
 */
package com.talvimex.dealer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.talvimex.dealer.R;

public class DealerWriteOffDialog {
    //控制弹窗的显示与取消
    private Dialog dialog;
    private OnDeleteDialogListener listener;

    public DealerWriteOffDialog(Context context) {
        this.dialog = new Dialog(context, R.style.DialogTheme);
    }


    /**
     * 设置弹窗内容
     *
     * @param writeOff
     */
    public void showDialog(String writeOff) {
        // While the dialog is showing, a second call neither shows it again nor changes the title.
        if (!dialog.isShowing()) {
            dialog.show();

            Window window = dialog.getWindow();

            if (window == null) {
                // With no window, the dialog stays shown with no content and no buttons wired.
                return;
            }
            window.setContentView(R.layout.dealer_dialog_writeoff);

            TextView tvTitle = (TextView) window.findViewById(R.id.update_title_tv);
            TextView tvCancel = (TextView) window.findViewById(R.id.btn_cancel);
            TextView tvSure = (TextView) window.findViewById(R.id.btn_sure);
            tvTitle.setText(writeOff);

            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelDialog();
                    listener.cancelOperate();
                }
            });

            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.ensureOperate();
                    cancelDialog();

                }
            });
        }
    }


    /**
     * 隐藏弹窗
     */
    public void cancelDialog() {
        // Does nothing when the dialog is already hidden, so it can also be called from listener
        // code.
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    /**
     * 获取回调的结果，确定或者是取消按钮
     *
     * @param listener
     */
    public void setListener(OnDeleteDialogListener listener) {
        this.listener = listener;
    }

    public interface OnDeleteDialogListener {
        void ensureOperate();

        void cancelOperate();
    }


}
