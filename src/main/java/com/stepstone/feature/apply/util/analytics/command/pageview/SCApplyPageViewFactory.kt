/*
 * Creates page-view tracking objects for apply-related screens from a listing, company or tracking
 * identifiers. Each method constructs a new page view and passes it only the injected helpers that
 * type needs, plus the caller's arguments in order. The factory holds no state beyond its injected
 * collaborators.
 */
package com.stepstone.feature.apply.util.analytics.command.pageview

import android.app.Application
import applypageview.CompanyPageView
import applypageview.DocumentsPageView
import applypageview.ListingCompanyPageView
import applypageview.ListingPageView
import applypageview.SearchListingPageView
import applypageview.TrackingPageView
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import tracking.SearchAndListingTrackingInfo
import app.model.ListingModel
import adjust.AdjustEventValuesProvider
import toothpick.InjectConstructor

/**
 * Injected by Toothpick; the serialized-events helper is used only by the tracking page view.
 */
@InjectConstructor
class SCApplyPageViewFactory(
    private val application: Application,
    private val adjustEventValuesProvider: AdjustEventValuesProvider,
    private val listingTrackingParamsResolver: SCListingTrackingParamsResolver,
    private val serializedEventsHelper: SCSerializedEventsHelper
) {
    fun createListingPageView(listingModel: ListingModel) =
        ListingPageView(application, listingModel, listingTrackingParamsResolver)

    /**
     * The search-and-listing info is nullable and is passed through without a check, as in
     * createDocumentsPageView.
     */
    fun createSearchListingPageView(
        listingModel: ListingModel,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?
    ) = SearchListingPageView(
        application,
        listingModel,
        searchAndListingTrackingInfo,
        adjustEventValuesProvider,
        listingTrackingParamsResolver
    )

    /**
     * Both IDs may be null and are forwarded unchanged; no helper is attached.
     */
    fun createCompanyPageView(companyId: Long?, listingId: String?) =
        CompanyPageView(application, companyId, listingId)

    /**
     * The document count arrives as a String and the job application ID may be null; both pass
     * through as given.
     */
    fun createDocumentsPageView(
        listingModel: ListingModel,
        numberOfDocuments: String,
        jobApplicationId: String?,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?
    ) = DocumentsPageView(
        application,
        listingModel,
        numberOfDocuments,
        jobApplicationId,
        searchAndListingTrackingInfo,
        adjustEventValuesProvider,
        listingTrackingParamsResolver
    )

    /**
     * The argument order differs from the parameter order: the Adjust provider comes before the
     * three IDs and the serialized-events helper comes last.
     */
    fun createTrackingPageView(trackingCode: String, listingId: String, userId: String) =
        TrackingPageView(
            application,
            adjustEventValuesProvider,
            trackingCode,
            listingId,
            userId,
            serializedEventsHelper
        )

    /**
     * Takes the same two IDs as createCompanyPageView, but the listing ID comes first and must not
     * be null.
     */
    fun createListingCompanyPageView(listingId: String, companyId: Long?) =
        ListingCompanyPageView(application, listingId, companyId)
}
