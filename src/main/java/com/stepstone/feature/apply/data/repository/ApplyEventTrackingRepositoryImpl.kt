/*
 * Turns apply-flow user actions into analytics events and hands each one to the tracker manager.
 * Most methods ask the event factory for a dedicated event built from their arguments. The rest go
 * through trackEvent, which sends a named event with optional criteria. No state is kept between
 * calls, so the methods can be called in any order.
 */
package com.stepstone.feature.apply.data.repository

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.apply.util.analytics.command.event.SCApplyEventFactory
import app.model.ListingModel
import np.ApplyEventTrackingRepository
import toothpick.InjectConstructor

@InjectConstructor
class ApplyEventTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val applyEventFactory: SCApplyEventFactory
) : ApplyEventTrackingRepository {

    /**
     * Criteria default to an empty map, so named events such as Profile Edit Click and Other
     * Documents Section Click carry no extra key-value data.
     */
    private fun trackEvent(name: String, criteria: Map<String, String> = mutableMapOf()) {
        trackerManager.track(applyEventFactory.createNamedTrackEvent(name, criteria))
    }

    override fun trackFileType(fileType: String) {
        trackerManager.track(applyEventFactory.createFileTypeEvent(fileType))
    }

    override fun trackProfileEditClick() = trackEvent("Profile Edit Click")

    override fun trackApplyAction() {
        trackerManager.track(applyEventFactory.createPlainEvent())
    }

    /**
     * Both failure events carry the same criterion, job.applyfailure set to "1", and differ only
     * in their event name.
     */
    override fun trackApplyFailure() = trackEvent("Apply Failure", mapOf("job.applyfailure" to "1"))

    override fun trackApplyFailureAlreadyApplied() =
        trackEvent("Apply Failure Already Applied", mapOf("job.applyfailure" to "1"))

    override fun trackListingShared(listing: ListingModel) {
        trackerManager.track(applyEventFactory.createAdjustListingEvent(listing))
    }

    override fun trackListingReported(listing: ListingModel) {
        trackerManager.track(applyEventFactory.createSerializedListingEvent(listing))
    }

    override fun trackListingSaved(listing: ListingModel) {
        trackerManager.track(applyEventFactory.createListingResolvedEvent(listing))
    }

    override fun trackApplyStarted() {
        trackerManager.track(applyEventFactory.createSimpleEvent())
    }

    override fun trackExternalApplyBrowserClick() = trackEvent("External Apply Open in Browser Click")

    /**
     * The position is forwarded unchanged with the listing; no range check is made here.
     */
    override fun trackListingPosition(listing: ListingModel, listingPosition: Int) {
        trackerManager.track(applyEventFactory.createApplyOpenEvent(listing, listingPosition))
    }

    override fun trackListingViewed(listing: ListingModel) {
        trackerManager.track(applyEventFactory.createListingTrackingEvent(listing))
    }

    /**
     * Caller-supplied key-value pairs go to the factory as they are, with no filtering or merging
     * here.
     */
    override fun trackCustomData(trackData: Map<String, String>) {
        trackerManager.track(applyEventFactory.createTrackDataEvent(trackData))
    }

    override fun trackOtherDocumentsClick() = trackEvent("Other Documents Section Click")

}
