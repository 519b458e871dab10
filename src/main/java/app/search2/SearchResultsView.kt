/*
 * BindingView extension that shows a list of CheckableOption search results.
 */
package app.search2

import app.settings.model.CheckableOption
import app.ui.base.BindingView

interface SearchResultsView: BindingView {
    fun showResults(searchResults: List<CheckableOption>)
}
