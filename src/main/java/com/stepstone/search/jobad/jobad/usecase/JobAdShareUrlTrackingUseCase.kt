/*
 * Sends one link event when the share button in the job ad header is tapped, naming both
 * jobAdShare and applyIntention. The caller decides which trackers receive it. Dispatch runs on
 * the primaryAction context under NonCancellable, so it still completes if the calling scope is
 * cancelled.
 */
package com.stepstone.search.jobad.jobad.usecase

import app.screen.ScreenComponents
import app.tracking6.EventDispatcher
import app.tracking6.TrackingProvider
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import tealium3.linkEvent
import tealium3.withComponentId
import tealium3.withEventNames

class JobAdShareUrlTrackingUseCase @Inject constructor(
    private val trackingEnvironment: EventDispatcher,
    private val appCoroutineDispatchers: ScreenComponents
) {

    suspend fun trackShareJobAdUrlClick(trackers: Set<TrackingProvider>) {
        // Tracking is not cancelled together with the caller
        withContext(NonCancellable + appCoroutineDispatchers.primaryAction) {
            // The trackers set is passed through unchanged, so an empty set reaches linkEvent as
            // it stands.
            val event = linkEvent(linkName = "shareButtonClick", supportedTrackers = trackers)
                .withComponentId("JobAdHeader")
                .withEventNames(listOf("jobAdShare", "applyIntention"))

            trackingEnvironment.dispatch(event = event)
        }
    }
}
