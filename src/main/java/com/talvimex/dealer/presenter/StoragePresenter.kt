/*
 * Binds StorageView to an injected ApiService but defines no requests of its own.
 */
package com.talvimex.dealer.presenter

import com.talvimex.dealer.presenter.view.StorageView
import com.talvimex.dealer.service.ApiService
import com.kotlin.base.presenter.BasePresenter

import javax.inject.Inject

class StoragePresenter @Inject constructor(): BasePresenter<StorageView>(){
    @Inject
    lateinit var service: ApiService
}
