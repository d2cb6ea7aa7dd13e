/*
 * Product search screen with two panels: a ListView of past search terms, stored through
 * CloudSearchDao under the key "product", and a RecyclerView of product rows inside a
 * SmartRefreshLayout. A term typed and confirmed on the keyboard is saved to that history and
 * passed to loadData; tapping a history entry reuses its text without saving it again. loadData
 * hides the history panels, sets pageNum, fills a paging parameter map and shows the results area,
 * while pull-to-refresh and load-more call it again. Tapping a product row opens
 * ShopDetailsActivity with the row's gtinCode, and the back and search text views both close the
 * screen.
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
import com.talvimex.dealer.base.BaseActivity;
import com.talvimex.dealer.base.preference.Preference;
import com.talvimex.dealer.bean.CheckStockGoodsListBean;
import com.talvimex.dealer.db.dao.CloudSearchDao;
import com.talvimex.dealer.ui.activity.ShopDetailsActivity;
import com.talvimex.dealer.ui.adapter.DealerCloudHistorySearchAdapter;
import com.talvimex.dealer.ui.adapter.DealerProductListAdapter;
import com.talvimex.dealer.utils.ToastUtils;
import com.kotlin.base.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class DealerProductSearchActivity extends BaseActivity {
    @BindView(R.id.pda_et_search)
    EditText etSearch;
    @BindView(R.id.pda_tv_search)
    TextView tvSearch;
    @BindView(R.id.history_empty_btn)
    Button historyEmptyBtn;


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    /**
     * Page counter for the search, starting at 1: loadData(true) resets it and each load-more
     * raises it by one before loadData(false).
     */
    private int pageNum;
    /**
     * The term in use; it is set by the keyboard action or a history tap and stays null until one
     * of them runs.
     */
    private String searchContent;
    /**
     * The same list object is given to the history adapter, so it is filled and cleared in place
     * instead of being replaced.
     */
    private List<String> searchHistoryData;
    private DealerCloudHistorySearchAdapter mCloudHistorySearchAdapter;
    private DealerProductListAdapter mProcductListAdapter;
    @BindView(R.id.pda_search_layout)
    LinearLayout mPdaSearchLayout;
    @BindView(R.id.pda_ll_search)
    LinearLayout mPdaLlSearch;
    @BindView(R.id.tv_search_histroy)
    TextView mTvSearchHistroy;
    @BindView(R.id.pda_layout_search_zjss)
    LinearLayout mPdaLayoutSearchZjss;
    @BindView(R.id.search_layout_empty)
    LinearLayout mSearchLayoutEmpty;
    @BindView(R.id.instore_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.search_tv_inStore_noResult_showText)
    TextView mSearchTvInStoreNoResultShowText;
    @BindView(R.id.lin_empty)
    LinearLayout mLinEmpty;
    @BindView(R.id.pda_list_rv_data)
    ListView mPdaListRvData;
    @BindView(R.id.search_layout_listView)
    LinearLayout mSearchLayoutListView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @Override
    protected void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.dealer_activity_product_search);

    }

    @Override
    protected void initView() {
        etSearch.setHint("搜索 商品条码/产品名称");
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        mProcductListAdapter = new DealerProductListAdapter();
        // bindToRecyclerView sets this adapter on mRecyclerView; setOnListener registers a click
        // listener on mProcductListAdapter, so initView must have run before it.
        mProcductListAdapter.bindToRecyclerView(mRecyclerView);
    }

    @Override
    protected void setOnListener() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                //刷新
                loadData(true);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Raised before the call because loadData(false) leaves pageNum as it is.
                pageNum++;
                loadData(false);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles both the enter key (IME_NULL, on key-down) and the keyboard's search
                // action, which comes with no key event.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The key-up of the same Enter press is skipped, so one press runs one search.
                    if (null == event || event.getAction() == KeyEvent.ACTION_DOWN) {
                        searchContent = etSearch.getText().toString().trim();
                        // An empty or whitespace-only entry is neither saved nor searched; only a
                        // toast is shown.
                        if (!StringUtils.isEmpty(searchContent)) {
                            // "product" is the same key that loadDecordData reads and
                            // toEmptyHistory deletes, so the three stay in step.
                            new CloudSearchDao(DealerProductSearchActivity.this).insertData(searchContent, "product");
                            loadData(true);
                        } else {
                            ToastUtils.showMessage(mContext, "请输入您要搜索的内容");
                        }

                    }
                }
                // Returning false leaves the event unconsumed, so the editor's default handling of
                // the action still runs.
                return false;
            }
        });
        mPdaListRvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //item 点击事件
                searchContent = searchHistoryData.get(position);
                // position indexes searchHistoryData, which is the list the adapter shows, so the
                // tapped row and the term match.
                loadData(true);
            }
        });
        mProcductListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes every row of mProcductListAdapter is a RowsEntity; any other
                // item type would throw here.
                CheckStockGoodsListBean.DataEntity.RowsEntity rowsEntity
                        = (CheckStockGoodsListBean.DataEntity.RowsEntity) adapter.getItem(position);
                Intent intent = new Intent(DealerProductSearchActivity.this, ShopDetailsActivity.class);
                intent.putExtra("gtinCode", rowsEntity.getGtinCode());
                startActivity(intent);
            }
        });
    }


    @Override
    protected void initData() {
        searchHistoryData = new ArrayList<>();
        mCloudHistorySearchAdapter = new DealerCloudHistorySearchAdapter(mContext, searchHistoryData);
        // Start state: the history panels are shown and the results area stays hidden until
        // loadData shows it.
        mPdaListRvData.setVisibility(View.VISIBLE);
        mPdaLayoutSearchZjss.setVisibility(View.VISIBLE);
        mSearchLayoutEmpty.setVisibility(View.VISIBLE);
        mSearchLayoutListView.setVisibility(View.VISIBLE);
        mRefreshLayout.setVisibility(View.GONE);
        mPdaListRvData.setAdapter(mCloudHistorySearchAdapter);
        loadDecordData();
    }

    @OnClick({R.id.pda_tv_search, R.id.history_empty_btn,R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pda_tv_search:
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

    private void loadDecordData() {
        List<String> dataList = new CloudSearchDao(this).getAllDate("product");
        // A null or empty result leaves the history list and adapter unchanged.
        if (null != dataList && dataList.size() > 0) {
            searchHistoryData.addAll(dataList);
            mCloudHistorySearchAdapter.upData(searchHistoryData);
        }
    }

    //清空历史记录
    private void toEmptyHistory() {
        // The stored rows are deleted first, then the in-memory list is cleared and the adapter
        // refreshed, so the screen matches the database.
        new CloudSearchDao(this).deleteData("product");
        searchHistoryData.clear();
        mCloudHistorySearchAdapter.upData(searchHistoryData);
        ToastUtils.showMessage(mContext, "已清空搜索历史记录");
    }

    private void loadData(boolean isFirst) {
        Map<String, String> map = new HashMap<>();
        // Only an exact empty string stops here; a null searchContent passes this check.
        if (searchContent != null && searchContent.equals("")) {
            ToastUtils.showMessage(mContext, "请输入您要搜索的内容");
            return;
        }
        setHistroyEmpty();
        if (isFirst) {
            // A new search, refresh or history tap restarts at page 1, while load-more keeps the
            // raised value.
            pageNum = 1;
        }
        map.put("_tokenApp", Preference.getInstance().getToken());
        map.put("searchKey", searchContent);
        // Example: a new search then two load-mores leave pageNum at 3, which goes in as "3"; with
        // pageSize fixed at 10 that page covers rows 21 to 30.
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "10");

        mRefreshLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Switches to the no-results state: hides the results and every history panel and shows
     * mLinEmpty with its message text.
     */
    private void setEmtryView() {
        mRefreshLayout.setVisibility(View.GONE);
        mSearchTvInStoreNoResultShowText.setText("没有搜索到相关产品信息");
        mLinEmpty.setVisibility(View.VISIBLE);
        mSearchLayoutListView.setVisibility(View.GONE);
        mSearchLayoutEmpty.setVisibility(View.GONE);
        mPdaLayoutSearchZjss.setVisibility(View.GONE);
    }

    /**
     * Hides the history panels and the empty-result panel but leaves mRefreshLayout alone;
     * loadData shows it after this call.
     */
    private void setHistroyEmpty() {
        mLinEmpty.setVisibility(View.GONE);
        mSearchLayoutListView.setVisibility(View.GONE);
        mSearchLayoutEmpty.setVisibility(View.GONE);
        mPdaLayoutSearchZjss.setVisibility(View.GONE);
    }
}
