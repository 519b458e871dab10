/*
 * Sends members-area analytics events through the EventDispatcher, with every event limited to the
 * adobe provider. trackMembersAreaVisible dispatches a view event and then keeps a
 * CompletableDeferred open for one second. Each link-event method awaits that deferred first, so
 * component, job card, save and unsave events requested during the window are dispatched after the
 * view event. The link events take their component id from the MembersAreaSection's manager name,
 * and the job card events also carry the job id and a source string.
 */
package com.stepstone.feature.myjobs.domain.interactor

import app.tracking6.EventDispatcher
import app.tracking6.TrackingProvider
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import bratara.navigation.MembersAreaSection
import bratara.navigation.addMembersAreaContext
import bratara.navigation.getManagerName
import tealium3.linkEvent
import tealium3.viewEvent
import tealium3.withComponentId
import tealium3.withData
import tealium3.withDatalayerUpdate
import tealium3.withElementAction
import tealium3.withEventName
import tealium3.withState
import javax.inject.Inject

class MembersAreaTrackingUseCase @Inject constructor(
    private val trackingEnvironment: EventDispatcher
) {
    // Set while the members area view event is settling; other events wait for it
    private var visibleJob: CompletableDeferred<Unit>? = null
    /**
     * Each event built here names only this provider as its supported tracker.
     */
    private val trackingProviders = setOf(TrackingProvider.adobe)

    suspend fun trackComponentPageView(count: Long, sourceContext: MembersAreaSection) {
        // Suspends while a members area view event is inside its one-second window, so this event
        // is dispatched after it; returns at once when none is pending.
        visibleJob?.await()
        val componentName: String = sourceContext.getManagerName()
        // A count of exactly zero gives state "empty"; any other count, including a negative one,
        // gives "withJobs".
        trackingEnvironment.dispatch(
            linkEvent("componentVisible", supportedTrackers = trackingProviders)
                .addMembersAreaContext()
                .withComponentId(componentName)
                .withState(if (count == 0L) "empty" else "withJobs")
                .withElementAction("component", "visible", "noValue")
                .withEventName("[noValue]")
        )
    }

    /**
     * Sends a job card link click carrying the job id. The state is always "withJobs" here,
     * because there is no count to check.
     */
    suspend fun trackJobLinkClick(
        jobPosition: Int,
        jobId: String,
        sourceContext: MembersAreaSection
    ) {
        visibleJob?.await()
        val jobIdentity: String = sourceContext.getManagerName()
        // The position goes out as its decimal string. The source string embeds the manager name,
        // e.g. name "x" gives "brataRa_x_jobcardLink".
        trackingEnvironment.dispatch(
            linkEvent("jobcardLinkClick", supportedTrackers = trackingProviders)
                .addMembersAreaContext()
                .withComponentId(jobIdentity)
                .withState("withJobs")
                .withElementAction("jobcardLink", "click", "$jobPosition")
                .withEventName("[noValue]")
                .withData("componentActionedJobId", jobId)
                .withData("jobAdSource", "brataRa_${jobIdentity}_jobcardLink")
        )
    }

    /**
     * The new deferred is stored before the dispatch, so any link event that starts after this
     * point waits for the whole window.
     */
    suspend fun trackMembersAreaVisible() {
        val job = CompletableDeferred<Unit>()
        visibleJob = job
        try {
            trackingEnvironment.dispatch(
                viewEvent("brataRa", supportedTrackers = trackingProviders)
                    .withDatalayerUpdate(true)
                    .addMembersAreaContext()
            )
            // Keeps the window open after the dispatch. For example, a job click that arrives 300
            // ms after dispatch waits about 700 ms more.
            delay(1000)
        } finally {
            // Runs even on cancellation or a failed dispatch, so events that are waiting are
            // released and do not stay suspended.
            job.complete(Unit)
            // The identity check matters when a later trackMembersAreaVisible call has already
            // replaced the field. In that case the newer deferred stays, and its waiters keep
            // waiting for their own window.
            if (visibleJob === job) visibleJob = null // Clean up
        }
    }

    /**
     * Works like the link click, but with event name "[saveClick]" and the source under
     * "jobSaveSource". For example, name "x" gives "brataRa_x_jobcardSave".
     */
    suspend fun trackSaveJobClick(
        jobPosition: Int,
        jobId: String,
        sourceContext: MembersAreaSection
    ) {
        visibleJob?.await()
        val jobIdentity = sourceContext.getManagerName()
        trackingEnvironment.dispatch(
            linkEvent("jobcardSaveClick", supportedTrackers = trackingProviders)
                .addMembersAreaContext()
                .withComponentId(jobIdentity)
                .withState("withJobs")
                .withElementAction("jobcardSave", "click", "$jobPosition")
                .withEventName("[saveClick]")
                .withData("componentActionedJobId", jobId)
                .withData("jobSaveSource", "brataRa_${jobIdentity}_jobcardSave")
        )
    }

    /**
     * Mirrors the save click with "jobcardUnsave" and "[unsaveClick]". It writes the same
     * "jobSaveSource" key, so the key alone does not tell save and unsave apart.
     */
    suspend fun trackUnSaveJobClick(
        jobPosition: Int,
        jobId: String,
        sourceContext: MembersAreaSection
    ) {
        visibleJob?.await()
        val jobIdentity = sourceContext.getManagerName()
        trackingEnvironment.dispatch(
            linkEvent("jobcardUnsaveClick", supportedTrackers = trackingProviders)
                .addMembersAreaContext()
                .withComponentId(jobIdentity)
                .withState("withJobs")
                .withElementAction("jobcardUnsave", "click", "$jobPosition")
                .withEventName("[unsaveClick]")
                .withData("componentActionedJobId", jobId)
                .withData("jobSaveSource", "brataRa_${jobIdentity}_jobcardUnsave")
        )
    }
}
