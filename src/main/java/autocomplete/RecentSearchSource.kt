/*
 * Synchronously supplies the recent searches as autosuggest models.
 */
package autocomplete

import app.model.AutoSuggestModel

interface RecentSearchSource {
    fun getRecentSearches(): List<AutoSuggestModel>
}
