package com.talvimex.dealer.bean;

import com.kotlin.base.data.protocol.BaseBean;

/**
 * Reply of ApiService.dealerGetCloudGoodsNameList; only its envelope is read.
 */
public class CloudListBean extends BaseBean {
}
