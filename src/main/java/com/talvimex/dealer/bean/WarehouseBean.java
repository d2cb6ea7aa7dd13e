package com.talvimex.dealer.bean;

import com.kotlin.base.data.protocol.BaseBean;

/**
 * Reply of ApiService.dealerSelectListWarehouse; only its envelope is read.
 */
public class WarehouseBean extends BaseBean {
}
