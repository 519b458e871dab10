/*
 * Builds Tealium tracking events for the apply flow and dispatches them. Each public method adds
 * the shared apply parameters to a base view or link event. It then dispatches the event on the
 * primaryAction dispatcher inside NonCancellable, so tracking still finishes if the calling
 * coroutine is cancelled.
 */
package com.stepstone.apply.usecase

import app.screen.ScreenComponents
import app.tracking6.EventDispatcher
import app.tracking6.TrackingProvider
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import javax.inject.Inject
import tealium3.TealiumEvent
import tealium3.viewEvent
import tealium3.linkEvent
import tealium3.withCampaignId
import tealium3.withData
import tealium3.withDataIfNotNull
import tealium3.withEncodedEventName

class ApplyFlowTrackingUseCase @Inject constructor(
    private val trackingEnvironment: EventDispatcher,
    private val appCoroutineDispatchers: ScreenComponents
) {
    /**
     * Adds the fields shared by both apply events. A null listingValue is sent as 0.0, while a
     * null applyFormType is left out.
     */
    private fun applyTrackingParams(event: TealiumEvent, applyFormType: String?, jobId: String, listingValue: Double?): TealiumEvent {
        return event
            .withData("jobId", jobId)
            .withData("listingValuePredictionCoreModified", listingValue ?: 0.0)
            .withDataIfNotNull("applyFormType", applyFormType)
            .withData("pageHierarchyLevel1", "candidate")
    }

    /**
     * Sends applicationConfirmed as a page view to adobe and adjust. On top of the shared fields
     * it adds campaignId, and applicationId when that is present.
     */
    suspend fun trackApplyConfirmed(applyFormType: String?, jobId: String, listingValue: Double?, campaignId: String? = null, applicationId: String?) {
        withContext(NonCancellable + appCoroutineDispatchers.primaryAction) {
            val event = applyTrackingParams(
                    viewEvent(
                        pageName = "applicationConfirmation",
                        supportedTrackers = setOf(TrackingProvider.adobe, TrackingProvider.adjust)
                    ).withEncodedEventName("applicationConfirmed"), applyFormType, jobId, listingValue
            )
            trackingEnvironment.dispatch(
                event
                    .withCampaignId(campaignId)
                    .withDataIfNotNull("applicationId", applicationId)
            )
        }
    }

    /**
     * Sends applicationSend as a link event to adobe, adjust and ssa, with only the shared fields.
     */
    suspend fun trackApplySend(applyFormType: String?, jobId: String, listingValue: Double?) {
        withContext(NonCancellable + appCoroutineDispatchers.primaryAction) {
            val event =
                applyTrackingParams(
                        linkEvent(
                            linkName = "ApplicationSent",
                            supportedTrackers = setOf(TrackingProvider.adobe, TrackingProvider.adjust, TrackingProvider.ssa)
                        ).withEncodedEventName("applicationSend"), applyFormType, jobId, listingValue
                )
            trackingEnvironment.dispatch(event)
        }
    }
}
