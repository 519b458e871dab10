/*
 * Provides no suggestions at all, whatever the query, so an empty search result leaves the list
 * empty.
 */
package com.stepstone.base.core.autocomplete.presentation.viewmodel.factory

import autocomplete2.SCAutoCompleteViewModel as AutoCompleteViewModel
import javax.inject.Inject
import suggestions2.SuggestionProvider

internal class SCShouldShowEmptyList @Inject constructor() : SuggestionProvider {

    override fun findSuggestions(query: String): List<AutoCompleteViewModel> {
        return listOf()
    }
}
