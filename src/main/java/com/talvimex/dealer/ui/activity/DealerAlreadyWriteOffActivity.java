/*
 * Lists the sold codes for the goods id passed in the launch intent and lets the user re-enable
 * one selected code with a typed reason. initData builds the adapter and loads the list. The
 * adapter reports the chosen row through upItem, and that row is stored in mRowsBean. The
 * throttled entry button then opens a reason dialog and calls reEnable. A successful re-enable
 * clears the selection and reloads the list. setOnListener registers the item listener only if the
 * adapter already exists.
 */
package com.talvimex.dealer.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvimex.dealer.R;
import com.talvimex.dealer.api.ApiCloudManager;
import com.talvimex.dealer.base.App;
import com.talvimex.dealer.base.BaseActivity;
import com.talvimex.dealer.base.preference.Preference;
import com.talvimex.dealer.bean.CloudCodeListBean;
import com.talvimex.dealer.dialog.DealerEditDialog;
import com.talvimex.dealer.net.HttpManager;
import com.talvimex.dealer.net.result.OnResultListener;
import com.talvimex.dealer.ui.activity.search.DealerAlreadyWriteOffSearchActivity;
import com.talvimex.dealer.ui.adapter.DealerAlreadyWriteOffListAdapter;
import com.talvimex.dealer.utils.ToastUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.kotlin.base.data.protocol.BaseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;

/**
 * 已售码管理界面
 */
@Deprecated
public class DealerAlreadyWriteOffActivity extends BaseActivity implements DealerAlreadyWriteOffListAdapter.CallBack {



    /**
     * Created in initData. setOnListener skips the item listener while this is still null.
     */
    private DealerAlreadyWriteOffListAdapter mAdapter;
    /**
     * One list, reused across reloads. It is cleared and refilled, then handed to the adapter.
     */
    private List<CloudCodeListBean.addCheckBean> mListItemBeans;

    /**
     * The last row reported through upItem. It is null until then and again after a successful
     * re-enable. setBtnEntry acts only when it is non-null and marked selected.
     */
    private CloudCodeListBean.addCheckBean mRowsBean;
    @BindView(R.id.instore_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_action)
    ImageView mIvAction;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.btn_entry)
    Button mBtnEntry;


    @Override
    protected void initView() {
        initHeadView();
    }



    private void initHeadView() {
        mIvAction.setVisibility(View.VISIBLE);
    }

    /**
     * Posts the token and the intent's goodsId to dealerCheckSoldCodeList. When isResult() is
     * false the shown list stays as it was and no message appears.
     */
    private void loadData(){
        Map<String, String> map = new HashMap<>();
        map.put("_tokenApp", Preference.getInstance().getToken());
        map.put("goodsId",getIntent().getStringExtra("goodsId"));
        Call<CloudCodeListBean> call = ApiCloudManager.getApiService().dealerCheckSoldCodeList(map);
        HttpManager.getManager().loadData(call, new OnResultListener<CloudCodeListBean>() {
            @Override
            public void onSuccess(CloudCodeListBean baseBean) {
                if (baseBean.isResult()) {

                    int size = baseBean.getData().size();
                    // Cleared before refilling so a reload replaces the rows instead of adding to
                    // them. With size 0, the adapter receives an empty list.
                    mListItemBeans.clear();
                    if (size > 0) {
                        for (int i = 0; i < size; i++) {
                            // Each server item is wrapped in addCheckBean, which carries the
                            // select flag used by upItem and setBtnEntry.
                            mListItemBeans.add(new CloudCodeListBean.addCheckBean(baseBean.getData().get(i)));
                        }
                    }
                    mAdapter.upData(mListItemBeans);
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
    @Override
    protected void initData() {
        // Must exist before loadData, because the success callback clears and fills this list.
        mListItemBeans = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new DealerAlreadyWriteOffListAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter);
        // Makes this activity receive upItem callbacks from the adapter.
        mAdapter.setCallBack(this);
        loadData();
    }

    public void setBtnEntry(){
        if (mRowsBean != null && mRowsBean.isSelect()) {
            DealerEditDialog editDialog = new DealerEditDialog(this);
            editDialog.showDialog();
            editDialog.setListener(new DealerEditDialog.OnDeleteDialogListener() {
                @Override
                public void ensureOperate(String target) {
                    System.out.println(target);
                    // A null or empty reason shows a prompt and the dialog again, so the user can
                    // retry without choosing the row anew.
                    if (target == null || target.equals("")) {
                        ToastUtils.showMessage(App.getContext(), "请输入您的理由");
                        editDialog.showDialog();
                    } else {
                        // A non-empty reason closes the dialog and is sent as the remark.
                        editDialog.cancelDialog();
                        reEnable(target);
                    }
                }

                @Override
                public void cancelOperate() {
                }
            });
        } else {
            ToastUtils.showMessage(this, "请选择汽配码");
        }
    }

    /**
     * 重新启用
     */
    public void reEnable(String target) {
        // The selected row's code becomes partCode. Appending "" turns it into a String for the
        // form map.
        Map map = new HashMap<>();
        map.put("_tokenApp", Preference.getInstance().getToken());
        map.put("partCode", mRowsBean.getCode() + "");
        map.put("remark", target + "");

        Call<BaseBean> call = ApiCloudManager.getApiService().dealerGetCloudCodeReEnable(map);
        HttpManager.getManager().loadData(call, new OnResultListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                // The server message is shown whether isResult() is true or false. Only success
                // clears the selection and reloads.
                if (baseBean.isResult()) {
                    ToastUtils.showMessage(mContext, baseBean.getMessage());
                    // The reloaded list has no row selected.
                    mRowsBean = null;
                    loadData();
                } else {
                    ToastUtils.showMessage(mContext, baseBean.getMessage());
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

    @Override
    protected void setContentLayout(Bundle bundle) {
        setContentView(R.layout.dealer_activity_already_write_off);
    }

    @Override
    protected void setOnListener() {
        if (mAdapter!=null)
        mAdapter.setOnItemClickListener(new DealerAlreadyWriteOffListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CloudCodeListBean.addCheckBean bean, int position) {
                mAdapter.setSelection(position);
            }
        });
        // Clicks within one second of an accepted click are dropped, so a quick double tap opens
        // one dialog, not two.
        RxView.clicks(mBtnEntry).throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        setBtnEntry();
                    }
                });
    }
    @OnClick({R.id.iv_back, R.id.iv_action})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_action:
                // The search screen gets the same goodsId, so it searches the same goods.
                Intent intent = new Intent(this, DealerAlreadyWriteOffSearchActivity.class);
                intent.putExtra("goodsId",getIntent().getStringExtra("goodsId"));
                startActivity(intent);
                break;
        }
    }

    @Override
    public void upItem(CloudCodeListBean.addCheckBean mRowsBean, boolean isSelect) {
        mRowsBean.setSelect(isSelect);
        this.mRowsBean = mRowsBean;
    }
}
