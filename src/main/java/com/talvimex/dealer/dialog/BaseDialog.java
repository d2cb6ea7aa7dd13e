/*
 * Base for DialogFragments, where subclasses supply a layout id, view setup and data loading, and
 * onCreateView calls them in the order setDialogView, initView, initDate. The theme is set in
 * onCreate before super runs. Key presses go to isKeyDisappear, whose false default lets the
 * dialog handle keys as usual.
 */
package com.talvimex.dealer.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvimex.dealer.R;

/**
 * 所有dialog基类
 */

public abstract class BaseDialog extends DialogFragment {
    protected abstract void initDate();

    public abstract int setDialogView();

    public abstract void initView(View view,Bundle savedInstanceState);

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // An empty ColorDrawable is transparent, so only the inflated layout is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable());
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {

            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // Returning true consumes the key, so a subclass that returns true keeps the back
                // key from closing the dialog.
                return isKeyDisappear();

            }
        });
        View view=inflater.inflate(setDialogView(),container);
        initView(view,savedInstanceState);
        initDate();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setStyle must come before super.onCreate, because the style is applied when the dialog
        // is later created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
        super.onCreate(savedInstanceState);
    }

    protected boolean isKeyDisappear(){
        return false;
    }
}
