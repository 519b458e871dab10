/*
 * Turns the criteria validator's result into a Boolean: Valid gives true and Invalid gives false.
 * A null alert passes null criteria to validate, and its answer decides the result.
 */
package com.stepstone.feature.alerts.domain.interactor

import com.stepstone.base.domain.model.SCAlertModel
import javax.inject.Inject
import usecase.SyncUseCase

class ValidateCriteriaForAlertUseCase @Inject constructor(
        private val interactor: CriteriaValidationInteractor) : SyncUseCase<Boolean, SCAlertModel?> {

    override fun execute(params: SCAlertModel?): Boolean {
        // The when lists both results with no else branch, so adding a result to ValidationResult
        // stops this from compiling until it is handled.
        return when (interactor.validate(params?.searchCriteriaModel)) {
            CriteriaValidationInteractor.ValidationResult.Invalid -> false
            CriteriaValidationInteractor.ValidationResult.Valid -> true
        }
    }

}
