/*
 * Chooses which SuggestionProvider handles an empty search result: one that echoes the query as a
 * single row, or one that returns nothing.
 */
package com.stepstone.base.core.autocomplete.presentation.viewmodel.factory

import javax.inject.Inject
import suggestions2.SuggestionProvider

class SCEmptySearchResultStrategyFactory @Inject constructor() {

    fun createStrategy(shouldShowDefault: Boolean): SuggestionProvider {
        return if (shouldShowDefault) {
            // The query-echoing provider is created directly here, so its injectable constructor
            // is not used on this path.
            SCShouldShowDefaultList()
        } else {
            SCShouldShowEmptyList()
        }
    }
}
