/*
 * RxJava predicate that passes text only if something remains after trimming whitespace.
 */
package com.talvimex.dealer.ui.activity

import io.reactivex.functions.Predicate

// 判断是否非空
internal object NotBlankPredicate : Predicate<CharSequence> {
    override fun test(t: CharSequence): Boolean {
        return t.trim().toString() != ""
    }
}
