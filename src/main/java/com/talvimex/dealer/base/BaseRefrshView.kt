/*
 * Marker interface adding nothing to BaseView, implemented by both refresh bases.
 */
package com.talvimex.dealer.base

import com.kotlin.base.presenter.view.BaseView

interface BaseRefrshView : BaseView
