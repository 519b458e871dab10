/*
 * Builds apply-related analytics event objects from a listing, raw track data or nothing at all.
 * It holds only the injected application and helpers, and each method hands a new event just the
 * subset of them that event takes. No calls depend on each other, so the methods may be called in
 * any order and any number of times.
 */
package com.stepstone.feature.apply.util.analytics.command.event

import android.app.Application
import com.stepstone.base.util.analytics.command.event.NamedTrackEvent
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import applyevent.FileTypeEvent
import applyevent.SimpleEvent
import applyevent.TrackDataEvent
import app.model.ListingModel
import adjust.AdjustEventValuesProvider
import toothpick.InjectConstructor
import trackingparams.TrackingParamsProvider
import applylistingevent.ApplyOpenEvent
import applylistingevent.ListingAdjustEvent
import applylistingevent.ListingResolvedEvent
import applylistingevent.ListingSerializedEvent
import applylistingevent.ListingTrackingEvent
import applylistingevent.PlainEvent

/**
 * Toothpick supplies all five constructor arguments; the factory keeps no other state.
 */
@InjectConstructor
class SCApplyEventFactory(
    private val application: Application,
    private val listingTrackingParamsResolver: SCListingTrackingParamsResolver,
    private val serializedEventsHelper: SCSerializedEventsHelper,
    private val adjustEventValuesProvider: AdjustEventValuesProvider,
    private val trackingParamsProvider: TrackingParamsProvider
) {
    /**
     * Pairs the listing with the serialized-events helper and Adjust value provider, so Adjust
     * values can come from the listing.
     */
    fun createAdjustListingEvent(listing: ListingModel) =
        ListingAdjustEvent(application, listing, serializedEventsHelper, adjustEventValuesProvider)

    fun createSerializedListingEvent(listing: ListingModel) =
        ListingSerializedEvent(application, listing, serializedEventsHelper)

    fun createListingTrackingEvent(listing: ListingModel) =
        ListingTrackingEvent(application, listing, listingTrackingParamsResolver)

    /**
     * The only factory method that passes all four helpers, together with the caller's open-type
     * integer, which is forwarded unchecked.
     */
    fun createApplyOpenEvent(listing: ListingModel, applyOpenType: Int) =
        ApplyOpenEvent(
            application,
            listing,
            applyOpenType,
            listingTrackingParamsResolver,
            serializedEventsHelper,
            adjustEventValuesProvider,
            trackingParamsProvider
        )

    /**
     * The map is handed over as given, with no listing or resolver attached.
     */
    fun createTrackDataEvent(trackData: Map<String, String>) =
        TrackDataEvent(application, trackData)

    fun createFileTypeEvent(fileType: String) =
        FileTypeEvent(application, fileType)

    /**
     * Takes a caller-supplied event name, unlike the other methods, whose event type fixes what is
     * tracked.
     */
    fun createNamedTrackEvent(trackName: String, trackData: Map<String, String>) =
        NamedTrackEvent(application, trackName, trackData)

    fun createListingResolvedEvent(listing: ListingModel) =
        ListingResolvedEvent(application, listing, listingTrackingParamsResolver)

    /**
     * Both this and createPlainEvent receive only the application.
     */
    fun createSimpleEvent() = SimpleEvent(application)

    fun createPlainEvent() = PlainEvent(application)
}
