/*
 * Records apply-related page views: each method asks the page-view factory for a view built from
 * its arguments and passes it straight to the tracker manager. The methods share no state and can
 * be called in any order. All shaping of ids, search info and document data is left to the
 * factory.
 */
package com.stepstone.feature.apply.data.repository

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.apply.util.analytics.command.pageview.SCApplyPageViewFactory
import javax.inject.Inject
import tracking.SearchAndListingTrackingInfo
import app.model.ListingModel
import np.ApplyPageViewTrackingRepository

class ApplyPageViewTrackingRepositoryImpl @Inject constructor(
    private val trackerManager: SCTrackerManager,
    private val pageViewFactory: SCApplyPageViewFactory
) : ApplyPageViewTrackingRepository {

    /**
     * searchInfo may be null and is forwarded unchanged.
     */
    override fun trackListingPageView(
        listingModel: ListingModel,
        searchInfo: SearchAndListingTrackingInfo?
    ) {
        trackerManager.track(
            pageViewFactory.createSearchListingPageView(
                listingModel,
                searchInfo
            )
        )
    }

    /**
     * Both ids are nullable and passed through; nothing here requires either to be present.
     */
    override fun trackCompanyPageView(companyId: Long?, listingId: String?) {
        trackerManager.track(
            pageViewFactory.createCompanyPageView(
                companyId,
                listingId
            )
        )
    }

    /**
     * numberOfDocuments arrives already as a String and is not parsed here; apiDocumentTypesHash
     * and searchInfo may be null.
     */
    override fun trackPageView(
        listingModel: ListingModel,
        numberOfDocuments: String,
        apiDocumentTypesHash: String?,
        searchInfo: SearchAndListingTrackingInfo?
    ) {
        trackerManager.track(
            pageViewFactory.createDocumentsPageView(
                listingModel,
                numberOfDocuments,
                apiDocumentTypesHash,
                searchInfo
            )
        )
    }

    override fun trackTrackingCodePageView(trackingCode: String, listingId: String, userId: String) {
        trackerManager.track(
            pageViewFactory.createTrackingPageView(trackingCode, listingId, userId)
        )
    }

    override fun trackListingOpened(listingModel: ListingModel) {
        trackerManager.track(
            pageViewFactory.createListingPageView(listingModel)
        )
    }

    /**
     * Unlike trackListingOpened, this needs only the listing id and an optional company id rather
     * than a full ListingModel.
     */
    override fun trackListingPageViewById(listingId: String, companyId: Long?) {
        trackerManager.track(
            pageViewFactory.createListingCompanyPageView(listingId, companyId)
        )
    }

}
