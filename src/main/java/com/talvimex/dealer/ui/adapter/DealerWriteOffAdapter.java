/*
 * Shows a plain list of strings, one per row, with each value passed through
 * StringUtils.cutSpacing before display. upData replaces the list and rebinds every row; until it
 * is called, the item count is zero. The checkbox in the row layout is bound but hidden in each
 * holder, and no click handling is attached, so rows only display values.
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
import com.kotlin.base.utils.StringUtils;

import java.util.List;

public class DealerWriteOffAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    List<String> mData;

    public DealerWriteOffAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_bind, null);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        String bean = mData.get(position);
        ((ViewHolder) holder).mTvValue.setText(StringUtils.cutSpacing("" + bean));
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_value)
        TextView mTvValue;
        @BindView(R.id.cb_xuan)
        CheckBox mCbXuan;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The checkbox is hidden once at creation, and nothing shows it again, so recycled
            // holders keep it hidden.
            mCbXuan.setVisibility(View.GONE);
        }
    }

    public void upData(List<String> list) {
        mData = list;
        notifyDataSetChanged();
    }

}
