package com.kotlin.base.presenter;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.kotlin.base.presenter.view.BaseView;
import com.trello.rxlifecycle2.LifecycleProvider;

import javax.inject.Inject;

/**
 * Base of all presenters: the view it reports to, and the lifecycle and context injected by Dagger.
 */
public class BasePresenter<T extends BaseView> {
    public T mView;

    @Inject
    public LifecycleProvider<?> lifecycleProvider;

    @Inject
    public Context context;

    public void setMView(T mView) {
        this.mView = mView;
    }

    /**
     * False (after telling the view) when there is no connected network.
     */
    public boolean checkNetWork() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            return true;
        }
        mView.onError("网络不可用");
        return false;
    }
}
