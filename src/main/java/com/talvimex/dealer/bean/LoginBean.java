package com.talvimex.dealer.bean;

import com.kotlin.base.data.protocol.BaseBean;

/**
 * Reply of ApiService.login and loginByCode; only its envelope is read.
 */
public class LoginBean extends BaseBean {
}
