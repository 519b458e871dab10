/*
 * Extends ViewBinder, typed to ListingItemView, with showError taking a message string.
 */
package app.search2

import app.ui.base.ViewBinder

interface ListingView : ViewBinder<ListingItemView>  {
    fun showError(errorMessage: String)
}
