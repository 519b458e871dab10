/*
 * Provides a single suggestion row that carries the typed query as its description and is marked
 * as having no server suggestions.
 */
package com.stepstone.base.core.autocomplete.presentation.viewmodel.factory

import autocomplete2.SCAutoCompleteViewModel as AutoCompleteViewModel
import javax.inject.Inject
import suggestions.SuggestionViewType
import suggestions2.SuggestionProvider

internal class SCShouldShowDefaultList @Inject constructor() : SuggestionProvider {

    override fun findSuggestions(query: String): List<AutoCompleteViewModel> {
        // The result always has exactly one item, even for an empty query, so the list can show a
        // fallback row instead of staying blank.
        return listOf(AutoCompleteViewModel(description = query, viewHolderType = SuggestionViewType.NO_SERVER_SUGGESTIONS))
    }

}
