/*
 * Fragment counterpart of BaseMvpActivity: onCreateView builds the ActivityComponent from the host
 * activity and this fragment, injects, then lets BaseFragment inflate setLayout(); BaseFragment's
 * onViewCreated runs init() before this class calls initObserve(). Loading and error display go
 * through the host activity.
 */
package com.kotlin.base.ui.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Builds the ActivityComponent and lets the fragment inject its presenter before the view is
 * inflated; then init() and initObserve() run.
 */
public abstract class BaseMvpFragment<T extends BasePresenter<?>> extends BaseFragment implements BaseView {

    @Inject
    public T mPresenter;

    protected ActivityComponent mActivityComponent;

    private ProgressDialog mLoading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getActivity() must be non-null here, which holds while the fragment is attached; the
        // fragment, not the activity, is the LifecycleProvider, so requests end with its own
        // lifecycle.
        mActivityComponent = DaggerActivityComponent.builder()
                .appComponent(((BaseApplication) getActivity().getApplication()).getAppComponent())
                .activityModule(new ActivityModule(getActivity()))
                .lifecycleProviderModule(new LifecycleProviderModule(this))
                .build();
        injectComponent();
        // Going through super is what lets BaseFragment's onViewCreated call init().
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // super runs init() first, so observers are attached after the views that init sets up.
        super.onViewCreated(view, savedInstanceState);
        initObserve();
    }

    protected abstract void injectComponent();

    protected void initObserve() {
    }

    @Override
    public void showLoading() {
        // Created lazily on the host activity and kept for the fragment's life.
        if (mLoading == null) {
            mLoading = new ProgressDialog(getActivity());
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
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDataIsNull() {
    }
}
