/*
 * Sealed outcomes of creating an alert: still loading, failed, or succeeded with the resulting
 * search criteria.
 */
package com.stepstone.feature.alerts.screen.create

import com.stepstone.base.domain.model.SearchCriteriaModel

sealed interface CreateAlertResult {

    object LoadingResult : CreateAlertResult

    object ErrorResult : CreateAlertResult

    data class Success(val criteria: SearchCriteriaModel) : CreateAlertResult
}
