/*
 * Sends analytics events for the apply flow of a job ad through an EventDispatcher. A tap on apply
 * becomes one link event. The start of an application becomes one view event whose page name and
 * event names depend on whether the lowercased form type is in ExternalApplyFormTypes.applyTypes.
 * Every dispatch runs on the primaryAction context under NonCancellable, so it still runs if the
 * caller's scope ends. All three events get their job data from addEventFields, so they share the
 * same keys and null rules.
 */
package com.stepstone.search.jobad.jobad.usecase

import app.screen.ScreenComponents
import app.tracking6.EventDispatcher
import app.tracking6.TrackingProvider
import applyform.ExternalApplyFormTypes
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import tealium3.TealiumEvent
import tealium3.linkEvent
import tealium3.viewEvent
import tealium3.withCampaignId
import tealium3.withComponentId
import tealium3.withData
import tealium3.withDataIfNotNull
import tealium3.withEncodedEventName
import tealium3.withEventNames

/**
 * trackingEnvironment receives each built event; appCoroutineDispatchers only supplies the
 * primaryAction context.
 */
class ApplyStartTrackingUseCase @Inject constructor(
    private val trackingEnvironment: EventDispatcher,
    private val appCoroutineDispatchers: ScreenComponents,
) {

    /**
     * Tracks a tap on the apply button with a link event for the adobe and ssa trackers only;
     * campaignId defaults to null and is handed to withCampaignId as it stands.
     */
    suspend fun trackApplyClick(
        applyFormType: String?,
        jobId: String?,
        listingValue: Double?,
        jobLocation: String?,
        jobTitle: String?,
        companyId: Int?,
        campaignId: String? = null,
    ) {
        // Tracking is not cancelled together with the caller
        withContext(NonCancellable + appCoroutineDispatchers.primaryAction) {
            val event = buildApplyClickEvent(
                applyFormType = applyFormType,
                jobId = jobId,
                listingValue = listingValue,
                jobLocation = jobLocation,
                jobTitle = jobTitle,
                companyId = companyId,
                campaignId = campaignId,
            )
            this@ApplyStartTrackingUseCase.trackingEnvironment.dispatch(event)
        }
    }

    /**
     * Chooses which start event to send from the form type; it switches no context itself, since
     * both private branches do that.
     */
    suspend fun trackApplicationStart(
        applyFormType: String?,
        jobId: String?,
        listingValue: Double?,
        jobLocation: String?,
        jobTitle: String?,
        companyId: Int?,
        campaignId: String? = null,
    ) {
        // Only the comparison uses the lowercased value, so a type written in capitals picks the
        // same branch, while the event still records applyFormType as passed. A null type makes
        // the subject null and is checked against applyTypes like any other value.
        when (applyFormType?.lowercase()) {
            in ExternalApplyFormTypes.applyTypes -> trackStartApplicationExternal(
                applyFormType = applyFormType,
                jobId = jobId,
                listingValue = listingValue,
                jobLocation = jobLocation,
                jobTitle = jobTitle,
                companyId = companyId,
                campaignId = campaignId,
            )
            else -> trackApplyOtherFormOpen(
                applyFormType = applyFormType,
                jobId = jobId,
                listingValue = listingValue,
                jobLocation = jobLocation,
                jobTitle = jobTitle,
                companyId = companyId,
                campaignId = campaignId,
            )
        }
    }

    /**
     * Start event for forms handled in the app's web view: page webViewApply, the single encoded
     * event name applicationStart, sent to adobe, adjust, ssa and firebase.
     */
    private suspend fun trackApplyOtherFormOpen(
        applyFormType: String?,
        jobId: String?,
        listingValue: Double?,
        jobLocation: String?,
        jobTitle: String?,
        companyId: Int?,
        campaignId: String?
    ) {
        withContext(NonCancellable + appCoroutineDispatchers.primaryAction) {
            val event = viewEvent(
                pageName = "webViewApply",
                supportedTrackers = setOf(
                    TrackingProvider.adobe,
                    TrackingProvider.adjust,
                    TrackingProvider.ssa,
                    TrackingProvider.firebase
                )
            )
                .withEncodedEventName("applicationStart")
                .buildEvent(
                    applyFormType = applyFormType,
                    jobId = jobId,
                    listingValue = listingValue,
                    jobLocation = jobLocation,
                    jobTitle = jobTitle,
                    companyId = companyId,
                    campaignId = campaignId,
                )

            trackingEnvironment.dispatch(event)
        }
    }

    /**
     * Start event for external forms: page applyExternalRedirect, sent to the same four trackers
     * but naming both applicationStart and applicationSend in one event, where the web view path
     * names only the start.
     */
    private suspend fun trackStartApplicationExternal(
        applyFormType: String?,
        jobId: String?,
        listingValue: Double?,
        jobLocation: String?,
        jobTitle: String?,
        companyId: Int?,
        campaignId: String?
    ) {
        withContext(NonCancellable + appCoroutineDispatchers.primaryAction) {
            val event = viewEvent(
                pageName = "applyExternalRedirect",
                supportedTrackers = setOf(
                    TrackingProvider.adobe,
                    TrackingProvider.adjust,
                    TrackingProvider.ssa,
                    TrackingProvider.firebase
                )
            )
                .withEventNames(listOf("applicationStart", "applicationSend"))
                .buildEvent(
                    applyFormType = applyFormType,
                    jobId = jobId,
                    listingValue = listingValue,
                    jobLocation = jobLocation,
                    jobTitle = jobTitle,
                    companyId = companyId,
                    campaignId = campaignId,
                )
            trackingEnvironment.dispatch(event)
        }
    }

    /**
     * Builds the click event with component id applyButton and the fixed pageName webViewApply.
     * Its two event names record both the button click and the apply intention.
     */
    private fun buildApplyClickEvent(
        applyFormType: String?,
        jobId: String?,
        listingValue: Double?,
        jobLocation: String?,
        jobTitle: String?,
        companyId: Int?,
        campaignId: String?
    ) = linkEvent(
        linkName = "buttonClick",
        supportedTrackers = setOf(
            TrackingProvider.adobe,
            TrackingProvider.ssa
        )
    )
        .withComponentId("applyButton")
        .withData("pageName", "webViewApply")
        .withEventNames(listOf("applyStstbuttonClick", "applyIntention"))
        .withCampaignId(campaignId)
        .addEventFields(
            applyFormType = applyFormType,
            jobId = jobId,
            listingValue = listingValue,
            jobLocation = jobLocation,
            jobTitle = jobTitle,
            companyId = companyId,
        )

    /**
     * Shared by both start paths: adds the job fields first and the campaign id after, so start
     * events carry the same job keys as the click event.
     */
    private fun TealiumEvent.buildEvent(
        applyFormType: String?,
        jobId: String?,
        listingValue: Double?,
        jobLocation: String?,
        jobTitle: String?,
        companyId: Int?,
        campaignId: String?,
    ): TealiumEvent {
        val event = this.addEventFields(
            applyFormType = applyFormType,
            jobId = jobId,
            listingValue = listingValue,
            jobLocation = jobLocation,
            jobTitle = jobTitle,
            companyId = companyId
        ).withCampaignId(campaignId)
        return event
    }

    /**
     * Writes the job data under fixed keys. jobId is always written, as an empty string when null.
     * The listing value is always written, as 0.0 when null. pageHierarchyLevel1 is always
     * candidate. companyId, jobLocation, jobTitle and applyFormType go through withDataIfNotNull.
     */
    private fun TealiumEvent.addEventFields(
        applyFormType: String?,
        jobId: String?,
        listingValue: Double?,
        jobLocation: String?,
        jobTitle: String?,
        companyId: Int?,
    ): TealiumEvent {
        // Example: jobId null, listingValue null and companyId 7 give jobId set to an empty
        // string, listingValuePredictionCoreModified set to 0.0, and companyId 7 passed to
        // withDataIfNotNull.
        return this.withData("jobId", jobId.orEmpty())
            .withDataIfNotNull("companyId", companyId)
            .withDataIfNotNull("jobLocation", jobLocation)
            .withDataIfNotNull("jobTitle", jobTitle)
            .withData("listingValuePredictionCoreModified", listingValue ?: 0.0)
            .withDataIfNotNull("applyFormType",applyFormType)
            .withData("pageHierarchyLevel1", "candidate")
    }
}
