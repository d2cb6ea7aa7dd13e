// Stand-in for SmartRefreshLayout 1.x (not served by any registry): the layout type handed to listeners and creators.
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.ColorRes;

public interface RefreshLayout {
    void setPrimaryColorsId(@ColorRes int... primaryColorId);
}
