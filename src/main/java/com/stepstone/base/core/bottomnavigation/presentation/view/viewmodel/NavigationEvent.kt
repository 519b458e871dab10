/*
 * Describes the navigation requests a screen can raise: no navigation, either autocomplete screen
 * carrying the current search criteria, or the filters screen with its current selection.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel

import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.domain.model.SearchCriteriaModel

interface NavigationEvent {
    object NavigationEventNone : NavigationEvent

    data class OpenAutocompleteWhat(val searchCriteriaModel: SearchCriteriaModel) : NavigationEvent

    data class OpenAutocompleteWhere(val searchCriteriaModel: SearchCriteriaModel) : NavigationEvent

    /**
     * selectedFilters maps each filter section to its chosen items and may be null.
     */
    data class OpenFilters(
            val searchCriteriaModel: SearchCriteriaModel,
            val selectedFilters: HashMap<FilterSection, ArrayList<FilterItem>>?
    ) : NavigationEvent
}
