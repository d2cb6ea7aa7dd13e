/*
 * Template Activity that fixes the start-up order for every screen. onCreate prepares a loading
 * dialog, lets the subclass set its layout, binds views with ButterKnife and registers the
 * Activity with AppManager, then calls initView, initData and setOnListener in that order.
 * Subclasses fill in the abstract hooks instead of overriding onCreate, and onDestroy releases the
 * view bindings.
 */
package com.talvimex.dealer.base;

import com.kotlin.base.common.AppManager;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talvimex.dealer.R;
import com.talvimex.dealer.weight.CircleProgressDialog;
import com.kotlin.base.utils.StatusBarUtil;

public abstract class BaseActivity extends AppCompatActivity {

    protected Resources mResources = null;

    private Unbinder mUnbinder;

    public Dialog loading;

    public Context mContext = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext must be set before the loading dialog is built from it.
        mContext = this;
        initWindow();

        // The dialog is only created here, not shown. dissmissLoading hides it.
        loading = CircleProgressDialog.createLoadingDialog(mContext, "请稍等...", false);

        // Both layout hooks run before ButterKnife.bind, because binding looks up views that exist
        // only once the content view is set. The no-argument hook is optional and empty by
        // default.
        setContentLayout();
        setContentLayout(savedInstanceState);

        setStatusBar();
        AppManager.Companion.getInstance().addActivity(this);  //添加Activity到栈
        bindView();
        // mResources is filled before initView so that subclasses can use it there.
        mResources = getResources();
        // 初始化View
        initView();
        // 初始化其他资源，如局部变量、常量
        initData();
        setOnListener();
    }

    protected void setStatusBar(){
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.dealer_main_title));
    }

    private void bindView() {
        mUnbinder = ButterKnife.bind(this);
    }

    protected void initWindow() {

    }

    protected <T extends View> T getViewById(@IdRes int id) {
        return ButterKnife.findById(this, id);
    }

    protected <T extends View> T getViewById(@Nullable View view, @IdRes int id) {
        return ButterKnife.findById(view, id);
    }

    protected <T extends View> T getViewById(@Nullable Dialog dialog, @IdRes int id) {
        return ButterKnife.findById(dialog, id);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view references bound in onCreate.
        mUnbinder.unbind();
    }

    protected void setContentLayout() {
    }

    protected abstract void setContentLayout(Bundle savedInstanceState);

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setOnListener();

    protected void dissmissLoading() {
        if (loading != null) {
            loading.dismiss();
        }
    }

}
