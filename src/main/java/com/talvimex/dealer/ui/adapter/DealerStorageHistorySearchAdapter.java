/*
 * Adds no behaviour: the constructor passes both arguments to the parent, which does all binding
 * and reuse.
 */
package com.talvimex.dealer.ui.adapter;

import android.content.Context;

import java.util.List;

/**
 * Kotlin 搜索页的历史记录列表，与 DealerCloudHistorySearchAdapter 相同
 */
public class DealerStorageHistorySearchAdapter extends DealerCloudHistorySearchAdapter {

    public DealerStorageHistorySearchAdapter(Context context, List<String> list) {
        super(context, list);
    }
}
