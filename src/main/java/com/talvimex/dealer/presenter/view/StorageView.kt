/*
 * Declares no callbacks beyond those inherited from BaseView.
 */
package com.talvimex.dealer.presenter.view

import com.kotlin.base.presenter.view.BaseView

interface StorageView: BaseView{
}
