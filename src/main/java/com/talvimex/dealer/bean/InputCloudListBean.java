package com.talvimex.dealer.bean;

import com.kotlin.base.data.protocol.BaseBean;

/**
 * Reply of ApiService.dealerInputorderList and dealerQueryStoreageSearch; only its envelope is read.
 */
public class InputCloudListBean extends BaseBean {
}
