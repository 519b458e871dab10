package tracking

import java.io.Serializable

/**
 * Where a listing was opened or saved from, carried with it (also through intents) to the listing
 * view, save and apply events: [listingSource] is sent as "listing.source" (for example
 * "resultlist-dynamic_recommender-zero-rl"), [recommenderJobs] as "recommender.jobs" when the listing
 * came from a recommendation list. Prefix, position and frequency describe its place in that list.
 */
data class SearchAndListingTrackingInfo @JvmOverloads constructor(
    val listingSource: String = "",
    val listingPrefix: String? = null,
    val listingPosition: String? = null,
    val listingFrequency: Int? = null,
    val recommenderJobs: String? = null
) : Serializable
