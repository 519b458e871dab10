/*
 * ViewBinder typed to SearchResultsView, adding setRefreshing and showEmptyState for its screen
 * state.
 */
package app.search2

import app.ui.base.ViewBinder

interface SearchView : ViewBinder<SearchResultsView> {
    fun setRefreshing(isRefreshing: Boolean)

    fun showEmptyState()
}
