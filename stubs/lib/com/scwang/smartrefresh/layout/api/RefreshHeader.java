// Stand-in for SmartRefreshLayout 1.x (not served by any registry): the header shown while refreshing.
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.view.View;

public interface RefreshHeader {
    @NonNull View getView();

    void setPrimaryColors(@ColorInt int... colors);
}
