/*
 * Shows a themed dialog with a text field and two buttons and reports the entered text through
 * OnDeleteDialogListener. Confirm passes the text, even when it is empty, and does not close the
 * dialog, so the listener or the caller must call cancelDialog. Cancel closes the dialog first and
 * then notifies the listener. setListener must be called before a button is pressed.
 */
package com.talvimex.dealer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.talvimex.dealer.R;

public class DealerEditDialog {
    //控制弹窗的显示与取消
    private Dialog dialog;
    private OnDeleteDialogListener listener;

    public DealerEditDialog(Context context) {
        this.dialog = new Dialog(context,R.style.DialogTheme);
    }


    /**
     *
     * 设置弹窗内容
     */
    public void showDialog() {
        // While the dialog is showing, repeated calls do nothing, so the text field keeps what was
        // typed.
        if (!dialog.isShowing()) {
            dialog.show();
            Window window = dialog.getWindow();
            // With no window, the dialog stays shown with no content and no buttons wired.
            if (window == null) {
                return;
            }
            window.setContentView(R.layout.dealer_dialog_edit);

            final EditText edittext = (EditText) window.findViewById(R.id.edittext);
            TextView tvCancel = (TextView) window.findViewById(R.id.btn_cancel);
            TextView tvSure = (TextView) window.findViewById(R.id.btn_sure);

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
                    listener.ensureOperate(edittext.getText().toString());
                }
            });
        }
    }


    /**
     * 隐藏弹窗
     */
    public void cancelDialog() {
        // Does nothing when the dialog is already hidden, so listeners can call it freely.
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
        void ensureOperate(String dealerName);
        void cancelOperate();
    }
}
