// Stand-in for SmartRefreshLayout 1.x (not served by any registry): header, content and footer in a column; a pull down at the top refreshes, a pull up or a scroll to the end loads more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    private View mContent;
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private int[] mPrimaryColors;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mRefreshing, mLoading, mNoMoreData, mDownAtTop, mDownAtEnd;
    private float mDownY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreator(@NonNull DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(@NonNull DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContent = getChildAt(0);
        if (mContent != null) {
            LayoutParams lp = (LayoutParams) mContent.getLayoutParams();
            lp.height = 0;
            lp.weight = 1;
        }
        mHeader = sHeaderCreator != null ? sHeaderCreator.createRefreshHeader(getContext(), this) : new ClassicsHeader(getContext());
        mFooter = sFooterCreator != null ? sFooterCreator.createRefreshFooter(getContext(), this) : new ClassicsFooter(getContext());
        addView(mHeader.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mFooter.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (mPrimaryColors != null) setPrimaryColors();
        RecyclerView list = findList(mContent);
        if (list != null) list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (dy > 0 && !rv.canScrollVertically(1)) loadMore();
            }
        });
        updateViews();
    }

    private static RecyclerView findList(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (mContent != null && e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = e.getY();
            mDownAtTop = !mContent.canScrollVertically(-1);
            mDownAtEnd = !mContent.canScrollVertically(1);
        } else if (mContent != null && e.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = e.getY() - mDownY;
            if (dy > mTouchSlop && mDownAtTop && !mContent.canScrollVertically(-1)) refresh();
            else if (-dy > mTouchSlop && mDownAtEnd && !mContent.canScrollVertically(1)) loadMore();
        }
        return super.dispatchTouchEvent(e);
    }

    /**
     * In this stub a refresh starts even while one or a load is already running, and the listener
     * is called again. The library starts a refresh only from its idle state.
     */
    private void refresh() {
        mRefreshing = true;
        updateViews();
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
    }

    private void loadMore() {
        if (mLoading || mRefreshing || mNoMoreData || mLoadMoreListener == null) return;
        mLoading = true;
        updateViews();
        mLoadMoreListener.onLoadMore(this);
    }

    private void updateViews() {
        if (mFooter == null) return;
        mHeader.getView().setVisibility(mRefreshing ? VISIBLE : GONE);
        mFooter.setNoMoreData(mNoMoreData);
        mFooter.getView().setVisibility(mLoading || mNoMoreData ? VISIBLE : GONE);
    }

    private void later(int delayed, Runnable r) {
        if (delayed > 0) mMain.postDelayed(r, delayed);
        else r.run();
    }

    /** Refreshes on the next main-looper turn, so a listener set later in the same call still gets it. */
    public void autoRefresh() {
        mMain.post(this::refresh);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void finishRefresh() {
        finishRefresh(0);
    }

    /** The stand-in shows no success/failure text; either way the refresh ends. */
    public void finishRefresh(boolean success) {
        finishRefresh(0);
    }

    public void finishRefresh(int delayed) {
        later(delayed, () -> {
            mRefreshing = false;
            updateViews();
        });
    }

    public void finishLoadMore() {
        finishLoadMore(0);
    }

    /**
     * success is ignored here as well, so no failure text appears. The library's classic footer
     * shows a failed message when success is false.
     */
    public void finishLoadMore(boolean success) {
        finishLoadMore(0);
    }

    public void finishLoadMore(int delayed) {
        later(delayed, () -> {
            mLoading = false;
            updateViews();
        });
    }

    public void finishLoadMoreWithNoMoreData() {
        mLoading = false;
        setNoMoreData(true);
    }

    public void setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        updateViews();
    }

    @Override
    public void setPrimaryColorsId(int... primaryColorId) {
        mPrimaryColors = new int[primaryColorId.length];
        for (int i = 0; i < primaryColorId.length; i++) mPrimaryColors[i] = ContextCompat.getColor(getContext(), primaryColorId[i]);
        if (mFooter != null) setPrimaryColors();
    }

    private void setPrimaryColors() {
        mHeader.setPrimaryColors(mPrimaryColors);
        mFooter.setPrimaryColors(mPrimaryColors);
    }
}
