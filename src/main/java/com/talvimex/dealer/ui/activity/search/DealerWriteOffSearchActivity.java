/*
 * Lets a dealer search sold goods by keyword, showing stored past searches until a query runs and
 * then a paged, pull-to-refresh result list. A keyword entered with Enter or the keyboard search
 * key is saved to the write-off history table and passed to loadData, and so is a tapped history
 * entry. loadData sends the token, keyword and page to the sold-goods list endpoint ten rows at a
 * time, and either replaces or appends the adapter's rows, while pageNum carries the next page
 * between calls. Two visibility helpers switch between history, result list and the empty message.
 * Tapping a result opens the write-off detail screen for its goodsId and closes this one.
 */
package com.talvimex.dealer.ui.activity.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvimex.dealer.R;
import com.talvimex.dealer.api.ApiCloudManager;
import com.talvimex.dealer.base.BaseActivity;
import com.talvimex.dealer.base.preference.Preference;
import com.talvimex.dealer.bean.CheckSoldGoodsListBean;
import com.talvimex.dealer.db.WriteOffListSearchSQLiteOpenHelper;
import com.talvimex.dealer.db.dao.WriteOffSearchDao;
import com.talvimex.dealer.net.HttpManager;
import com.talvimex.dealer.net.result.OnResultListener;
import com.talvimex.dealer.ui.activity.DealerAlreadyWriteOffActivity;
import com.talvimex.dealer.ui.adapter.DealerCloudHistorySearchAdapter;
import com.talvimex.dealer.ui.adapter.DealerWriteOffListAdapter;
import com.talvimex.dealer.utils.ToastUtils;
import com.kotlin.base.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * 搜索已售界面
 */
@Deprecated
public class DealerWriteOffSearchActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.pda_search_layout)
    LinearLayout mPdaSearchLayout;
    @BindView(R.id.pda_ll_search)
    LinearLayout mPdaLlSearch;
    @BindView(R.id.tv_search_histroy)
    TextView mTvSearchHistroy;
    @BindView(R.id.lin_empty)
    LinearLayout mLinEmpty;
    @BindView(R.id.layout_search_histroy_empty)
    LinearLayout mSearchLayoutEmpty;
    @BindView(R.id.history_empty_btn)
    Button historyEmptyBtn;
    @BindView(R.id.pda_list_rv_data)
    ListView mPdaListRvData;
    @BindView(R.id.search_layout_listview)
    LinearLayout mSearchLayoutListView;
    @BindView(R.id.self_scanning_search)
    TextView mSearchTvInStoreNoResultShowText;
    @BindView(R.id.self_scanning_search_layout)
    LinearLayout mPdaLayoutSearchZjss;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.instore_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Keyword of the latest search, taken from the edit box or from a history tap; it stays null
     * until one of those happens, and loadData sends it as searchKey.
     */
    private String searchContent;
    /**
     * Backing list shared with mCloudHistorySearchAdapter; history taps index into it by position,
     * so it must hold exactly what the ListView shows.
     */
    private List<String> searchHistoryData;
    private DealerCloudHistorySearchAdapter mCloudHistorySearchAdapter;
    private List<CheckSoldGoodsListBean.DataEntity.RowsEntity> mListItemBeans;
    private DealerWriteOffListAdapter mAdapter;
    /**
     * One-based page to request next: set to 1 on refresh and incremented after each successful
     * response, so after a refresh and two load-mores it is 4.
     */
    private int pageNum;

    @Override
    protected void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.dealer_activity_cloud_search_history);
    }

    @Override
    protected void initView() {
        etSearch.setHint("搜索 商品条码/企业自编码/系统自编码/产品名称");
        mListItemBeans = new ArrayList<>();
        LinearLayoutManager  layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new DealerWriteOffListAdapter();
        // The item click listener in setOnListener is registered on this adapter instance, so it
        // must be created before that method runs.
        mAdapter.bindToRecyclerView(mRecyclerView);
    }

    @Override
    protected void setOnListener() {
        // Pull-down restarts from page 1 and pull-up asks for the next page; both reuse the
        // keyword already held in searchContent.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL is Enter from a hardware key and IME_ACTION_SEARCH is the keyboard's
                // search key, which comes with no key event. Both lead to the same search.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A hardware key fires this listener for both press and release, so only
                    // ACTION_DOWN is taken to avoid searching twice; a null event is the soft
                    // keyboard case.
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        // Trimmed so that input made only of spaces counts as empty and is
                        // rejected below.
                        searchContent = etSearch.getText().toString().trim();

                        //非空判断
                        if (!StringUtils.isEmpty(searchContent)) {
                            //将数据记录到数据库
                            WriteOffSearchDao mSearchDao = new WriteOffSearchDao(DealerWriteOffSearchActivity.this);
                            // The keyword is saved before the request, so it enters the history
                            // even if the search then fails; the on-screen history list is not
                            // reloaded here.
                            mSearchDao.insertData(searchContent, WriteOffListSearchSQLiteOpenHelper.TABLE_WRITE_OFF_LIST);
                            //执行搜索
                            loadData(true);
                        } else {
                            ToastUtils.showMessage(mContext, "请输入您要搜索的内容");
                        }
                    }
                }
                // Returning false leaves the action unreported as handled, so the view's default
                // handling still runs.
                return false;
            }
        });
        //点击历史记录执行搜索
        mPdaListRvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Index i maps straight into searchHistoryData because the ListView adapter was
                // built on that list; a search started from history is not written to the database
                // again.
                searchContent = searchHistoryData.get(i);
                loadData(true);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CheckSoldGoodsListBean.DataEntity.RowsEntity item = (CheckSoldGoodsListBean.DataEntity.RowsEntity) adapter.getItem(position);
                Intent intent = new Intent(DealerWriteOffSearchActivity.this,DealerAlreadyWriteOffActivity.class);
                intent.putExtra("goodsId",item.getGoodsId());
                startActivity(intent);
                // finish() removes this search screen, so going back from the detail screen skips
                // it.
                finish();
            }
        });
    }


    @Override
    protected void initData() {
        searchHistoryData = new ArrayList<>();
        mCloudHistorySearchAdapter = new DealerCloudHistorySearchAdapter(mContext, searchHistoryData);
        // The screen starts in history mode, with the history and clear-button layouts visible and
        // the result list hidden until loadData shows it.
        mPdaLayoutSearchZjss.setVisibility(View.VISIBLE);
        mSearchLayoutEmpty.setVisibility(View.VISIBLE);
        mSearchLayoutListView.setVisibility(View.VISIBLE);
        mRefreshLayout.setVisibility(View.GONE);
        mPdaListRvData.setAdapter(mCloudHistorySearchAdapter);
        loadDecordData();
    }


    /**
     * 加载数据库中的搜索记录
     */
    private void loadDecordData() {
        WriteOffSearchDao mSearchDao = new WriteOffSearchDao(this);
        // The returned list may be null or empty; the history list then stays empty.
        List<String> allDate = mSearchDao.getAllDate(WriteOffListSearchSQLiteOpenHelper.TABLE_WRITE_OFF_LIST);
        if (null != allDate && allDate.size() > 0) {
            // addAll appends, so loading again without clearing would show each entry twice.
            searchHistoryData.addAll(allDate);
            mCloudHistorySearchAdapter.upData(searchHistoryData);
        }

    }


    /**
     * 清空搜索记录
     */
    private void toEmptyHistory() {
        WriteOffSearchDao mSearchDao = new WriteOffSearchDao(this);
        // The table and the in-memory list are both cleared so the ListView matches what is
        // stored.
        mSearchDao.deleteData(WriteOffListSearchSQLiteOpenHelper.TABLE_WRITE_OFF_LIST);
        searchHistoryData.clear();
        mCloudHistorySearchAdapter.upData(searchHistoryData);
        ToastUtils.showMessage(mContext, "已清空搜索历史记录");
    }

    @OnClick({R.id.tv_search, R.id.history_empty_btn,R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // The text beside the search box closes the screen like the back icon rather than
                // starting a search.
                finish();
                break;
            case R.id.history_empty_btn:
                toEmptyHistory();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
    private void loadData(boolean isRefresh) {
        HashMap<String, String> map = new HashMap<>();
        // Only a non-null empty keyword is rejected here; a null keyword passes and is put into
        // the request as searchKey.
        if (searchContent != null && searchContent.equals("")) {
            ToastUtils.showMessage(mContext, "请输入您要搜索的内容");
            return;
        }

        // History and empty views are hidden before every request, so only the result area shows
        // while loading.
        setHistroyEmpty();
        if (isRefresh){
            // Refresh restarts at page 1 so that the response replaces the rows instead of being
            // appended.
            pageNum = 1;
            mListItemBeans.clear();
        }
        map.put("_tokenApp", Preference.getInstance().getToken());
        map.put("searchKey", searchContent);
        map.put("pageNum", pageNum+"");
        // With a page size of 10, page n covers rows 10(n-1)+1 to 10n.
        map.put("pageSize", "10");
        mRefreshLayout.setVisibility(View.VISIBLE);
        Call<CheckSoldGoodsListBean> loginCall = ApiCloudManager.getApiService().dealerCheckSoldgoodsList(map);
        HttpManager.getManager().loadData(loginCall, new OnResultListener<CheckSoldGoodsListBean>() {
            @Override
            public void onSuccess(CheckSoldGoodsListBean bean) {
                if (bean.isResult()){
                    int total = bean.getData().getTotal();
                    if (isRefresh) {
                        //下拉刷新
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.setNoMoreData(false);
                        mAdapter.setNewData(bean.getData().getRows());
                        pageNum++;
                    } else {
                        mAdapter.addData(bean.getData().getRows());
                        mRefreshLayout.finishLoadMore();
                        pageNum++;
                    }
                    // With total 25: a refresh shows 10 rows, load-more reaches 20, the next
                    // reaches 25, and 25 >= 25 ends paging. With total 0, 0 >= 0 ends it at once.
                    if (mAdapter.getData().size() >= total ) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    // An empty page shows the no-result view, which also hides the refresh layout,
                    // whether it came from a refresh or a load-more.
                    if (bean.getData().getRows().size() == 0 ){
                        setEmtryView();
                    }
                }else{
                    // When the server reports result false, rows are cleared and both refresh and
                    // load-more are ended after 300 ms, so neither spinner is left running.
                    mAdapter.setNewData(new ArrayList<>());
                    mRefreshLayout.finishRefresh(300);
                    mRefreshLayout.finishLoadMore(300);
                    mRefreshLayout.setNoMoreData(false);
                    setEmtryView();
                }
            }
            @Override
            public void onFailure(int code, String message) {
                // A failure keeps the rows already shown; only the spinners are stopped and the
                // server's message is displayed.
                ToastUtils.showMessage(mContext,message);
                mRefreshLayout.finishRefresh(1000);
                mRefreshLayout.finishLoadMore();
                mRefreshLayout.setNoMoreData(false);
            }

            @Override
            public void onNetError() {
                // Ends the spinners as onFailure does, but shows a fixed network message; the list
                // is left as it was.
                mRefreshLayout.finishRefresh(1000);
                mRefreshLayout.finishLoadMore();
                mRefreshLayout.setNoMoreData(false);
                ToastUtils.showMessage(mContext,"请检查网络");
            }
        });
    }

    /**
     * 隐藏搜索历史和空视图
     */
    private void setHistroyEmpty() {
        mSearchLayoutListView.setVisibility(View.GONE);
        mSearchLayoutEmpty.setVisibility(View.GONE);
        mLinEmpty.setVisibility(View.GONE);
        mPdaLayoutSearchZjss.setVisibility(View.GONE);
    }

    /**
     * 列表空空如也
     */
    private void setEmtryView() {
        // The result list is hidden and lin_empty is shown; it stays so until the next request
        // calls setHistroyEmpty and shows the list again.
        mRefreshLayout.setVisibility(View.GONE);
        mSearchTvInStoreNoResultShowText.setText("没有搜索到信息");
        mLinEmpty.setVisibility(View.VISIBLE);
        mSearchLayoutListView.setVisibility(View.GONE);
        mSearchLayoutEmpty.setVisibility(View.GONE);
        mPdaLayoutSearchZjss.setVisibility(View.GONE);
    }
}
