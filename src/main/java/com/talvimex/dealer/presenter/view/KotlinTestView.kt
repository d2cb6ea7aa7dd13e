/*
 * Declares no callbacks of its own, so only those inherited from BaseView apply.
 */
package com.talvimex.dealer.presenter.view

import com.kotlin.base.presenter.view.BaseView

interface KotlinTestView : BaseView{
}
