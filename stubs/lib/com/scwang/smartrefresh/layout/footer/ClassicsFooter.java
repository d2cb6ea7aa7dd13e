// Stand-in for SmartRefreshLayout 1.x (not served by any registry): a spinner and text footer: "loading" or "no more data".
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter extends LinearLayout implements RefreshFooter {
    private final ProgressBar mProgress;
    private final TextView mTitle;

    public ClassicsFooter(Context context) {
        super(context);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        setGravity(Gravity.CENTER);
        mProgress = new ProgressBar(context);
        mTitle = new TextView(context);
        addView(mProgress);
        addView(mTitle);
        setDrawableSize(20);
        setNoMoreData(false);
    }

    /** Size of the spinner in dp. */
    public ClassicsFooter setDrawableSize(float dp) {
        int px = (int) (dp * getResources().getDisplayMetrics().density);
        mProgress.setLayoutParams(new LayoutParams(px, px));
        return this;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) setBackgroundColor(colors[0]);
        if (colors.length > 1) mTitle.setTextColor(colors[1]);
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        mProgress.setVisibility(noMoreData ? GONE : VISIBLE);
        // This stub has just two texts and no pull states, so it reads 正在加载... even while idle,
        // where the library's ClassicsFooter changes its text as the pull state changes.
        mTitle.setText(noMoreData ? "没有更多数据了" : "正在加载...");
    }
}
