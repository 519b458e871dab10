/*
 * Turns the raw choices carried in Params into a Completable that creates a job alert. Params
 * derives an SCAlertModel and an EmailSetting from its fields. buildUseCaseCompletable rejects
 * null params and criteria that ValidateCriteriaForAlertUseCase refuses, then defers the work to
 * launchCreateAlert. That method asks AlertModelFactory for the final model and passes it to
 * CreateJobAlertsUseCase inside runBlocking, which bridges the suspend call into Rx.
 */
package com.stepstone.feature.alerts.domain.interactor

import com.stepstone.base.db.model.AlertFrequency
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.presentation.alerts.AlertModelFactory
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.alerts.domain.CreateJobAlertsUseCase
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import app.model.toAlertSource
import app.settings.email.EmailSetting
import app.tracking5.ApplySource
import usecase.BaseCompletableUseCase

class CreateNewAlertUseCase @Inject constructor(
    private val createJobAlertsUseCase: CreateJobAlertsUseCase,
    private val validateCriteriaForAlertUseCase: ValidateCriteriaForAlertUseCase,
    private val alertModelFactory: AlertModelFactory,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager
) : BaseCompletableUseCase<CreateNewAlertUseCase.Params>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    /**
     * Both checks run while the Completable is being built. An invalid request becomes an error
     * Completable carrying an IllegalArgumentException, and CreateJobAlertsUseCase is never
     * called.
     */
    override fun buildUseCaseCompletable(params: Params?): Completable {
        if (params == null) {
            return Completable.error(IllegalArgumentException("params must be not-null"))
        }
        if (!validateCriteriaForAlertUseCase.execute(params.alertModel)) {
            return Completable.error(IllegalArgumentException("Criteria isn't valid"))
        }

        // fromAction waits until subscription before starting the creation, and any exception
        // thrown inside becomes an error of the Completable.
        return Completable.fromAction {
            launchCreateAlert(params)
        }
    }

    // Blocks the subscribing thread until the alerts have been created.
    private fun launchCreateAlert(params: Params) {
        runBlocking {
            // The email alert flag is fixed to false. frequencyChecked drives both the push
            // sending flag and the push notification value on the model.
            createJobAlertsUseCase(
                searchId = params.entrySource,
                model = alertModelFactory.createAlertModel(
                    criteria = params.alertModel,
                    emailSetting = params.emailSettings,
                    jobAgentSource = params.jobAgentSource,
                    pushNotificationValue = params.frequencyChecked,
                    pushNotificationFrequency = params.frequency
                ),
                shouldSendJobAlert = false,
                shouldSendPushAlert = params.frequencyChecked
            )
        }
    }

    data class Params(
        val entrySource: String,
        val frequencyChecked: Boolean,
        private val emailChecked: Boolean,
        val jobAgentSource: ApplySource,
        val frequency: AlertFrequency,
        private val searchCriteria: SearchCriteriaModel,
        private val email: String
    ) {
        /**
         * Built once when Params is constructed, from the private searchCriteria. The alert always
         * starts active, and its source is mapped from jobAgentSource.
         */
        val alertModel: SCAlertModel = SCAlertModel(
            searchCriteriaModel = searchCriteria,
            frequency = frequency,
            isActive = true,
            source = jobAgentSource.toAlertSource()
        )
        /**
         * Pairs the private email with emailChecked, so callers reach the email preferences only
         * through this property.
         */
        val emailSettings: EmailSetting = EmailSetting(email, emailChecked)
    }
}
