package listing.navigation

import app.ui.base.BindingView

/**
 * Screen callbacks for title, empty state, errors, messages, loading and closing.
 */
interface ListingSearchView : BindingView {
    fun showTitle(title: String)
    fun showEmptyState()
    fun showError(errorMessage: String)
    fun hideLoading()
    fun close()
    fun showMessage(message: String)
}
