/*
 * Keeps the apply screen's state: the job ID given to startTracking, whether the flow has
 * finished, and one-shot screen actions for the activity. Tracking the apply click runs in a scope
 * that outlives the view model. Status updates go through
 * UpdateListingHarmonisedApplyStatusUseCase as PENDING on a dismissal before success, or as
 * FINISHED on success.
 */
package com.stepstone.base.core.singlelisting.harmonisedapply

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import background.FeatureResolver
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.search.jobad.jobad.usecase.ApplyStartTrackingUseCase
import app.experiments.FeatureFlag
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import app.livedata.SingleEventLiveData
import app.model.ApplyStatusModel
import app.screen.ScreenComponents

internal class HarmonisedApplyViewModel @Inject constructor(
    private val updateApplyStatusUseCase: UpdateListingHarmonisedApplyStatusUseCase,
    private val featureResolver: FeatureResolver,
    private val dateProvider: SCDateProvider,
    private val applyStartTrackingUseCase: ApplyStartTrackingUseCase,
    appCoroutineDispatchers: ScreenComponents,
) : ViewModel() {

    private var applyFinished = false
    /**
     * Null until startTracking runs; until then, status models are built with a null ID.
     */
    private var applyId: String? = null

    // Not cancelled together with the view model, so started tracking can complete
    private val scope by lazy { viewModelScope + appCoroutineDispatchers.primaryAction + NonCancellable }

    sealed class ScreenAction {
        object Finished : ScreenAction()
        object Error : ScreenAction()
    }

    fun startTracking(jobId: String, listingPerformance: String?, applicationType: String?) {
        this.applyId = jobId
        scope.trackAfoEvent(jobId, listingPerformance, applicationType)
    }

    val screenActions = SingleEventLiveData<ScreenAction>()

    val isLoadingMessageEnabled: Boolean by lazy { computeLoadingMessageEnabled() }

    /**
     * Once onApplySucceeded has run, a dismissal sends no PENDING status; Finished is posted
     * either way.
     */
    fun onApplyFlowDismissed() {
        if (!applyFinished) {
            sendPendingStatus()
        }
        viewModelScope.launch {
            screenActions.postValue(ScreenAction.Finished)
        }
    }

    fun onApplySucceeded() {
        applyFinished = true
        sendFinishedStatus()
    }

    private fun sendPendingStatus() {
        val applyStatusModel = ApplyStatusModel(applyId, null, "PENDING")
        updateApplyStatusUseCase.execute(params = applyStatusModel)
    }

    /**
     * The time field is the date provider's current milliseconds as a decimal string, so 1500
     * becomes "1500"; the pending status sends null instead.
     */
    private fun sendFinishedStatus() {
        val applyStatusModel = ApplyStatusModel(
            applyId,
            dateProvider.currentTimeMillis().toString(),
            "FINISHED"
        )
        updateApplyStatusUseCase.execute(params = applyStatusModel)
    }

    private fun computeLoadingMessageEnabled() =
        featureResolver.isEnabled(FeatureFlag.APPLY_ENABLE_LOADING_MESSAGE)

    private fun CoroutineScope.trackAfoEvent(applyId: String, listingPerformance: String?, applicationType: String?) = launch {
        // listingPerformance is parsed leniently: "3.5" becomes 3.5, while a null or non-numeric
        // value becomes null.
        applyStartTrackingUseCase.trackApplyClick(
            applicationType, applyId, listingPerformance?.toDoubleOrNull(), null, null, null
        )
    }
}
