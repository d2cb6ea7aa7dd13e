/*
 * Runs a product search screen that starts on a list of past search terms and switches to a paged
 * result list once a search runs. The past terms are loaded from CloudSearchDao under the "cloud"
 * tag. A search key comes either from the keyboard action on the text field, which also saves it
 * to history, or from tapping a history row; both set searchContent and call loadData(true).
 * loadData shares pageNum with the load-more listener, which increments it before calling
 * loadData(false). Tapping a result row opens CheckStockWarehouseListActivity with the row's goods
 * id, name and GTIN code as string extras.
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
import com.talvimex.dealer.ui.activity.CheckStockWarehouseListActivity;
import com.talvimex.dealer.ui.adapter.DealerCloudHistorySearchAdapter;
import com.talvimex.dealer.ui.adapter.DealerCloudListAdapter;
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
public class DealerCloudSearchActivity extends BaseActivity {

    @BindView(R.id.pda_search_layout)
    LinearLayout mPdaSearchLayout;
    @BindView(R.id.pda_ll_search)
    LinearLayout mPdaLlSearch;
    @BindView(R.id.tv_search_histroy)
    TextView mTvSearchHistroy;
    @BindView(R.id.instore_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.pda_et_search)
    EditText etSearch;
    @BindView(R.id.pda_tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_back)
    ImageView mIvBack;


    /**
     * Current search key, written by the keyboard action or a history tap and read by loadData; it
     * stays null until one of those runs.
     */
    private String searchContent;

    private DealerCloudListAdapter mDealerCloudListAdapter;

    /**
     * One-based page index: loadData(true) resets it to 1 and each load-more adds one first, so
     * after a refresh and two load-mores it is 3.
     */
    private int pageNum;
    private DealerCloudHistorySearchAdapter mCloudHistorySearchAdapter;
    /**
     * Backing list handed to the history adapter; the same instance is filled, cleared and passed
     * back through upData, so a position in it matches the history ListView row that was tapped.
     */
    private List<String> searchHistoryData;
    @BindView(R.id.lin_empty)
    LinearLayout mLinEmpty;
    @BindView(R.id.pda_lv_rv_data)
    ListView mPdaListRvData;
    @BindView(R.id.search_layout_listview)
    LinearLayout mSearchLayoutListView;
    @BindView(R.id.pda_btn_empty)
    Button historyEmptyBtn;
    @BindView(R.id.search_layout_empty)
    LinearLayout mSearchLayoutEmpty;
    @BindView(R.id.pda_layout_search_zjss)
    LinearLayout mPdaLayoutSearchZjss;
    @BindView(R.id.search_tv_inStore_noResult_showText)
    TextView mSearchTvInStoreNoResultShowText;

    @Override
    protected void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.dealer_activity_cloud_search_history);
    }

    @Override
    protected void initView() {
        etSearch.setHint("搜索 商品条码/产品名称");
        LinearLayoutManager myLinearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(myLinearLayoutManager);
        //设置适配器
        mDealerCloudListAdapter = new DealerCloudListAdapter("");
        // setOnListener reads mDealerCloudListAdapter to attach its item click listener, so it
        // must run after this method has created the adapter.
        mDealerCloudListAdapter.bindToRecyclerView(mRecyclerView);

    }


    @Override
    protected void setOnListener() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before loadData(false), which leaves pageNum as it is, so
                // the request parameters carry the next page.
                pageNum++;
                loadData(false);
            }
        });
        //搜索点击键盘上的搜索事件
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key comes with a null event and a key press with its
                // key-down event.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        searchContent = etSearch.getText().toString().trim();
                        // Only a non-empty trimmed key is saved to history, under the same "cloud"
                        // tag used to read and clear it, and then a fresh first-page search runs.
                        if (!StringUtils.isEmpty(searchContent)) {
                            CloudSearchDao dao = new CloudSearchDao(DealerCloudSearchActivity.this);
                            dao.insertData(searchContent, "cloud");
                            loadData(true);
                        } else {
                            ToastUtils.showMessage(mContext, "请输入您要搜索的内容");
                        }
                    }
                }
                // Returning false leaves the action unconsumed, so the system's default handling
                // for it still runs.
                return false;
            }
        });
        //历史记录点击事件
        mPdaListRvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row position indexes straight into searchHistoryData, which the
                // adapter shows in the same order; a search started from history is not stored
                // again.
                searchContent = searchHistoryData.get(position);
                loadData(true);
            }
        });
        //点击商品跳转到仓库列表
        mDealerCloudListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes every item in this adapter is a RowsEntity; each extra is built
                // by string concatenation, so a null field arrives as the text "null".
                CheckStockGoodsListBean.DataEntity.RowsEntity rowsEntity = (CheckStockGoodsListBean.DataEntity.RowsEntity)
                        adapter.getItem(position);
                Intent intent = new Intent(DealerCloudSearchActivity.this, CheckStockWarehouseListActivity.class);
                intent.putExtra("goodsId", "" + rowsEntity.getGoodsId());
                intent.putExtra("goodName", "" + rowsEntity.getGoodsName());
                intent.putExtra("gtinCode", "" + rowsEntity.getGtinCode());
                // 发起跳转指令
                startActivity(intent);

            }
        });
    }

    @Override
    protected void initData() {
        //初始化数据集合
        searchHistoryData = new ArrayList<String>();
        //绑定适配器
        mCloudHistorySearchAdapter = new DealerCloudHistorySearchAdapter(mContext, searchHistoryData);
        // Starts in history mode: the history list and its surrounding panels are shown, and the
        // result refresh layout stays hidden until loadData shows it.
        mPdaListRvData.setVisibility(View.VISIBLE);
        mPdaLayoutSearchZjss.setVisibility(View.VISIBLE);
        mSearchLayoutEmpty.setVisibility(View.VISIBLE);
        mSearchLayoutListView.setVisibility(View.VISIBLE);
        mRefreshLayout.setVisibility(View.GONE);
        mPdaListRvData.setAdapter(mCloudHistorySearchAdapter);
        //直接执行数据库查询
        loadDecordData();
    }


    @OnClick({R.id.pda_tv_search, R.id.pda_btn_empty, R.id.iv_back})
    public void onViewClicked(View view) {
        // Both the search text view and the back icon finish the activity; only the clear button
        // does other work.
        switch (view.getId()) {
            case R.id.pda_tv_search:
                finish();
                break;
            case R.id.pda_btn_empty:
                toEmptyHistory();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Appends every saved "cloud" entry to searchHistoryData and refreshes the adapter; a null or
     * empty result leaves the list untouched. It appends rather than replaces, so it expects the
     * list to be empty, as it is when initData calls it.
     */
    private void loadDecordData() {
        //查询所有记录
        CloudSearchDao dao = new CloudSearchDao(DealerCloudSearchActivity.this);
        List<String> allData = dao.getAllDate("cloud");
        if (allData != null && allData.size() > 0) {
            searchHistoryData.addAll(allData);
            mCloudHistorySearchAdapter.upData(searchHistoryData);
        }
    }

    /**
     * Deletes the stored "cloud" entries first, then empties the shared list and pushes it to the
     * adapter so the screen and storage match, then confirms with a toast.
     */
    private void toEmptyHistory() {
        CloudSearchDao dao = new CloudSearchDao(DealerCloudSearchActivity.this);
        dao.deleteData("cloud");
        searchHistoryData.clear();
        mCloudHistorySearchAdapter.upData(searchHistoryData);
        ToastUtils.showMessage(mContext, "已清空搜索历史记录");
    }


    /**
     * 加载数据
     */
    private void loadData(final boolean isRefresh) {
        Map<String, String> map = new HashMap<>();
        // Only an exact empty string stops here; callers already trim and reject empty input, and
        // a key that is still null passes through.
        if (searchContent != null && searchContent.equals("")) {
            ToastUtils.showMessage(mContext, "请输入您要搜索的内容");
            return;
        }
        // Hides the history panels and the no-result view before the result list is shown at the
        // end.
        setHistroyEmpty();
        // A refresh restarts at page 1; a load-more keeps the page the listener already advanced.
        if (isRefresh) {
            pageNum = 1;
        }
        // Parameters are the token from Preference, the key, the page as text and a fixed page
        // size of 10, so page 3 covers items 21 to 30.
        map.put("_tokenApp", Preference.getInstance().getToken());
        map.put("searchKey", searchContent);
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "10");
        //展示搜索结果
        mRefreshLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Switches to the no-result state: hides the result list and every history panel and shows the
     * empty view with its fixed message.
     */
    private void setEmtryView() {
        mRefreshLayout.setVisibility(View.GONE);
        mSearchTvInStoreNoResultShowText.setText("没有搜索到相关信息");
        mLinEmpty.setVisibility(View.VISIBLE);
        mSearchLayoutListView.setVisibility(View.GONE);
        mSearchLayoutEmpty.setVisibility(View.GONE);
        mPdaLayoutSearchZjss.setVisibility(View.GONE);
    }

    /**
     * Hides the history panels and the empty view but leaves the visibility of mRefreshLayout to
     * the caller.
     */
    private void setHistroyEmpty() {
        mSearchLayoutListView.setVisibility(View.GONE);
        mSearchLayoutEmpty.setVisibility(View.GONE);
        mPdaLayoutSearchZjss.setVisibility(View.GONE);
        mLinEmpty.setVisibility(View.GONE);
    }

}
