/*
 * Binds a FilterPresenter and exposes loading, progress and screen-closing actions.
 */
package app.filters.view

import app.ui.base.ViewBinder

interface FilterView : ViewBinder<FilterPresenter> {

    fun hideLoading()

    fun showProgress()

    fun finishScreen()
}
