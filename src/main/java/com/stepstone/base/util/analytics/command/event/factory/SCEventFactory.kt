/*
 * Builds tracking event objects on demand by passing the injected Application, together with
 * whichever of the country hints, serialized-events helper and preferences repository each event
 * needs, into that event's constructor. Every method is a single expression that returns a new
 * event. The factory holds no state of its own, so calls can come in any order. Each event type
 * receives only the dependencies listed in its method.
 */
package com.stepstone.base.util.analytics.command.event.factory

import android.app.Application
import android.net.Uri
import app.repository.PreferencesRepository
import app.tracking.events.AdjustDeeplinkUriEvent
import app.tracking.events.AdjustFallbackDeeplinkEvent
import app.tracking.events.AdjustStoredDeeplinkEvent
import app.tracking.events.InAppRatingResultEvent
import app.tracking.events.JobSavedEvent
import app.tracking.events.JobUnsavedEvent
import app.tracking.events.ListingsViewedEvent
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import country.CountryHints
import javax.inject.Inject
import javax.inject.Singleton
import tracking.SearchSource
import tracking.SearchAndListingTrackingInfo

/**
 * A singleton, so every caller shares the same four dependencies.
 */
@Singleton class SCEventFactory @Inject constructor(private val application: Application,
                                                    private val adjustEventValuesProvider: CountryHints,
                                                    private val serializedEventsHelper: SCSerializedEventsHelper,
                                                    private val preferencesRepository: PreferencesRepository) {

    /**
     * The caller's Uri is passed through unchanged, next to the country hints.
     */
    fun createDeepLinkEvent(deepLinkUri: Uri) =
        AdjustDeeplinkUriEvent(
            application,
            deepLinkUri,
            adjustEventValuesProvider
        )


    /**
     * The flag is the only caller input, and no other dependency is passed.
     */
    fun createToggleEvent(enabled: Boolean) = InAppRatingResultEvent(application, enabled)


    /**
     * The caller supplies nothing; the event gets the preferences repository and country hints as
     * its sources.
     */
    fun createSessionEvent() =
        AdjustStoredDeeplinkEvent(
            application,
            preferencesRepository,
            adjustEventValuesProvider
        )

    /**
     * This is the only factory that passes the serialized-events helper; every nullable argument
     * reaches JobSavedEvent as it is.
     */
    fun createJobAdEvent(jobAdId: String,
                         country: String?,
                         category: String?,
                         companyId: Long?,
                         sector: String?,
                         source: SearchSource,
                         trackingInfo: SearchAndListingTrackingInfo?,
                         value: Double?) =
        JobSavedEvent(
            application,
            adjustEventValuesProvider,
            serializedEventsHelper,
            jobAdId,
            country,
            category,
            companyId,
            sector,
            source,
            trackingInfo,
            value
        )
    /**
     * Unlike createJobAdEvent, this gets neither the country hints nor the helper.
     */
    fun createJobAdDetailEvent(jobAdId: String, trackingInfo: SearchAndListingTrackingInfo?, source: SearchSource) =
        JobUnsavedEvent(application, jobAdId, trackingInfo, source)

    /**
     * The array is handed over as is, with no filtering for empty or duplicate ids.
     */
    fun createListingsEvent(listingIds: Array<String>) =
        ListingsViewedEvent(application, listingIds)

    /**
     * It takes the same three dependencies as createSessionEvent but builds
     * AdjustFallbackDeeplinkEvent.
     */
    fun createPreferencesEvent() =
        AdjustFallbackDeeplinkEvent(
            application,
            preferencesRepository,
            adjustEventValuesProvider
        )
}
