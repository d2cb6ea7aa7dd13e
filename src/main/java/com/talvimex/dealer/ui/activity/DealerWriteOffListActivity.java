/*
 * Shows the dealer's sold-goods list page by page and lets the user open an item or a search
 * screen. Rows come from dealerCheckSoldgoodsList and go into DealerWriteOffListAdapter; each
 * request asks for ten rows and carries the stored token and, when present, a "today" filter taken
 * from the intent's "createTime" extra. A pull or auto refresh calls loadData(true), which resets
 * pageNum to 1 and replaces the rows; a load-more raises pageNum and calls loadData(false), which
 * appends them. pageNum is the state these two paths share: failures step it back, and load-more
 * is shut off once the adapter holds as many rows as the server's total.
 */
package com.talvimex.dealer.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvimex.dealer.R;
import com.talvimex.dealer.api.ApiCloudManager;
import com.talvimex.dealer.base.BaseActivity;
import com.talvimex.dealer.base.preference.Preference;
import com.talvimex.dealer.bean.CheckSoldGoodsListBean;
import com.talvimex.dealer.net.HttpManager;
import com.talvimex.dealer.net.result.OnResultListener;
import com.talvimex.dealer.ui.activity.search.DealerWriteOffSearchActivity;
import com.talvimex.dealer.ui.adapter.DealerWriteOffListAdapter;
import com.talvimex.dealer.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

@Deprecated
public class DealerWriteOffListActivity extends BaseActivity {


    @BindView(R.id.lin_root)
    LinearLayout mLinRoot;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_action)
    ImageView mIvAction;
    @BindView(R.id.instore_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Page sent as "pageNum", counted from 1; set to 1 by a refresh, raised before each load-more
     * and lowered again when that load-more fails or hits a network error.
     */
    private int pageNum;
    private DealerWriteOffListAdapter mAdapter;
    private List<CheckSoldGoodsListBean.DataEntity.RowsEntity> mListItemBeans;
    /**
     * Taken from the "createTime" extra in initData; sent as "today" only when it is neither null
     * nor empty, otherwise requests carry no "today" key.
     */
    private String mTodayTime;

    @Override
    protected void initView() {
        initHeadView();
    }

    private void initHeadView() {
        mIvAction.setVisibility(View.VISIBLE);
    }

    /**
     * isRefresh picks both the page and the merge: true requests page 1 and replaces the adapter's
     * rows, false requests the current pageNum and appends the new rows.
     */
    private void loadData(final boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
            mListItemBeans.clear();
        }
        Map<String, String> map = new HashMap<>();
        map.put("_tokenApp", Preference.getInstance().getToken());
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "10");
        if (mTodayTime != null && !mTodayTime.equals("")) {
            map.put("today", mTodayTime);
        }
        Call<CheckSoldGoodsListBean> call = ApiCloudManager.getApiService().dealerCheckSoldgoodsList(map);
        HttpManager.getManager().loadData(call, new OnResultListener<CheckSoldGoodsListBean>() {
            @Override
            public void onSuccess(CheckSoldGoodsListBean checkSoldGoodsListBean) {
                // unbind sets the bound views to null: a reply arriving after that is dropped.
                if (mRefreshLayout == null) {
                    return;
                }
                if (checkSoldGoodsListBean.isResult()) {
                    // Example with total 23: pages 1 and 2 bring 10 rows each and page 3 brings 3,
                    // so the adapter then holds 23, which meets total, and load-more is closed.
                    int total = checkSoldGoodsListBean.getData().getTotal();
                    if (isRefresh) {
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                            // A refresh re-opens load-more that an earlier full list may have
                            // closed.
                            mRefreshLayout.setNoMoreData(false);
                            mAdapter.setNewData(checkSoldGoodsListBean.getData().getRows());
                        }
                    } else {
                        mAdapter.addData(checkSoldGoodsListBean.getData().getRows());
                        mRefreshLayout.finishLoadMore();
                    }
                    //获取列表数据的数量，判断是否全部加载完毕
                    if (mAdapter.getData().size() >= total) {
                        //加载完成，显示加载完成
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // A reply with a false result empties the list, stops both indicators after
                    // 300 ms and re-opens load-more; pageNum is left as it was.
                    mAdapter.setNewData(new ArrayList<>());
                    mRefreshLayout.finishRefresh(300);
                    mRefreshLayout.finishLoadMore(300);
                    mRefreshLayout.setNoMoreData(false);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Stops both indicators, re-enables load-more and shows the server message. A failed
                // load-more steps back, so the next one asks for the same page again.
                if (mRefreshLayout == null) {
                    return;
                }
                if (!isRefresh) {
                    pageNum--;
                }
                mRefreshLayout.finishRefresh(1000);
                mRefreshLayout.finishLoadMore();
                mRefreshLayout.setNoMoreData(false);
                ToastUtils.showMessage(mContext, msg);
            }

            @Override
            public void onNetError() {
                // Same reset and step back as onFailure, with a fixed network prompt instead of a
                // server message.
                if (mRefreshLayout == null) {
                    return;
                }
                if (!isRefresh) {
                    pageNum--;
                }
                mRefreshLayout.finishRefresh(1000);
                mRefreshLayout.finishLoadMore();
                mRefreshLayout.setNoMoreData(false);
                ToastUtils.showMessage(mContext, "请检查网络");
            }
        });
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mTodayTime = intent.getStringExtra("createTime");
        // Must exist before the first loadData(true), which clears it.
        mListItemBeans = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new DealerWriteOffListAdapter();
        // Attaches the adapter to the RecyclerView; mAdapter must be set before setOnListener,
        // which uses it.
        mAdapter.bindToRecyclerView(mRecyclerView);
    }

    @Override
    protected void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_dealer_write_off_list);
    }

    @Override
    protected void setOnListener() {
        // Starts the first load: the refresh it begins is delivered to the OnRefreshListener set
        // below, which calls loadData(true).
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so loadData(false) asks for the next page; the failure
                // paths undo this step.
                pageNum++;
                loadData(false);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row's goodsId is the only data passed to the detail screen.
                CheckSoldGoodsListBean.DataEntity.RowsEntity item = (CheckSoldGoodsListBean.DataEntity.RowsEntity) adapter.getItem(position);
                Intent intent = new Intent(DealerWriteOffListActivity.this, DealerAlreadyWriteOffActivity.class);
                intent.putExtra("goodsId", item.getGoodsId());
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_action})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_action:
                //搜索
                startActivity(new Intent(DealerWriteOffListActivity.this, DealerWriteOffSearchActivity.class));
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Each time the activity comes back from being stopped, such as after the detail or search
        // screen, the list is reloaded from page 1.
        loadData(true);
    }
}
