package com.stepstone.base.mvp

/**
 * Holds the bound view; it is null before bind and after unbind, so callbacks arriving late reach
 * no view.
 */
abstract class BasePresenter<V> {

    var view: V? = null
        private set

    open fun bind(view: V) {
        this.view = view
    }

    open fun unbind() {
        view = null
    }
}
