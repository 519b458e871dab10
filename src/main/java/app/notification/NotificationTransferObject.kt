/*
 * Bundles a notification's listing, campaign, timing and search context into one Serializable
 * value. All properties are private, so other code cannot read them back by name, and serializing
 * it also writes searchFiltersTrackingInfo, which must itself be serializable.
 */
package app.notification

import java.io.Serializable
import tracking.SearchFiltersTrackingInfo

data class NotificationTransferObject(
    private val listingServerId: String?,
    private val campaignID: String? = null,
    private val frequency: String? = null,
    private val creationDate: Long,
    private val what: String,
    private val where: String,
    private val sectorIds: String,
    private val searchFiltersTrackingInfo: SearchFiltersTrackingInfo
) : Serializable
