/*
 * Wraps a plain Dialog that asks for one text value and reports it through
 * OnAttributeDialogListener. showDialog shows the dialog first, then inflates the layout,
 * stretches the window to the display width and wires the two buttons. setListener must be called
 * before either button is pressed, since both handlers call the listener directly.
 */
package com.talvimex.dealer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.talvimex.dealer.R;
import com.talvimex.dealer.utils.UIUtils;
import com.kotlin.base.utils.StringUtils;

public class AddAttributeDialog {
    private OnAttributeDialogListener listener;
    private Dialog dialog;
    private Context mContext;
    private EditText etName;

    public AddAttributeDialog(Context context) {
        this.mContext = context;
        dialog = new Dialog(context);
    }

    public void showDialog() {
        // While the dialog is showing, repeated calls do nothing; each new show inflates a fresh
        // layout and rebinds etName.
        if (!dialog.isShowing()) {
            dialog.show();
            final View view = LayoutInflater.from(mContext).
                    inflate(R.layout.add_attribute_dialog, null);

            Display display = ((WindowManager) UIUtils.getContext().
                    getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();

            // Sets the window width to the default display's full pixel width, read through the
            // app-level context from UIUtils rather than the dialog's context.
            params.width = display.getWidth();

            dialog.getWindow().setAttributes(params);

            dialog.getWindow().setContentView(view);

            TextView tvCancel = (TextView) view.findViewById(R.id.cancel_btn);
            TextView tvSure = (TextView) view.findViewById(R.id.ensure_btn);
            etName = (EditText) view.findViewById(R.id.et_name);
            etName.setFocusable(true);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelDialog();
                    // The dialog is dismissed before the listener hears of the cancel.
                    listener.cancelOperate();
                }
            });
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Empty text is ignored with no feedback and the dialog stays open; otherwise
                    // the listener gets the text, and the dialog closes after that.
                    if (!StringUtils.isEmpty(etName.getText().toString())) {
                        listener.ensureOperate(etName.getText().toString());
                        cancelDialog();
                    }
                }
            });
        }
    }

    private void cancelDialog() {
        if (dialog.isShowing())
            dialog.dismiss();
    }

    public void setListener(OnAttributeDialogListener listener) {
        this.listener = listener;
    }

    public interface OnAttributeDialogListener {
        void ensureOperate(String ItemId);

        void cancelOperate();
    }
}
