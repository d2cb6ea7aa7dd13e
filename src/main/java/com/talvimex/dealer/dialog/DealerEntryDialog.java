/*
 * Shows a yes/no dialog whose title, and optionally both button labels, come from the varargs
 * passed to showDialog. Cancel dismisses the dialog and then calls cancelOperate; confirm calls
 * ensureOperate first and dismisses the dialog afterwards. The listener must be set before a
 * button is pressed.
 */
package com.talvimex.dealer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.talvimex.dealer.R;

public class DealerEntryDialog {
        //控制弹窗的显示与取消
        private Dialog dialog;
        private OnDeleteDialogListener listener;
        public DealerEntryDialog(Context context) {
            this.dialog = new Dialog(context,R.style.DialogTheme);
        }


        /**
         *
         * 设置弹窗内容
         * @param titles
         */
        public void showDialog(String ... titles) {
            // While the dialog is showing, repeated calls are ignored, so new titles take effect
            // only after it has been dismissed.
            if (!dialog.isShowing()) {
                dialog.show();

                Window window = dialog.getWindow();

                if (window == null) {
                    return;
                }
                window.setContentView(R.layout.dealer_dialog_select);

                TextView tvTitle = (TextView) window.findViewById(R.id.update_title_tv);
                TextView tvCancel = (TextView) window.findViewById(R.id.btn_cancel);
                TextView tvSure = (TextView) window.findViewById(R.id.btn_sure);
                // titles needs at least one entry. With exactly one, only the title is set and the
                // layout's own button labels stay. Any other count reads indexes 1 and 2, so it
                // needs at least three entries: for example ("Delete?", "No", "Yes") sets the
                // title, the cancel label and the confirm label.
                tvTitle.setText(titles[0]);
                if(titles.length!=1){
                    tvCancel.setText(titles[1]);
                    tvSure.setText(titles[2]);
                }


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
            // Does nothing when the dialog is already hidden.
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
