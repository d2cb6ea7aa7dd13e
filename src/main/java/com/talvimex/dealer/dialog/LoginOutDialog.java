/*
 * Shows a two-button confirmation dialog and reports the user's choice to a registered listener,
 * handing back the position given at construction. The constructor only creates the AlertDialog.
 * showDialog displays it, then installs the custom layout and click handlers. setListener is
 * expected before either button is tapped, since both handlers call the listener.
 */
package com.talvimex.dealer.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.talvimex.dealer.R;

public class LoginOutDialog {

    private AlertDialog dialog;

    private OnLoginOutDialogListener listener;

    /**
     * Opaque value passed unchanged to ensureOperate.
     */
    private int position;

    public LoginOutDialog(Context context, int position) {
        dialog = new AlertDialog.Builder(context).create();
        this.position = position;
    }

    public void showDialog(){

        if (!dialog.isShowing()){
            dialog.show();
            // Runs on every call that finds the dialog hidden, so the layout and handlers are
            // installed again after each dismissal.
            Window window = dialog.getWindow();
            if (window != null){
                window.setContentView(R.layout.loginout_dialog);
                TextView cancel = window.findViewById(R.id.cancel_btn);
                TextView ensure = window.findViewById(R.id.ensure_btn);

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelDialog();
                        listener.cancelOperate();
                    }
                });

                // Confirm reports position before dismissing, the reverse of the cancel order.
                ensure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener .ensureOperate(position);
                        cancelDialog();
                    }
                });
            }

        }
    }

    private void cancelDialog() {
        if (dialog.isShowing()){
            dialog.dismiss();
        }
    }

    public void setListener(OnLoginOutDialogListener listener){
        this.listener = listener;
    }

    public interface OnLoginOutDialogListener{
        void cancelOperate();
        void ensureOperate(int position);
    }

}
