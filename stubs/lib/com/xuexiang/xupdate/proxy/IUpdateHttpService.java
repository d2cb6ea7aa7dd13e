// Stand-in for XUpdate (not served by any registry): the HTTP client the app supplies for update checks.
package com.xuexiang.xupdate.proxy;

import android.support.annotation.NonNull;

import java.util.Map;

public interface IUpdateHttpService {
    void asyncGet(@NonNull String url, @NonNull Map<String, Object> params, @NonNull Callback callBack);

    interface Callback {
        void onSuccess(String result);

        void onError(Throwable error);
    }
}
