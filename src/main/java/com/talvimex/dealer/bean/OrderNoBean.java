package com.talvimex.dealer.bean;

import com.kotlin.base.data.protocol.BaseBean;

/**
 * Reply of ApiService.dealerGetOrderNo; only its envelope is read.
 */
public class OrderNoBean extends BaseBean {
}
