/*
 * Lists strings in rows with a delete icon that shows only when the adapter was built with isScan
 * true. The flag is fixed at construction.
 */
package com.talvimex.dealer.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvimex.dealer.R;

public class ScanBindAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private boolean isScan;

    public ScanBindAdapter(boolean isScan) {
        super(R.layout.item_bind_at_will, null);
        this.isScan = isScan;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_item_at_will, item);
        // The icon is registered as a child click target, so delete taps reach the host's
        // child-click listener; while the icon is hidden, it cannot be tapped.
        helper.addOnClickListener(R.id.iv_delete);
        if (isScan) {
            helper.setVisible(R.id.iv_delete, true);
        } else {
            helper.setVisible(R.id.iv_delete, false);

        }
    }

}
