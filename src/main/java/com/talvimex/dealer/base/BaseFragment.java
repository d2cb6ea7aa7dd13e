/*
 * Fragment base that inflates the layout id from setLayout, binds its views with ButterKnife once
 * the host Activity is created, then calls init. Subclasses supply only the layout and init.
 */
package com.talvimex.dealer.base;

import android.app.Application;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends com.kotlin.base.ui.fragment.BaseFragment {

    private Unbinder mUnbinder;

    protected Application mApplication;

    protected View mRootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        mRootView = inflater.inflate(setLayout(), container, false);
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mUnbinder = ButterKnife.bind(this, mRootView);
        // 初始化
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinder.EMPTY has nothing to release, so it is skipped.
        if (mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
    }

    @Override
    public abstract void init();

    @Override
    public abstract int setLayout();

}
