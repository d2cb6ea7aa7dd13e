/*
 * Builds a reusable search screen. onCreate swaps the window's content frame for a vertical
 * container, inflates the shared search layout into it, tints the status bar and prepares a
 * loading dialog. It then runs initView, initData and setOnclickListener in that order. initView
 * binds the shared widgets to protected fields, and initData configures the list and hands it to
 * the subclass through setRecycleAdapter. The setContentView overrides send any further content
 * into the same container, below the search layout.
 */
package com.talvimex.dealer.base;

import com.kotlin.base.common.AppManager;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.talvimex.dealer.R;
import com.talvimex.dealer.ui.adapter.DealerCloudHistorySearchAdapter;
import com.talvimex.dealer.ui.adapter.DealerCloudListAdapter;
import com.talvimex.dealer.weight.CircleProgressDialog;
import com.kotlin.base.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Subclasses must implement setRecycleAdapter and may override initData and setOnclickListener; an
 * initData override that skips super loses the list setup.
 */
public abstract class BaseSearchActivity extends AppCompatActivity {
    /**
     * Set to this in onCreate right after the layout is built, so it is null before then.
     */
    public Context mContext = null;
    public Dialog loading;
    private int pageNum;
    private String searchContent;
    protected EditText mEtSearch;
    protected TextView mTvSearch;
    protected RecyclerView mRecyclerView;
    protected ImageView mIvBack;
    /**
     * Root container created in initContentView; every setContentView override adds to it, so
     * those overrides need onCreate to have reached initContentView first.
     */
    private LinearLayout parentLinearLayout;
    protected ListView mPdaListRvData;
    protected LinearLayout mPdaSearchLayout;
    protected LinearLayout mPdaLlSearch;
    protected TextView mTextViewSearchHistroy;
    protected LinearLayout mPdaLayoutSearchZjss;
    protected LinearLayout mSearchLayoutEmpty;
    protected TextView mSearchTvInStoreNoResultShowText;
    protected SmartRefreshLayout mRefreshLayout;
    protected LinearLayout mSearchLayoutListView;
    protected Button mHistoryEmptyBtn;
    protected LinearLayout mLinEmpty;
    private List<String> searchHistoryData;

    private DealerCloudListAdapter mDealerCloudListAdapter;
    private DealerCloudHistorySearchAdapter mCloudHistorySearchAdapter;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede initView, because the findViewById calls there look up ids inside the
        // layout inflated here.
        initContentView(R.layout.activity_base_search);
        mContext = this;
        StatusBarUtil.setColor(this, getResources().getColor(R.color.dealer_main_title));
        // Takes mContext, so it has to follow the assignment above; the dialog is only created
        // here, not shown, and dissmissLoading closes it.
        loading = CircleProgressDialog.createLoadingDialog(mContext, "请稍等...", false);
        initView();
        initData();
        setOnclickListener();
    }

    private void initContentView(int LayoutId) {
        //将View设置为当前Activity内容
        ViewGroup content = ((ViewGroup) this.findViewById(android.R.id.content));
        // Clears the content frame so the new container becomes its only child.
        content.removeAllViews();

        //parentLinearLayout放置添加的布局
        parentLinearLayout = new LinearLayout(this);
        parentLinearLayout.setOrientation(LinearLayout.VERTICAL);
        content.addView(parentLinearLayout);

        //实际项目布局
        LayoutInflater inflater = LayoutInflater.from(this);
        // attachToRoot true adds the inflated search layout straight into the container as its
        // first child.
        inflater.inflate(LayoutId, parentLinearLayout, true);
    }

    /**
     * Inflates into the container instead of replacing it, so a subclass layout appears under the
     * search layout rather than removing it.
     */
    @Override
    public void setContentView(int layoutResID) {
        LayoutInflater inflater = LayoutInflater.from(this);
        inflater.inflate(layoutResID, parentLinearLayout, true);
    }

    @Override
    public void setContentView(View view) {
        parentLinearLayout.addView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        parentLinearLayout.addView(view, params);
    }

    /**
     * Plain id lookups against the search layout; an id absent from that layout leaves its field
     * null.
     */
    private void initView() {
        mEtSearch = findViewById(R.id.et_search);
        mTvSearch = findViewById(R.id.tv_search);
        mHistoryEmptyBtn = findViewById(R.id.history_empty_btn);
        mIvBack = findViewById(R.id.iv_back);
        mPdaSearchLayout = findViewById(R.id.pda_search_layout);
        mPdaLlSearch = findViewById(R.id.pda_ll_search);
        mTextViewSearchHistroy = findViewById(R.id.tv_search_histroy);
        mPdaLayoutSearchZjss = findViewById(R.id.pda_layout_zjss);
        mSearchLayoutEmpty = findViewById(R.id.search_layout_empty);
        mRecyclerView = findViewById(R.id.instore_list);
        mSearchTvInStoreNoResultShowText = findViewById(R.id.search_tv_in_store_no_result_show_text);
        mLinEmpty = findViewById(R.id.lin_empty);//历史搜索为空
        mPdaListRvData = findViewById(R.id.pda_list_rv_data);
        mSearchLayoutListView = findViewById(R.id.search_layout_listView);
        mRefreshLayout = findViewById(R.id.refreshLayout);
    }

    /**
     * Called from initData after the layout manager and the default adapter are in place, so the
     * subclass receives a ready list.
     */
    protected abstract void setRecycleAdapter(RecyclerView mRecyclerView);

    /**
     * Relies on initView having already filled mEtSearch and mRecyclerView.
     */
    protected void initData() {
        mEtSearch.setHint("搜索 商品条码/产品名称");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Bound before the subclass hook, so an adapter the subclass binds there replaces this one.
        mDealerCloudListAdapter = new DealerCloudListAdapter("");
        mDealerCloudListAdapter.bindToRecyclerView(mRecyclerView);
        setRecycleAdapter(mRecyclerView);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hands this activity to AppManager's finishActivity after the framework teardown has run.
        AppManager.Companion.getInstance().finishActivity(this);
    }

    /**
     * The null check matters because loading is public and can be reassigned from outside.
     */
    protected void dissmissLoading() {
        if (loading != null) {
            loading.dismiss();
        }
    }

    /**
     * Empty by default; it runs last in onCreate, after every view field is bound, so subclasses
     * can attach listeners to any of them.
     */
    protected void setOnclickListener() {

    }

}
