/*
 * Base for screens with a presenter: init, run by BaseActivity after the layout is set, assembles
 * a DaggerActivityComponent from the application's AppComponent and this activity, then the
 * subclass injects mPresenter. It also implements BaseView with one lazily built, non-cancelable
 * progress dialog and toast errors.
 */
package com.kotlin.base.ui.activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.kotlin.base.common.BaseApplication;
import com.kotlin.base.injection.component.ActivityComponent;
import com.kotlin.base.injection.component.DaggerActivityComponent;
import com.kotlin.base.injection.module.ActivityModule;
import com.kotlin.base.injection.module.LifecycleProviderModule;
import com.kotlin.base.presenter.BasePresenter;
import com.kotlin.base.presenter.view.BaseView;

import javax.inject.Inject;

/**
 * Builds the ActivityComponent, lets the screen inject its presenter, then runs initView, initData,
 * setOnClickListenter and initObserve in that order.
 */
public abstract class BaseMvpActivity<T extends BasePresenter<?>> extends BaseActivity implements BaseView {

    @Inject
    public T mPresenter;

    protected ActivityComponent mActivityComponent;

    private ProgressDialog mLoading;

    @Override
    protected void init() {
        // The activity serves both as the ActivityModule source and as the LifecycleProvider, so
        // requests bound through it stop with this screen.
        mActivityComponent = DaggerActivityComponent.builder()
                .appComponent(((BaseApplication) getApplication()).getAppComponent())
                .activityModule(new ActivityModule(this))
                .lifecycleProviderModule(new LifecycleProviderModule(this))
                .build();
        // Must come first: initView and later hooks may use mPresenter, which stays null until the
        // subclass injects through mActivityComponent.
        injectComponent();
        initView();
        initData();
        setOnClickListenter();
        initObserve();
    }

    public ActivityComponent getMActivityComponent() {
        return mActivityComponent;
    }

    protected abstract void injectComponent();

    protected abstract void initView();

    protected abstract void initData();

    protected void setOnClickListenter() {
    }

    protected void initObserve() {
    }

    @Override
    public void showLoading() {
        // Built once and reused, so repeated showLoading calls share one dialog; hideLoading
        // before any show does nothing.
        if (mLoading == null) {
            mLoading = new ProgressDialog(this);
            mLoading.setMessage("请稍等...");
            mLoading.setCancelable(false);
        }
        mLoading.show();
    }

    @Override
    public void hideLoading() {
        if (mLoading != null) {
            mLoading.dismiss();
        }
    }

    @Override
    public void onError(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDataIsNull() {
    }
}
