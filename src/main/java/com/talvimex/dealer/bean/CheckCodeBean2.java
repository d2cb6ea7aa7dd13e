package com.talvimex.dealer.bean;

import com.kotlin.base.data.protocol.BaseBean;

/**
 * Reply of ApiService.dealerCheckCode; only its envelope is read.
 */
public class CheckCodeBean2 extends BaseBean {
}
