package com.stepstone.feature.listingscreen.presentation.listing.intent

import android.app.Application
import android.content.Intent
import android.net.Uri
import app.db.SCSearchType
import app.listing.activity.SCListingActivityExtrasModel
import app.model.ListingModel
import app.notification.NotificationTransferObject
import tracking.SearchAndListingTrackingInfo
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.db.model.SCAbstractSearch
import com.stepstone.feature.listingscreen.presentation.listing.harmonisedjobad.HarmonisedJobAdActivity
import javax.inject.Inject
import obvania.SortingOption

/**
 * Builds the intent that opens [HarmonisedJobAdActivity].
 */
class ListingScreenIntentBuilder @Inject constructor(
    private val context: Application,
    private val androidObjectsFactory: SCAndroidObjectsFactory
) {

    /**
     * Null until createListing runs. Every copy-based with* call goes through a safe call, so
     * before that point it silently does nothing.
     */
    private var extrasModel: SCListingActivityExtrasModel? = null
    /**
     * Kept outside the extras model, so createListing does not reset it. An injected instance
     * keeps it between builds unless withEntryPoint is called again.
     */
    private var entryPoint: SCScreenEntryPoint? = null

    /**
     * Starts new listing extras for the given listing server id.
     */
    fun createListing(
        listingServerId: String,
        searchValue: String? = null
    ): ListingScreenIntentBuilder {
        // Replaces the whole model and drops values set by earlier with* calls, so this must come
        // first in the chain.
        extrasModel = SCListingActivityExtrasModel(listingServerId = listingServerId, trackingCode = searchValue)

        return this
    }

    /**
     * Adds the payload to the listing intent builder.
     */
    fun withPayload(criteriaId: Any?): ListingScreenIntentBuilder {
        extrasModel = extrasModel?.copy(criteriaId = criteriaId)

        return this
    }

    /**
     * Adds the URL to the listing intent builder.
     */
    fun withUrl(uri: Uri?): ListingScreenIntentBuilder {
        extrasModel = extrasModel?.copy(deepLinkUrl = uri?.toString())

        return this
    }

    /**
     * Adds the entry point to the listing intent builder.
     */
    fun withEntryPoint(entryPoint: SCScreenEntryPoint?): ListingScreenIntentBuilder {
        this.entryPoint = entryPoint

        return this
    }

    /**
     * Adds the search params to the listing intent builder.
     */
    fun withSearchParams(
        searchType: SCSearchType?,
        sortingOption: SortingOption?,
        sinceDate: Long,
        search: SCAbstractSearch?,
    ): ListingScreenIntentBuilder {
        extrasModel = extrasModel?.copy(
            sortingOption = sortingOption,
            sinceDate = sinceDate,
            searchType = searchType,
            searchValue = search,
        )

        return this
    }

    /**
     * Adds the notification extras to the listing intent builder.
     */
    fun withNotification(notificationTransferObject: NotificationTransferObject): ListingScreenIntentBuilder {
        extrasModel = extrasModel?.copy(notificationTransferObject = notificationTransferObject)

        return this
    }

    /**
     * Adds the tracking info to the listing intent builder.
     */
    fun withTracking(searchAndListingTrackingInfo: SearchAndListingTrackingInfo?): ListingScreenIntentBuilder {
        extrasModel = extrasModel?.copy(searchAndListingTrackingInfo = searchAndListingTrackingInfo)

        return this
    }

    /**
     * Adds the selected listing to the listing intent builder.
     */
    fun withSearchFilter(selectedListing: ListingModel?): ListingScreenIntentBuilder {
        extrasModel = extrasModel?.copy(selectedListing = selectedListing)

        return this
    }

    /**
     * Adds the source to the listing intent builder.
     */
    fun withSource(source: String): ListingScreenIntentBuilder {
        extrasModel = extrasModel?.copy(activityEntrySource = source)

        return this
    }

    /**
     * Adds the tracking code to the listing intent builder.
     */
    fun withTrackingCode(trackingCode: String?): ListingScreenIntentBuilder {
        // Writes the same searchValue field that createListing sets, so whichever call comes last
        // wins.
        this.extrasModel = extrasModel?.copy(trackingCode = trackingCode)

        return this
    }

    /**
     * Creates the intent.
     */
    fun createIntent(): Intent =
        androidObjectsFactory.createIntent(context, HarmonisedJobAdActivity::class.java).apply {

            // If createListing was never called, this extra and the listingServerId extra are both
            // null.
            putExtra(
                "listingActivityExtrasModel",
                extrasModel
            )

            // The server id is also sent under its own key, so the same value travels both here
            // and inside the model.
            putExtra(
                "listingServerId",
                extrasModel?.listingServerId
            )

            putExtra(
                "entryPoint",
                entryPoint
            )
        }
}
