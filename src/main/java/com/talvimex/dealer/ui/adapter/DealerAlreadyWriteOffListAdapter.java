/*
 * Shows a list of code entries as checkable rows, with at most one position marked selected.
 * upData supplies the list and setSelection changes the selected index, and each triggers a full
 * rebind. During that rebind, onBindViewHolder writes the select flag back into each bound bean
 * and reports the selected bean to the CallBack. Row clicks only forward the bean and position to
 * the OnItemClickListener and do not change the selection themselves. setCallBack has to be called
 * before the selected row binds, since the callback is invoked directly.
 */
package com.talvimex.dealer.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvimex.dealer.R;
import com.talvimex.dealer.bean.CloudCodeListBean;
import com.kotlin.base.utils.StringUtils;

import java.util.List;

public class DealerAlreadyWriteOffListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    List<CloudCodeListBean.addCheckBean> mData;
    /**
     * Index of the selected row; -1 matches no position, so every row starts unchecked.
     */
    private int selected = -1;
    private DealerAlreadyWriteOffListAdapter.OnItemClickListener onItemClickListener;
    private DealerAlreadyWriteOffListAdapter.CallBack mCallBack;

    /**
     * An index outside the list also leaves every row unchecked.
     */
    public void setSelection(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    public DealerAlreadyWriteOffListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with a null parent means the layout_* attributes on the layout root are not
        // applied against the RecyclerView.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.dealer_item_gtin, null);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        final CloudCodeListBean.addCheckBean bean = mData.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mTvGtinCode.setText(StringUtils.cutSpacing(mData.get(position).getCode()));

        // A single entry is always the selected one
        if (mData.size() == 1) {
            // This also overrides any earlier setSelection value, e.g. -1 becomes 0 for a one-item
            // list.
            selected = position;
        }

        // Only rows that are currently bound are updated, so a bean that is off screen keeps its
        // old select flag until its row binds again.
        if (selected == position) {
            viewHolder.mCbXuan.setChecked(true);
            viewHolder.itemView.setSelected(true);
            bean.setSelect(true);
            // Runs on every bind of the selected row, so the callback can receive the same bean
            // many times, for example each time it scrolls back into view.
            mCallBack.upItem(bean, true);
        } else {
            viewHolder.mCbXuan.setChecked(false);
            viewHolder.itemView.setSelected(false);
            bean.setSelect(false);
        }

        // A new listener on each bind captures the bean and position of the current binding.
        viewHolder.itemView.setOnClickListener(new MyOnClickListener(bean, position));
    }

    @Override
    public int getItemCount() {
        // Before upData is called, the list is empty instead of failing.
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_xuan)
        CheckBox mCbXuan;
        @BindView(R.id.tv_value)
        TextView mTvGtinCode;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The list reference is stored as given, so later changes the caller makes to it appear on the
     * next bind.
     */
    public void upData(List<CloudCodeListBean.addCheckBean> list) {
        mData = list;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {

        void onItemClick(CloudCodeListBean.addCheckBean data, int position);

    }

    public void setOnItemClickListener(DealerAlreadyWriteOffListAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface CallBack {
        void upItem(CloudCodeListBean.addCheckBean list, boolean isCheck);
    }

    public void setCallBack(DealerAlreadyWriteOffListAdapter.CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    private class MyOnClickListener implements View.OnClickListener {

        private CloudCodeListBean.addCheckBean data;
        private int position;

        public MyOnClickListener(CloudCodeListBean.addCheckBean data, int position) {
            this.data = data;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Clicks that arrive before a listener is set are ignored.
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(data, position);
        }


    }


}
