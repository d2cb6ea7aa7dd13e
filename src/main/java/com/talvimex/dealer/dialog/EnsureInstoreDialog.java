/*
 * Shows a confirm dialog with a title and a subtitle, and on confirm hands back, unchanged, the
 * position given to the constructor. Cancel dismisses the dialog and then calls cancelOperate;
 * confirm calls ensureOperate(position) and then dismisses. The listener must be set before a
 * button is pressed.
 */
package com.talvimex.dealer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.talvimex.dealer.R;

public class EnsureInstoreDialog {
    //控制弹窗的显示与取消
    private Dialog dialog;
    private OnDeleteDialogListener listener;
    /**
     * Fixed for each instance; a different position needs a new dialog.
     */
    private int position;

    public EnsureInstoreDialog(Context context,int position) {
        this.dialog = new Dialog(context, R.style.DialogTheme);
        this.position=position;
        new DealerEntryDialog(context).setListener(new DealerEntryDialog.OnDeleteDialogListener() {
            @Override
            public void ensureOperate() {

            }

            @Override
            public void cancelOperate() {

            }
        });

    }


    /**
     * 设置弹窗内容
     *
     * @param title
     * @param subtitle
     */
    public void showDialog(String title, String subtitle) {
        // While the dialog is showing, repeated calls are ignored, so a new title or subtitle
        // appears only after it has been dismissed.
        if (!dialog.isShowing()) {
            dialog.show();

            Window window = dialog.getWindow();

            if (window == null) {
                return;
            }
            window.setContentView(R.layout.dialog_selectgoods);

            TextView tvTitle = (TextView) window.findViewById(R.id.update_title_tv);
            TextView tvSubTitle=(TextView) window.findViewById(R.id.update_title_sub);
            TextView tvCancel = (TextView) window.findViewById(R.id.cancel_btn);
            TextView tvSure = (TextView) window.findViewById(R.id.ensure_btn);
            tvTitle.setText(title);
            tvSubTitle.setText(subtitle);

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
                    listener.ensureOperate(position);
                    cancelDialog();
                }
            });


        }
    }


    /**
     * 隐藏弹窗
     */
    private void cancelDialog() {
        // Private here, so outside code cannot close this dialog; only its two buttons do.
        if (dialog.isShowing())
            dialog.dismiss();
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
        void ensureOperate(int position);

        void cancelOperate();
    }


}
