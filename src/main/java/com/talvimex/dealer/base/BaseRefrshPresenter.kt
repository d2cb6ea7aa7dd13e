/*
 * Presenter for BaseRefrshView whose only member is an ApiService field, injected after
 * construction.
 */
package com.talvimex.dealer.base

import com.talvimex.dealer.service.ApiService
import com.kotlin.base.presenter.BasePresenter
import javax.inject.Inject

class BaseRefrshPresenter @Inject constructor() : BasePresenter<BaseRefrshView>(){
    @Inject
    lateinit var service: ApiService

}
