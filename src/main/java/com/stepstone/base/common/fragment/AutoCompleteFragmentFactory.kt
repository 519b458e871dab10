/*
 * Builds the fragment for one autocomplete type, given the current suggestion, query text and
 * flags for which sections to show.
 */
package com.stepstone.base.common.fragment

import com.stepstone.base.domain.model.SCAutoCompleteType
import app.model.AutoSuggestModel

interface AutoCompleteFragmentFactory {
    fun createAutoCompleteFragment(
        type: SCAutoCompleteType,
        initialInput: AutoSuggestModel,
        searchQuery: String,
        showAIBar: Boolean,
        showFilters: Boolean,
        showOtherResults: Boolean = true
    ): SCFragment
}
