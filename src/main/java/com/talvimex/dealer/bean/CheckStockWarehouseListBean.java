package com.talvimex.dealer.bean;

import com.kotlin.base.data.protocol.BaseBean;

/**
 * Reply of ApiService.dealerCheckStockWarehouseList; only its envelope is read.
 */
public class CheckStockWarehouseListBean extends BaseBean {
}
