package com.talvimex.dealer.bean;

import com.kotlin.base.data.protocol.BaseBean;

/**
 * Reply of ApiService.dealerSelectAllSoldCode; only its envelope is read.
 */
public class CloudWriteOffListBean extends BaseBean {
}
