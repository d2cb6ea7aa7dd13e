/*
 * Callbacks that presenters use to show or hide loading state and to display errors on a screen.
 */
package com.kotlin.base.presenter.view

/**
 * Description : 视图接口
 */
interface BaseView{
    fun showLoading()
    fun hideLoading()
    fun onError(text:String)
    /**
     * Optional callback; the default does nothing.
     */
    fun onDataIsNull() {}
}
