/*
 * Links one inflated row view and its holder through the view's tag, which is how CommonAdapter
 * finds the holder again when a row is recycled.
 */
package com.talvimex.dealer.ui.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ViewHolder {
    private final View mConvertView;

    ViewHolder(Context context, ViewGroup parent, int layoutId) {
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        mConvertView.setTag(this);
    }

    View getConvertView() {
        return mConvertView;
    }

    /**
     * Looks the view up with findViewById on every call; viewId must name a TextView in the row
     * layout. Returns this so calls can be chained.
     */
    public ViewHolder setText(int viewId, String text) {
        ((TextView) mConvertView.findViewById(viewId)).setText(text);
        return this;
    }
}
