/*
 * Item view contract that extends BindingView with a single showLoading call.
 */
package app.search2

import app.ui.base.BindingView

interface ListingItemView : BindingView {
    fun showLoading()
}
