package suggestions2

import autocomplete2.AutoCompleteViewModel

/**
 * Turns the current search text into autocomplete view models.
 */
interface SuggestionProvider {
    fun findSuggestions(searchText: String): List<AutoCompleteViewModel>
}
