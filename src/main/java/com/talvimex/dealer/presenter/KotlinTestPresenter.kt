/*
 * Presenter for KotlinTestView with no injected service; test() is empty and makes no request.
 */
package com.talvimex.dealer.presenter

import com.talvimex.dealer.presenter.view.KotlinTestView
import com.kotlin.base.presenter.BasePresenter
import javax.inject.Inject

/**

 * 描述：测试

 */

class KotlinTestPresenter @Inject constructor() : BasePresenter<KotlinTestView>(){

    fun test() {
    }

}
