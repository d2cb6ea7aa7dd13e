// Stand-in for SmartRefreshLayout 1.x (not served by any registry): the footer shown while loading more or when no more data is left.
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.view.View;

public interface RefreshFooter {
    @NonNull View getView();

    void setPrimaryColors(@ColorInt int... colors);

    void setNoMoreData(boolean noMoreData);
}
