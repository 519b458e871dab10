/*
 * Carries the arguments for opening a listing screen as one Serializable value. Only
 * listingServerId is required, and every other field has a default, so callers can pass just what
 * they know.
 */
package app.listing.activity

import alerts.MpsMetaItems
import app.db.SCSearchType
import app.model.ListingModel
import app.notification.NotificationTransferObject
import tracking.SearchAndListingTrackingInfo
import com.stepstone.base.db.model.SCAbstractSearch
import java.io.Serializable
import obvania.SortingOption

/**
 * Java serialization of an instance fails with NotSerializableException if any non-null field
 * holds an object whose runtime type is not Serializable.
 */
data class SCListingActivityExtrasModel(
    val listingServerId: String,
    val sortingOption: SortingOption? = null,
    val criteriaId: Any? = "",
    val sinceDate: Long = 0,
    val notificationTransferObject: NotificationTransferObject? = null,
    val selectedListing: ListingModel? = null,
    val deepLinkUrl: String? = null,
    val searchAndListingTrackingInfo: SearchAndListingTrackingInfo? = null,
    val searchType: SCSearchType?=null,
    val activityEntrySource: String?=null,
    val trackingCode: String? = null,
    val searchValue: SCAbstractSearch? = null,
    val metaItems: MpsMetaItems? = null,
) : Serializable
