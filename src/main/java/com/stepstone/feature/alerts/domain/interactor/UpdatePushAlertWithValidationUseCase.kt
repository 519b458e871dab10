/*
 * Guards alert updates with a criteria check. An alert is handed to the injected AlertUpdater only
 * after CriteriaValidationInteractor reports its search criteria as Valid. Validation runs inside
 * buildUseCaseCompletable, when the Completable is built, not when it is subscribed to. A change
 * in the alert's criteria after building therefore does not alter the outcome.
 */
package com.stepstone.feature.alerts.domain.interactor

import alert.AlertUpdater
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import javax.inject.Inject
import usecase.BaseCompletableUseCase

class UpdatePushAlertWithValidationUseCase @Inject constructor(
        private val updateAlertUseCase: AlertUpdater,
        private val validationInteractor: CriteriaValidationInteractor,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        trackerManager: SCTrackerManager) : BaseCompletableUseCase<SCAlertModel?>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    /**
     * The update runs only for a non-null alert whose criteria validate as Valid. Null and invalid
     * alerts each return Completable.m with their own IllegalArgumentException message and never reach
     * AlertUpdater.
     */
    override fun buildUseCaseCompletable(params: SCAlertModel?): Completable {
        if (params != null) {
            if (isAlertValid(params))
                // Returns whatever AlertUpdater.execute gives back for this alert, with no further
                // wrapping.
                return updateAlertUseCase.execute(params)
        } else {
            return Completable.error(IllegalArgumentException("param must not be null"))
        }

        return Completable.error(IllegalArgumentException("Alert has invalid parameter(s)!"))!!
    }

    private fun isAlertValid(params: SCAlertModel): Boolean {
            // Only the Valid result counts. Every other validation result makes the alert invalid.
            return validationInteractor.validate(params.searchCriteriaModel) == CriteriaValidationInteractor.ValidationResult.Valid
    }

}
