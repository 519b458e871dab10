/*
 * Checks an alert's criteria before passing it to the update use case, inside the threading
 * supplied by the base use case. A null alert, or one whose criteria fail validation, gets an
 * error result built by b_2.s with an IllegalArgumentException, and no update is attempted.
 */
package com.stepstone.feature.alerts.domain.interactor

import alerts.UpdateAlertUseCase
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import oy.b_2
import toothpick.InjectConstructor
import usecase.BaseUseCase

@InjectConstructor
class UpdateAlertWithValidationUseCase(
    private val updateAlertUseCase: UpdateAlertUseCase,
    private val validationInteractor: CriteriaValidationInteractor,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : BaseUseCase<SCAlertModel>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: SCAlertModel?): b_2 {
        return when {
            // Null is checked first, so isValid never sees a null alert.
            params == null -> b_2.s(IllegalArgumentException("param must not be null"))
            isValid(params) -> updateAlertUseCase.updateAlert(params)
            else -> b_2.s(IllegalArgumentException("Alert has invalid parameter(s)!"))
        }
    }

    /**
     * Only the Valid result counts. Any other Result from the validator rejects the alert.
     */
    private fun isValid(params: SCAlertModel) =
        validationInteractor.validate(params.criteria) == CriteriaValidationInteractor.Result.Valid

}
