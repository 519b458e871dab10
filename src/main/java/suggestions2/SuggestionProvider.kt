/*
 * Turns search text into a list of autocomplete suggestion models.
 */
package suggestions2

import autocomplete2.SCAutoCompleteViewModel as AutoCompleteViewModel

interface SuggestionProvider {
    fun findSuggestions(searchText: String): List<AutoCompleteViewModel>
}
