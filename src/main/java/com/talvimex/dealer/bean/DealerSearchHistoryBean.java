package com.talvimex.dealer.bean;

import com.kotlin.base.data.protocol.BaseBean;

/**
 * Reply of ApiService.dealerQueryStoreageSearchRecord; only its envelope is read.
 */
public class DealerSearchHistoryBean extends BaseBean {
}
