/*
 * Extends SimpleAdapter so that each list row, after the default data binding, also gets a text
 * color and an icon visibility decided only by its position. Every row built from the given
 * resource has to contain both view ids that getView looks up.
 */
package com.talvimex.dealer.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.talvimex.dealer.R;
import com.talvimex.dealer.utils.UIUtils;

import java.util.List;
import java.util.Map;

public class CustomAdapter extends SimpleAdapter {

    public CustomAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
        super(context, data, resource, from, to);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The superclass inflates a new row or reuses convertView and fills the mapped views from
        // the row's data map; the styling below is applied on top of that.
        View view = super.getView(position, convertView, parent);
        // The first row is highlighted and shows its icon; a reused row loses both
        TextView t = (TextView) view.findViewById(R.id.listview_popwind_tv);
        if (position == 0) {
            t.setTextColor(UIUtils.getColor(R.color.black_default));
            view.findViewById(R.id.iv_icon).setVisibility(View.VISIBLE);
        } else {
            t.setTextColor(UIUtils.getColor(R.color.dealer_common_text_gray));
            view.findViewById(R.id.iv_icon).setVisibility(View.GONE);
        }

        return view;
    }
}
