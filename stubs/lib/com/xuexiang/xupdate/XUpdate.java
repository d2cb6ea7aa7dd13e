// Stand-in for XUpdate (not served by any registry): runs the update check through the app's IUpdateHttpService and parser and offers a found update in a dialog; downloading and installing an APK is left to the host (only logged).
package com.xuexiang.xupdate;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.util.Log;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import java.util.LinkedHashMap;
import java.util.Map;

public final class XUpdate {
    private static final String TAG = "XUpdate";
    private static final XUpdate sInstance = new XUpdate();

    private final Map<String, Object> mParams = new LinkedHashMap<>();
    private Application mApplication;
    private IUpdateHttpService mHttpService;
    private boolean mIsWifiOnly = true;
    private boolean mIsGet;
    private boolean mIsAutoMode;

    public static XUpdate get() {
        return sInstance;
    }

    public XUpdate isWifiOnly(boolean isWifiOnly) {
        mIsWifiOnly = isWifiOnly;
        return this;
    }

    public XUpdate isGet(boolean isGet) {
        mIsGet = isGet;
        return this;
    }

    /** In auto mode a found update goes straight to the download step, without the dialog. */
    public XUpdate isAutoMode(boolean isAutoMode) {
        mIsAutoMode = isAutoMode;
        return this;
    }

    /** A parameter sent with every check. */
    public XUpdate param(String key, Object value) {
        mParams.put(key, value);
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService httpService) {
        mHttpService = httpService;
        return this;
    }

    public void init(Application application) {
        mApplication = application;
    }

    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context mContext;
        private String mUpdateUrl;
        private int mTopResId;
        private int mThemeColor;
        private IUpdateParser mParser;

        Builder(Context context) {
            mContext = context;
        }

        public Builder updateUrl(String updateUrl) {
            mUpdateUrl = updateUrl;
            return this;
        }

        public Builder topResId(@DrawableRes int topResId) {
            mTopResId = topResId;
            return this;
        }

        public Builder themeColor(@ColorInt int themeColor) {
            mThemeColor = themeColor;
            return this;
        }

        public Builder updateParser(IUpdateParser parser) {
            mParser = parser;
            return this;
        }

        public void update() {
            XUpdate x = sInstance;
            if (x.mApplication == null || x.mHttpService == null || mParser == null) {
                throw new IllegalStateException("XUpdate.get()...setIUpdateHttpService(..).init(app) and updateParser(..) must come first");
            }
            if (x.mIsWifiOnly && !onWifi()) return;
            // Only GET checks run in this stub: with isGet false it logs a warning and stops,
            // where XUpdate sends the check as a POST through the app's HTTP service.
            if (!x.mIsGet) {
                Log.w(TAG, "only GET update checks are supported: " + mUpdateUrl);
                return;
            }
            Handler main = new Handler(Looper.getMainLooper());
            x.mHttpService.asyncGet(mUpdateUrl, new LinkedHashMap<>(x.mParams), new IUpdateHttpService.Callback() {
                @Override
                public void onSuccess(String result) {
                    try {
                        UpdateEntity entity = mParser.parseJson(result);
                        if (entity != null && entity.isHasUpdate()) main.post(() -> offer(entity, x.mIsAutoMode));
                    } catch (Exception e) {
                        Log.e(TAG, "update reply not understood: " + result, e);
                    }
                }

                @Override
                public void onError(Throwable error) {
                    Log.e(TAG, "update check failed: " + mUpdateUrl, error);
                }
            });
        }

        private boolean onWifi() {
            NetworkInfo info = ((ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
        }

        /** A forced update gets no cancel button and cannot be dismissed by back or outside taps. */
        private void offer(UpdateEntity entity, boolean autoMode) {
            if (autoMode) {
                download(entity);
                return;
            }
            // This stub offers the update in a plain AlertDialog, with the top image as its icon
            // and the theme color on the upgrade button, where XUpdate shows its own prompt dialog
            // with the image across the top.
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                    .setTitle("发现新版本 " + entity.getVersionName())
                    .setMessage(entity.getUpdateContent())
                    .setCancelable(!entity.isForce())
                    .setPositiveButton("立即升级", (dialog, which) -> download(entity));
            if (mTopResId != 0) builder.setIcon(mTopResId);
            if (!entity.isForce() && entity.isIgnorable()) builder.setNegativeButton("取消", null);
            AlertDialog dialog = builder.show();
            if (mThemeColor != 0) dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(mThemeColor);
        }

        private void download(UpdateEntity entity) {
            // Nothing is downloaded or installed in this stub, where XUpdate downloads the APK
            // from this address and starts its installation.
            Log.i(TAG, "download and install are host steps, not done here: " + entity.getDownloadUrl());
        }
    }
}
