package app.filters.view

import app.ui.base.BindingView

/**
 * Counterpart of FilterView; extends BindingView and takes the selected language as a String.
 */
interface FilterPresenter : BindingView {

    fun onStart3()

    fun onStop2()

    fun onLanguageSelected(language: String)

    fun setEnabled(enabled: Boolean)
}
