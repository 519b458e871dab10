/*
 * Declares six builders for the job ad screen, each keyed by a job ad or listing server id. They
 * differ in what else they carry: a deep link, a whole search with sort and tracking, a push
 * notification's data, or an already loaded listing.
 */
package intentfactory

import android.content.Intent
import android.net.Uri
import app.db.SCSearchType
import app.model.ListingModel
import app.notification.NotificationTransferObject
import tracking.SearchAndListingTrackingInfo
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.db.model.SCAbstractSearch
import obvania.SortingOption

/**
 * Intents for the job ad (listing) screen, opened from a deep link, a search, a notification or a
 * saved job.
 */
interface ListingScreenIntentFactory {
    /**
     * The deep link URI is required; the temporary listing model, tracking code and entry point
     * may be null.
     */
    fun createListingIntent(jobAdId: String,
                            listingModelTemp: ListingModel?,
                            trackingCode: String?,
                            deepLinkUrl: Uri,
                            entryPoint: SCListingScreenEntryPoint?): Intent

    /**
     * Only the listing server id and the numeric searchId are required; every other argument may
     * be null.
     */
    fun createListingIntentWithSearch(listingServerId: String,
                                      searchPayload: Any?,
                                      searchType: SCSearchType?,
                                      sortingOption: SortingOption?,
                                      searchId: Long,
                                      listingModel: ListingModel?,
                                      abstractSearch: SCAbstractSearch?,
                                      trackingInfo: SearchAndListingTrackingInfo?,
                                      entryPoint: SCScreenEntryPoint?): Intent

    /**
     * All three arguments are required: the listing, its alert id and the notification's transfer
     * object.
     */
    fun createSinglePushNotificationIntent(listingServerId: String,
                                           alertId: String,
                                           notificationTransferObject: NotificationTransferObject): Intent

    fun createSingleSavedJobIntent(listingServerId: String): Intent

    /**
     * The selected listing model is required here, unlike in createListingIntentWithSearch, where
     * it may be null.
     */
    fun createSelectedListingIntent(listingServerId: String,
                                    selectedListing: ListingModel,
                                    trackingInfo: SearchAndListingTrackingInfo?,
                                    entryPoint: SCScreenEntryPoint?): Intent

    /**
     * Needs only the job ad id; tracking info may be null.
     */
    fun createPlainSearchIntent(jobAdId: String, trackingInfo: SearchAndListingTrackingInfo?): Intent
}
