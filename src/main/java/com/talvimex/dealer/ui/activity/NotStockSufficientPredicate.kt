/*
 * RxJava predicate that passes text unless, once trimmed, it equals the stock-sufficient label.
 */
package com.talvimex.dealer.ui.activity

import io.reactivex.functions.Predicate

// 判断库存是否充足
internal object NotStockSufficientPredicate : Predicate<CharSequence> {
    override fun test(t: CharSequence): Boolean {
        return t.trim().toString() != "库存充足"
    }
}
