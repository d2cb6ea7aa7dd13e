package com.kotlin.base.ui.activity;

import android.os.Bundle;

import com.kotlin.base.common.AppManager;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Sets the layout, then the status bar, then calls init().
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.Companion.getInstance().addActivity(this);
        setContentView(setLayoutResID());
        setStatusBar();
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only when leaving for good: finish() during a configuration-change restart would end the new instance.
        if (isFinishing()) {
            AppManager.Companion.getInstance().finishActivity(this);
        }
    }

    /** Hook for screens that colour the status bar; the theme's colour stays otherwise. */
    protected void setStatusBar() {
    }

    protected abstract int setLayoutResID();

    protected abstract void init();
}
