/*
 * Sends analytics events for a job ad screen: one page view, plus a save or unsave click from the
 * ad header. Each public suspend method builds an event with the tracking DSL and adds the shared
 * page parameters and the listing data through two private extensions. It then hands the event to
 * the tracking environment, running on the background dispatcher in a NonCancellable context. Each
 * event names its own set of trackers; for example, the unsave click goes only to Adobe.
 */
package com.stepstone.base.core.singlelisting.domain.interactor

import analytics.Tracker
import analytics.TrackingEnvironment

import dispatcher.DispatcherProvider

import event.TrackingEvent

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

import app.model.ListingModel

import toothpick.InjectConstructor

import tracking.actionEvent
import tracking.markAsSave
import tracking.pageViewEvent
import tracking.withEvents
import tracking.withInteraction
import tracking.withLabel
import tracking.withListingData
import tracking.withPageAction
import tracking.withPageElement
import tracking.withParam
import tracking.withViewName

@InjectConstructor
internal class ListingTrackingUseCase(
    private val trackingEnvironment: TrackingEnvironment,
    private val dispatchers: DispatcherProvider
) {
    /**
     * action becomes the event's page action, and inputMethod is passed through as the entry
     * source of the listing data.
     */
    suspend fun trackJobAdPageView(
        listingData: ListingModel,
        action: String,
        inputMethod: String
    ) {
        // Tracking is finished even if the caller gets cancelled
        withContext(NonCancellable + dispatchers.background()) {
            // The page view goes to four trackers. Page params are added after the view name and
            // action and before the listing data.
            pageViewEvent("jobAd", trackers = setOf(Tracker.adobe, Tracker.ssa, Tracker.firebase, Tracker.adjust))
                .withViewName("jobDetailView")
                .withPageAction(action)
                .addPageParams()
                .buildListingEventFor(listingData, inputMethod)
                .let { e -> trackingEnvironment.track(e) }
        }
    }

    suspend fun trackSaveJobAdFromHeader(listingModel: ListingModel, inputMethod: String) {
        withContext(NonCancellable + dispatchers.background()) {
            // The save click goes to three trackers. After the listing data is attached, the event
            // is also passed through markAsSave.
            actionEvent("jobSaveClick", trackers = setOf(Tracker.adobe, Tracker.ssa, Tracker.adjust))
                .addPageParams()
                .withPageElement("jobAdHeader")
                .withEvents(listOf("saveClick"))
                .withLabel("noValue")
                .withInteraction("jobSave", "click", "noValue")
                .withParam("jobId", listingModel.jobId)
                .buildListingEventFor(listingModel, inputMethod)
                .markAsSave()
                .let { e -> trackingEnvironment.track(e) }
        }
    }

    suspend fun trackUnSaveJobAdFromHeader(listingModel: ListingModel, inputMethod: String) {
        withContext(NonCancellable + dispatchers.background()) {
            // Built like the save event, but sent only to Adobe and without markAsSave.
            actionEvent("jobUnsaveClick", trackers = setOf(Tracker.adobe))
                .addPageParams()
                .withPageElement("jobAdHeader")
                .withEvents(listOf("unsaveClick"))
                .withLabel("noValue")
                .withInteraction("jobUnsave", "click", "noValue")
                .withParam("jobId", listingModel.jobId)
                .buildListingEventFor(listingModel, inputMethod)
                .let { e -> trackingEnvironment.track(e) }
        }
    }

    /**
     * A null job title, location list or category name becomes an empty value, while jobId,
     * employerId and jobType are passed unchanged.
     */
    private fun TrackingEvent.buildListingEventFor(listingModel: ListingModel, entrySource: String): TrackingEvent {
        return withListingData(
            listingModel.jobId,
            listingModel.employerId,
            listingModel.jobTitle.orEmpty(),
            listingModel.jobLocations.orEmpty(),
            listingModel.category?.name.orEmpty(),
            listingModel.jobType,
            entrySource
        )
    }

    /**
     * Every event in this class gets these same four page parameters; pageHierarchyLevel2 is
     * always sent as an empty string.
     */
    private fun TrackingEvent.addPageParams(): TrackingEvent {
        return withParam(
            "pageName",
            "jobAd"
        ).withParam(
            "pageType",
            "jobAd-rwd"
        ).withParam(
            "pageHierarchyLevel1",
            "candidate"
        ).withParam(
            "pageHierarchyLevel2",
            ""
        )
    }
}
