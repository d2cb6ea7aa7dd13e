/*
 * Searches already written-off items for one code and can re-enable the code it finds. The user
 * types a code or taps a history entry kept in a SQLite table, and loadData sends it with the
 * login token and the Intent's goodsId. The answer swaps the history sections for a success panel
 * or an error panel. From the success panel a dialog asks for a reason, and reEnable sends it with
 * the part code that the last successful search stored in mPartCode. searchContent must be set
 * before loadData runs, and mPartCode must be set before reEnable runs.
 */
package com.talvimex.dealer.ui.activity.search;

import android.content.Intent;
import android.os.Bundle;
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

import com.talvimex.dealer.R;
import com.talvimex.dealer.api.ApiCloudManager;
import com.talvimex.dealer.base.App;
import com.talvimex.dealer.base.BaseActivity;
import com.talvimex.dealer.base.preference.Preference;
import com.talvimex.dealer.bean.WriteOffSearchBean;
import com.talvimex.dealer.db.WriteOffListSearchSQLiteOpenHelper;
import com.talvimex.dealer.db.dao.WriteOffSearchDao;
import com.talvimex.dealer.dialog.DealerEditDialog;
import com.talvimex.dealer.net.HttpManager;
import com.talvimex.dealer.net.result.OnResultListener;
import com.talvimex.dealer.ui.activity.MainActivity;
import com.talvimex.dealer.ui.adapter.DealerCloudHistorySearchAdapter;
import com.talvimex.dealer.utils.ToastUtils;
import com.kotlin.base.data.protocol.BaseBean;
import com.kotlin.base.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 已核销页面二维码的搜索页面
 */
@Deprecated
public class DealerAlreadyWriteOffSearchActivity extends BaseActivity {

    /**
     * These view fields are filled by the view binding class from the layout set in
     * setContentLayout; unbind sets them back to null.
     */
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.pda_et_search)
    EditText mPdaEtSearch;
    @BindView(R.id.pda_search_layout)
    LinearLayout mPdaSearchLayout;
    @BindView(R.id.pda_tv_search)
    TextView mPdaTvSearch;
    @BindView(R.id.pda_ll_search)
    LinearLayout mPdaLlSearch;
    @BindView(R.id.search_iv_inStore_noResult_showImg)
    ImageView mSearchIvInStoreNoResultShowImg;
    @BindView(R.id.search_tv_inStore_noResult_showText)
    TextView mSearchTvInStoreNoResultShowText;
    @BindView(R.id.lin_empty)
    LinearLayout mLinEmpty;
    @BindView(R.id.btn_entry)
    Button mBtnEntry;
    @BindView(R.id.lin_success)
    LinearLayout mLinSuccess;
    @BindView(R.id.tv_search_histroy)
    TextView mTvSearchHistroy;
    @BindView(R.id.pda_layout_search_zjss)
    LinearLayout mPdaLayoutSearchZjss;
    @BindView(R.id.pda_list_rv_data)
    ListView mPdaListRvData;
    @BindView(R.id.search_layout_listView)
    LinearLayout mSearchLayoutListView;
    @BindView(R.id.pda_search_history_bt_empty_btn)
    Button mPdaSearchHistoryBtEmptyBtn;
    @BindView(R.id.search_layout_Empty)
    LinearLayout mSearchLayoutEmpty;
    @BindView(R.id.tv_success)
    TextView mTvSuccess;
    /**
     * 适配器
     */
    private DealerCloudHistorySearchAdapter mCloudHistorySearchAdapter;
    /**
     * 搜索内容
     */
    private String searchContent;
    /**
     * Holds the history entries on screen. The adapter is given this same list, and item clicks
     * index into it, so it must match what the adapter shows.
     */
    private List<String> searchHistoryData;
    /**
     * Stays null until a search succeeds; reEnable sends whatever value it holds.
     */
    private String mPartCode;

    @Override
    protected void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.dealer_activity_search_already_writeoff);
    }

    @Override
    protected void initView() {
        // The error panel starts hidden; of the methods here, only setEmtryView shows it.
        mLinEmpty.setVisibility(View.GONE);
        mPdaEtSearch.setHint("汽配码");
    }

    @Override
    protected void initData() {
        searchHistoryData = new ArrayList<>();
        // The adapter gets the same list instance that loadDecordData fills and toEmptyHistory
        // clears, followed in each case by upData.
        mCloudHistorySearchAdapter = new DealerCloudHistorySearchAdapter(mContext, searchHistoryData);
        // The screen starts in history mode; a search result later hides these sections in favour
        // of the success or error panel.
        mPdaListRvData.setVisibility(View.VISIBLE);
        mPdaLayoutSearchZjss.setVisibility(View.VISIBLE);
        mSearchLayoutEmpty.setVisibility(View.VISIBLE);
        mSearchLayoutListView.setVisibility(View.VISIBLE);
        mPdaListRvData.setAdapter(mCloudHistorySearchAdapter);
        // History loads after the adapter is attached, so upData refreshes a list that is already
        // on screen.
        loadDecordData();
    }

    @Override
    protected void setOnListener() {
        mPdaEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_ACTION_UNSPECIFIED is 0, the same value as IME_NULL, which a hardware Enter
                // reports; IME_ACTION_SEARCH comes from the keyboard's search key.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Acts on the keyboard's search key, which comes with a null event, and on the
                    // key-down of a hardware Enter.
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        //保存记录到sqlite
                        searchContent = mPdaEtSearch.getText().toString().trim();
                        // Only non-blank text is saved and searched. For example, "  AB12 "
                        // becomes "AB12" both in history and in the request.
                        if (!StringUtils.isEmpty(searchContent)) {
                            WriteOffSearchDao orderSearchDao = new WriteOffSearchDao(DealerAlreadyWriteOffSearchActivity.this);
                            // The term is written to the GTIN code table, but searchHistoryData is
                            // not updated, so the visible list gains it only when history is next
                            // loaded.
                            orderSearchDao.insertData(searchContent, WriteOffListSearchSQLiteOpenHelper.TABLE_GTIN_CODE);
                            loadData();
                        } else {
                            ToastUtils.showMessage(mContext, "请输入您要搜索的内容");
                        }
                    }
                }
                // Returning false leaves the action unconsumed, so the view's default editor
                // handling still runs after the search starts.
                return false;
            }
        });
        mPdaListRvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tapped entry is searched as stored; it is not written to the edit box or to
                // the database again.
                searchContent = searchHistoryData.get(position);
                loadData();
            }
        });
    }

    /**
     * Reads every saved term from the GTIN code table and appends it to the shown list. With a
     * null result or no rows, the list and adapter are left untouched.
     */
    private void loadDecordData() {
        final WriteOffSearchDao orderSearchDao = new WriteOffSearchDao(DealerAlreadyWriteOffSearchActivity.this);
        List<String> searchecords = orderSearchDao.getAllDate(WriteOffListSearchSQLiteOpenHelper.TABLE_GTIN_CODE);
        if (searchecords != null && searchecords.size() > 0) {
            searchHistoryData.addAll(searchecords);
            mCloudHistorySearchAdapter.upData(searchHistoryData);
        }

    }

    /**
     * One handler serves five views that the binding class wires up. The search text view and the
     * back icon both close the screen, and the button and the success text both open the re-enable
     * dialog.
     */
    @OnClick({R.id.pda_tv_search, R.id.iv_back, R.id.btn_entry, R.id.tv_success, R.id.pda_search_history_bt_empty_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pda_tv_search:
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_entry:
                //重新激活
                setBtnEntry();
                break;
            case R.id.tv_success:
                //重新激活
                setBtnEntry();
                break;
            case R.id.pda_search_history_bt_empty_btn:
                toEmptyHistory();
                break;
        }
    }

    /**
     * 加载数据
     */
    private void loadData() {
        Map<String, String> params = new HashMap<>();
        // Rejects only an exactly empty string. The editor path has already filtered blank text,
        // and a history entry is sent as stored.
        if (searchContent != null && searchContent.equals("")) {
            //未输入内容提示
            ToastUtils.showMessage(mContext, "请输入您要搜索的内容");
            return;
        }
        // Sends the saved token, the searched code and the "goodsId" Intent extra; if that extra
        // is missing, getStringExtra gives null and null is put in the map.
        params.put("_tokenApp", Preference.getInstance().getToken());
        params.put("partCode", searchContent);
        params.put("goodsId", getIntent().getStringExtra("goodsId"));
        Call networkCall = ApiCloudManager.getApiService().dealerWriteOFFSearch(params);
        // A true result stores the part code and shows the success panel. A false result shows the
        // server message both as a toast and in the error panel. A failure shows its message in
        // the error panel, and a network error shows a fixed check-network text there.
        HttpManager.getManager().loadData(networkCall, new OnResultListener<WriteOffSearchBean>() {
            @Override
            public void onSuccess(WriteOffSearchBean bean) {
                if (bean.isResult()) {
                    // Stored before the panel is shown, because the re-enable request reads it
                    // later.
                    mPartCode = bean.getData().getPartCode();
                    showSuccessView(mPartCode);
                } else {
                    ToastUtils.showMessage(mContext, bean.getMessage());
                    setEmtryView(bean.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                setEmtryView(msg);
            }

            @Override
            public void onNetError() {
                setEmtryView("请检查网络");
            }
        });
    }

    /**
     * 显示核销成功
     * 去除其他所有view，只有当核销成功的时候显示
     *
     * @param mPartCode
     */
    private void showSuccessView(String mPartCode) {
        // Success state: the success panel is the only one left visible, the error panel and all
        // three history sections are hidden, and the part code is shown after
        // StringUtils.cutSpacing.
        mLinSuccess.setVisibility(View.VISIBLE);
        mLinEmpty.setVisibility(View.GONE);
        mBtnEntry.setText("重新激活");
        mTvSuccess.setText(StringUtils.cutSpacing(mPartCode));
        mPdaLayoutSearchZjss.setVisibility(View.GONE);
        mSearchLayoutEmpty.setVisibility(View.GONE);
        mSearchLayoutListView.setVisibility(View.GONE);
    }

    /**
     * Error state, the reverse of showSuccessView: the message goes into the no-result text, the
     * error panel is shown, and the success and history sections are hidden.
     */
    private void setEmtryView(String msg) {
        mSearchTvInStoreNoResultShowText.setText(msg);
        mSearchLayoutListView.setVisibility(View.GONE);
        mPdaLayoutSearchZjss.setVisibility(View.GONE);
        mSearchLayoutEmpty.setVisibility(View.GONE);
        mLinEmpty.setVisibility(View.VISIBLE);
        //相反，出现错误的时候，显示错误，将返回正确的layout全部隐藏掉
        mLinSuccess.setVisibility(View.GONE);
    }

    /**
     * Empties the GTIN code table first, then the in-memory list, then refreshes the adapter, so
     * the database and the screen both end up empty.
     */
    private void toEmptyHistory() {
        WriteOffSearchDao stockSearchDao = new WriteOffSearchDao(this);
        stockSearchDao.deleteData(WriteOffListSearchSQLiteOpenHelper.TABLE_GTIN_CODE);
        searchHistoryData.clear();
        mCloudHistorySearchAdapter.upData(searchHistoryData);
        ToastUtils.showMessage(mContext, "已清空搜索历史记录");
    }

    /**
     * 重新激活,对话框输入理由
     */
    public void setBtnEntry() {
        // A new dialog is built on each click. The listener is attached after showDialog, and the
        // anonymous listener uses editDialog as an effectively final local.
        DealerEditDialog editDialog = new DealerEditDialog(this);
        editDialog.showDialog();
        editDialog.setListener(new DealerEditDialog.OnDeleteDialogListener() {
            @Override
            public void ensureOperate(String inputStr) {
                // A null or empty reason shows a toast and re-shows the dialog for another try.
                // Any other text closes the dialog and sends the request.
                if (inputStr == null || inputStr.equals("")) {
                    ToastUtils.showMessage(App.getContext(), "请输入您的理由");
                    editDialog.showDialog();
                } else {
                    editDialog.cancelDialog();
                    reEnable(inputStr);
                }
            }

            // Cancelling adds no behavior here, so mPartCode and the success panel stay as they
            // were.
            @Override
            public void cancelOperate() {

            }
        });

    }

    /**
     * 重新启用接口
     */
    public void reEnable(String inputStr) {
        // Sends the token, the part code from the last successful search and the reason entered in
        // the dialog.
        Map<String, String> map = new HashMap<>();
        map.put("_tokenApp", Preference.getInstance().getToken());
        map.put("partCode", mPartCode + "");
        map.put("remark", inputStr + "");

        Call networkCall = ApiCloudManager.getApiService().dealerGetCloudCodeReEnable(map);
        // On a true result the server message is shown, MainActivity is started and this screen is
        // finished. Any other outcome only shows a toast, so the success panel stays available for
        // another attempt.
        HttpManager.getManager().loadData(networkCall, new OnResultListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean.isResult()) {
                    ToastUtils.showMessage(mContext, bean.getMessage());
                    Intent intent = new Intent(DealerAlreadyWriteOffSearchActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtils.showMessage(mContext, bean.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showMessage(mContext, msg);
            }

            @Override
            public void onNetError() {
                ToastUtils.showMessage(mContext, "请检查网络");
            }
        });
    }

}
