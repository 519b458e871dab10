/*
 * Creates an email job alert, a push alert, or both for a search, each only when its flag is set,
 * and records tracking for each one that succeeds. Both creations run as async children inside a
 * NonCancellable withContext, so they keep running if the caller is cancelled. The email path
 * tracks when createJobAlert returns LoadState.Success. The push path launches its tracking on the
 * application scope from the completion callback.
 */
package com.stepstone.feature.alerts.domain

import com.stepstone.base.core.common.coroutines.scope.ApplicationScope
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.feature.alerts.domain.interactor.push.CreatePushAlertUseCase
import com.stepstone.search.alerts.create.usecase.CreateJobAlertTrackingUseCase
import com.stepstone.search.alerts.create.usecase.CreateJobAlertUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.screen.ScreenComponents
import state.LoadState
import javax.inject.Inject

class CreateJobAlertsUseCase @Inject constructor(
    private val createJobAlertUseCase: CreateJobAlertUseCase,
    private val createPushAlertUseCase: CreatePushAlertUseCase,
    private val createJobAlertTrackingUseCase: CreateJobAlertTrackingUseCase,
    private val dispatchers: ScreenComponents,
    @ApplicationScope private val applicationScope: CoroutineScope
) {
    // Alert creation is not cancelled together with the caller.
    suspend operator fun invoke(
        searchId: String,
        model: SCAlertModel,
        shouldSendJobAlert: Boolean,
        shouldSendPushAlert: Boolean
    ) = withContext(dispatchers.primaryAction + NonCancellable) {
        // Null when no email alert is requested, so listOfNotNull drops it. For example, false for
        // email and true for push awaits only the push deferred.
        val jobAlertDeferred = if (shouldSendJobAlert) {
            async {
                createJobAlertUseCase.createJobAlert(
                    model.searchCriteriaModel.what.description,
                    model.searchCriteriaModel.displayWhere,
                    model.searchCriteriaModel.radius
                ).also {
                    // Tracking uses the created alert's id and runs only on Success, so other
                    // states are returned untracked.
                    if (it is LoadState.Success) {
                        createJobAlertTrackingUseCase.trackEmailAlertCreated(
                            jobAgentSource = searchId,
                            jobAgentId = it.response.id,
                        )
                    }
                }
            }
        } else {
            null
        }
        val pushAlertDeffered = if (shouldSendPushAlert) {
            async {
                // Tracking is tied to onComplete, so it starts only when the push use case reports
                // completion.
                createPushAlertUseCase.execute(model, onComplete = {
                    launchPushTracking(searchId)
                })
            }
        } else {
            null
        }

        // awaitAll waits for both in parallel and fails if either fails. With both flags false,
        // the list is empty and it returns at once.
        listOfNotNull(jobAlertDeferred, pushAlertDeffered)
            .awaitAll()
    }

    private fun launchPushTracking(searchId: String) {
        // NonCancellable replaces the scope's Job, so cancelling applicationScope does not cancel
        // this tracking call.
        applicationScope.launch(dispatchers.primaryAction + NonCancellable) {
            createJobAlertTrackingUseCase.trackPushAlertCreated(
                source = searchId
            )
        }
    }
}
