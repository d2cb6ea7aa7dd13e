/*
 * Looks up a single part code typed into the search field and, if it is found, lets the user
 * submit a reason to re-enable it. The keyboard action trims the input and calls loadData, which
 * sends the code to the write-off search endpoint and shows either a result row or the empty view
 * with a message. A successful lookup stores the returned part code in mPartCode, and reEnable
 * later sends that stored code rather than the field's current text. Tapping the entry button or
 * the item row opens DealerEditDialog; a non-empty reason triggers reEnable, whose success returns
 * to MainActivity and closes this screen.
 */
package com.talvimex.dealer.ui.activity.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvimex.dealer.R;
import com.talvimex.dealer.api.ApiCloudManager;
import com.talvimex.dealer.base.App;
import com.talvimex.dealer.base.BaseActivity;
import com.talvimex.dealer.base.preference.Preference;
import com.talvimex.dealer.bean.WriteOffSearchBean;
import com.talvimex.dealer.dialog.DealerEditDialog;
import com.talvimex.dealer.net.HttpManager;
import com.talvimex.dealer.net.result.OnResultListener;
import com.talvimex.dealer.ui.activity.MainActivity;
import com.talvimex.dealer.utils.ToastUtils;
import com.kotlin.base.data.protocol.BaseBean;
import com.kotlin.base.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

@Deprecated
public class DealerCloudSecondSearchActivity extends BaseActivity {

    @BindView(R.id.tv_key)
    TextView mTvKey;
    @BindView(R.id.tv_value)
    TextView mTvValue;
    @BindView(R.id.btn_entry)
    Button mBtnEntry;
    @BindView(R.id.cb_xuan)
    CheckBox mCbXuan;
    @BindView(R.id.lin_success)
    LinearLayout mLinSuccess;
    @BindView(R.id.pda_search_layout)
    LinearLayout mPdaSearchLayout;
    @BindView(R.id.pda_ll_search)
    LinearLayout mPdaLlSearch;

    /**
     * Looked up by hand in initView rather than bound, so showSuccessView can enable or disable
     * the row.
     */
    private LinearLayout mLinItem;

    private String searchContent;
    /**
     * Part code from the last successful lookup, read by reEnable; a later failed lookup leaves
     * the earlier code in place.
     */
    private String mPartCode;

    @BindView(R.id.lin_empty)
    LinearLayout mLinEmpty;
    @BindView(R.id.pda_et_search)
    EditText mPdaEtSearch;
    @BindView(R.id.search_tv_inStore_noResult_showText)
    TextView mSearchTvInStoreNoResultShowText;
    @BindView(R.id.search_iv_inStore_noResult_showImg)
    ImageView mSearchIvInStoreNoResultShowImg;
    @BindView(R.id.pda_tv_search)
    TextView mPdaTvSearch;
    @BindView(R.id.iv_back)
    ImageView mIvBack;

    @Override
    protected void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.dealer_activity_search_writeoff);
    }

    @Override
    protected void initView() {
        // The empty view starts hidden and appears only after a lookup fails.
        mLinEmpty.setVisibility(View.GONE);
        mLinItem = findViewById(R.id.dealer_lin_item);

        mPdaEtSearch.setHint("汽配码");
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void setOnListener() {
        //搜索点击键盘上的搜索事件
        mPdaEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Same key filter as the other search screen, from the keyboard's search key (no
                // key event) or a key press.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        searchContent = mPdaEtSearch.getText().toString().trim();
                        if (!StringUtils.isEmpty(searchContent)) {
                            loadData();
                        } else {
                            ToastUtils.showMessage(mContext, "请输入您还要搜索的内容");
                        }
                    }
                }
                return false;
            }
        });
    }

    @OnClick({R.id.pda_tv_search, R.id.iv_back, R.id.btn_entry, R.id.dealer_lin_item})
    public void onViewClicked(View view) {
        // The entry button and the item row lead to the same dialog, while the search text and the
        // back icon only finish the activity.
        switch (view.getId()) {
            case R.id.pda_tv_search:
                finish();
                break;
            case R.id.btn_entry:
                setBtnEntry();
                break;
            case R.id.dealer_lin_item:
                setBtnEntry();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void loadData() {
        Map<String, String> map = new HashMap<>();
        // Only an exact empty string is rejected; the keyboard path has already trimmed and
        // refused empty input before calling here.
        if (searchContent != null && searchContent.equals("")) {
            ToastUtils.showMessage(mContext, "请输入您要搜索的内容");
            return;
        }
        map.put("_tokenApp", Preference.getInstance().getToken());
        map.put("partCode", searchContent);
        Call<WriteOffSearchBean> mCall = ApiCloudManager.getApiService().dealerWriteOFFSearch(map);
        HttpManager.getManager().loadData(mCall, new OnResultListener<WriteOffSearchBean>() {
            @Override
            public void onSuccess(WriteOffSearchBean bean) {
                // isResult decides between the result row and the empty view; a false result shows
                // the server's message, while a failed call shows its error text and a network
                // error shows a fixed prompt.
                if (bean.isResult()) {
                    // Saved before the view updates so the entry button and row act on this code.
                    mPartCode = bean.getData().getPartCode();
                    showSuccessView(bean.getData().getSymbol(), mPartCode);
                } else {
                    setEmtryView(bean.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                setEmtryView(errorMessage);
            }

            @Override
            public void onNetError() {
                setEmtryView("请检查网络");
            }
        });
    }

    private void showSuccessView(int symbol, String partCode) {
        mLinEmpty.setVisibility(View.GONE);
        mLinSuccess.setVisibility(View.VISIBLE);
        // Symbol 0 hides the entry button and disables the item row, so a disabled row no longer
        // opens the reason dialog on click; any other symbol offers both again.
        if (symbol == 0) {
            mBtnEntry.setVisibility(View.GONE);
            mLinItem.setEnabled(false);
        } else {
            mBtnEntry.setVisibility(View.VISIBLE);
            mLinItem.setEnabled(true);
        }
        // The key label is hidden, and the value line carries both the label and the code after it
        // passes through StringUtils.cutSpacing.
        mTvKey.setVisibility(View.GONE);
        mTvValue.setText("汽配码: " + StringUtils.cutSpacing(partCode));
    }

    private void setEmtryView(String message) {
        // Shows the given message in the empty view and hides the result row, leaving mPartCode as
        // it was.
        mSearchTvInStoreNoResultShowText.setText(message);
        mLinEmpty.setVisibility(View.VISIBLE);
        mLinSuccess.setVisibility(View.GONE);
    }

    /**
     * Opens the reason dialog and attaches its listener; cancel does nothing, and a null or empty
     * reason only shows a toast and sends nothing.
     */
    public void setBtnEntry() {
        DealerEditDialog dialog = new DealerEditDialog(this);
        dialog.showDialog();
        dialog.setListener(new DealerEditDialog.OnDeleteDialogListener() {
            @Override
            public void ensureOperate(String result) {
                System.out.println(result);
                if (result == null || result.equals("")) {
                    ToastUtils.showMessage(App.getContext(), "请输入您的理由");
                } else {
                    reEnable(result);
                }
            }

            @Override
            public void cancelOperate() {

            }
        });
    }

    public void reEnable(String remark) {
        Map<String, String> map = new HashMap<>();
        map.put("_tokenApp", Preference.getInstance().getToken());
        // Concatenation turns the values into strings, so a null part code or remark would be sent
        // as the text "null".
        map.put("partCode", "" + mPartCode);
        map.put("remark", "" + remark);
        Call<BaseBean> mCall = ApiCloudManager.getApiService().dealerGetCloudCodeReEnable(map);
        HttpManager.getManager().loadData(mCall, new OnResultListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // On success a new MainActivity is started and this one is finished; otherwise,
                // and on a failed call or network error, a toast is the only response and the
                // screen stays open for another try.
                if (bean.isResult()) {
                    ToastUtils.showMessage(mContext, bean.getMessage());
                    Intent intent = new Intent(DealerCloudSecondSearchActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtils.showMessage(mContext, bean.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                ToastUtils.showMessage(mContext, errorMessage);
            }

            @Override
            public void onNetError() {
                ToastUtils.showMessage(mContext, "请检查网络");
            }
        });
    }
}
