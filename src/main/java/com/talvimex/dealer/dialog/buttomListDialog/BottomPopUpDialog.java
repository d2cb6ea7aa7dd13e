/*
 * Shows a bottom-anchored dialog fragment with a list of text items built in code, and reports
 * which item was tapped. Builder writes straight into the fields of one dialog instance, so every
 * setter must run before show. onCreateView then reads those fields to build one centred TextView
 * per string, with one-pixel dividers between them, inside a MaxHeightScrollView. onStart sets the
 * window to full width at the bottom of the screen.
 */
package com.talvimex.dealer.dialog.buttomListDialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 底部弹出的文字列表，最高为屏幕的 2/3
 */
public class BottomPopUpDialog extends DialogFragment {
    /**
     * Items in display order; the tapped item's index in this array is the position passed to the
     * listener.
     */
    private String[] mDataArray;
    private boolean mIsCallBackDismiss;
    /**
     * A colour resource id rather than a colour value; 0 means setItemLineColor was never called.
     */
    private int mLineColor;
    private BottomPopDialogOnClickListener mListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getContext();
        // Converts 14dp to pixels: on a screen with density 2.0 each item gets 28 px of padding on
        // every side.
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        // A null array from the Builder becomes an empty one, so the dialog shows an empty scroll
        // view instead of failing in the loop.
        final String[] data = mDataArray == null ? new String[0] : mDataArray;
        for (int i = 0; i < data.length; i++) {
            // A divider goes before every item except the first, so 4 items get 3 lines.
            if (i > 0) {
                View line = new View(context);
                // Without a colour resource the divider falls back to light grey; otherwise the
                // resource id is resolved to a colour here.
                line.setBackgroundColor(mLineColor == 0 ? Color.LTGRAY : ContextCompat.getColor(context, mLineColor));
                list.addView(line, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            }
            final int position = i;
            TextView item = new TextView(context);
            item.setText(data[i]);
            item.setGravity(Gravity.CENTER);
            item.setPadding(padding, padding, padding, padding);
            // The listener runs before any dismissal, and the dialog stays open after a tap unless
            // setCallBackDismiss(true) was called.
            item.setOnClickListener(v -> {
                if (mListener != null) mListener.onDialogClick(data[position], position);
                if (mIsCallBackDismiss) dismiss();
            });
            list.addView(item);
        }
        MaxHeightScrollView scrollView = new MaxHeightScrollView(context);
        scrollView.addView(list);
        return scrollView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Size and gravity are set in onStart because by then getDialog() has a window.
        // MATCH_PARENT width spans the screen, and WRAP_CONTENT height lets the scroll view set
        // the height.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public interface BottomPopDialogOnClickListener {
        void onDialogClick(String name, int position);
    }

    public static class Builder {
        /**
         * Each Builder wraps a single dialog that its setters modify directly, so setters called
         * after show still change the same instance.
         */
        private final BottomPopUpDialog mDialog = new BottomPopUpDialog();

        public Builder setDialogData(String[] dataArray) {
            mDialog.mDataArray = dataArray;
            return this;
        }

        /**
         * true：点击条目回调后关闭弹框
         */
        public Builder setCallBackDismiss(boolean dismiss) {
            mDialog.mIsCallBackDismiss = dismiss;
            return this;
        }

        public Builder setItemLineColor(@ColorRes int color) {
            mDialog.mLineColor = color;
            return this;
        }

        public Builder setItemOnListener(BottomPopDialogOnClickListener listener) {
            mDialog.mListener = listener;
            return this;
        }

        public void show(FragmentManager manager, String tag) {
            mDialog.show(manager, tag);
        }
    }
}
