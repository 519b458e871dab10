/*
 * Sealed set of user actions on the search alert screen: confirm, dismiss, or open the what/where
 * autocomplete or the filters. Each open action carries the current search criteria.
 */
package com.stepstone.feature.alerts.screen.create

import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.domain.model.SearchCriteriaModel
import java.util.HashMap

sealed interface SearchAlertAction {

    object ConfirmAction : SearchAlertAction

    object DismissAction : SearchAlertAction

    data class OpenAutocompleteWhat(val searchCriteriaModel: SearchCriteriaModel) : SearchAlertAction

    data class OpenAutocompleteWhere(val searchCriteriaModel: SearchCriteriaModel) : SearchAlertAction

    /**
     * The filter map is nullable, so receivers must handle an action that carries no filter
     * selection.
     */
    data class OpenFilters(val searchCriteriaModel: SearchCriteriaModel, val filters: HashMap<FilterSection, ArrayList<FilterItem>>?) : SearchAlertAction
}
