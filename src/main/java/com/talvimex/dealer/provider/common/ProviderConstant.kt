/*
 * Holds string keys as compile-time constants in a companion object, so callers read them as
 * ProviderConstant.KEY_... without creating an instance.
 */
package com.talvimex.dealer.provider.common

class ProviderConstant {
    companion object {
        const val KEY_SP_USER_ID = "sp_user_id"
        const val KEY_SP_COMPANY_ID = "sp_company_id"
        const val KEY_SP_COMPANY_NAME = "sp_company_name"
        const val KEY_SP_ADDRESS = "sp_address"
        const val KEY_SP_CONTANT = "sp_contant"
        const val KEY_SP_USER_NAME = "sp_user_name"
        const val KEY_SP_USER_MOBILE = "sp_user_mobile"
        const val KEY_SP_USER_ICON = "sp_user_icon"

        /**
         * Unlike the eight keys above, these two keys carry no sp_ prefix.
         */
        const val KEY_ORDER_PRICE = "order_price" //订单金额
        const val KEY_ORDER_ID = "order_id" //订单ID
    }
}
