package com.kotlin.base.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.trello.rxlifecycle2.components.support.RxFragment

/**
 * Inflates setLayout() and calls init() once the view exists. Subclasses that inflate by
 * themselves (no super.onCreateView) call init() on their own.
 */
abstract class BaseFragment : RxFragment() {
    private var inflatedHere = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inflatedHere = true
        return inflater.inflate(setLayout(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (inflatedHere) init()
    }

    /** As in later support libraries: the view, or an error if there is none yet. */
    fun requireView(): View = view ?: throw IllegalStateException("Fragment $this did not return a View from onCreateView() or this was called before onCreateView().")

    abstract fun init()

    abstract fun setLayout(): Int
}
