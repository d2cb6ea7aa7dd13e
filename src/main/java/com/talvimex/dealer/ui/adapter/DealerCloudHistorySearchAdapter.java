/*
 * Adapts a list of history strings to a ListView, building each row in code as a plain TextView
 * instead of inflating a layout. Rows are recycled through convertView, so size and padding are
 * set only when a row is first created, and each later bind only replaces the text.
 */
package com.talvimex.dealer.ui.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * 搜索历史记录列表，每行一条记录
 */
public class DealerCloudHistorySearchAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * Not final because upData replaces it; a null list shows as zero rows through getCount.
     */
    private List<String> mList;

    public DealerCloudHistorySearchAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    /**
     * 传入的列表可以是适配器正在使用的同一个列表
     */
    public void upData(List<String> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public String getItem(int position) {
        // Throws on a null list, but getCount reports zero rows then, so no position is ever
        // valid.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because this adapter only ever creates TextViews, so any recycled view it
        // gets back is one of them.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            // 12dp of padding, which is 24 px on a screen with density 2.0.
            int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
            textView = new TextView(mContext);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setPadding(padding, padding, padding, padding);
        }
        textView.setText(mList.get(position));
        return textView;
    }
}
