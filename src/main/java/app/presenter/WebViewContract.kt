/*
 * Screen-side contract that a presenter drives, covering loading, empty, error and content states,
 * filter display, keyboard and navigation, and submit toggling.
 */
package app.presenter

import android.app.Activity
import app.settings.menu.SettingsOption
import app.ui.base.BindingView

interface WebViewContract : BindingView {
    fun showLoading()
    fun hideLoading()
    fun showEmptyState()
    fun showError()
    fun showContent()
    fun showFilters(filters: List<SettingsOption>)
    fun clearFilters()
    fun refresh()
    /**
     * Exposes the host Activity for calls that need an Android context.
     */
    fun getActivity(): Activity
    fun showSuccess()
    fun showRetry()
    fun hideKeyboard()
    fun navigateBack()
    fun showDialog()
    fun scrollToTop()
    fun enableSubmit()
    fun disableSubmit()
    fun showSnackbar()
    fun setRadius(radius: Int?)
}
