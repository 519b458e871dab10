package tracking

/**
 * Tracking info for a listing opened from the main result list, by the section of the list it
 * stood in: organic results, recommendations shown for zero results, or regionally extended offers.
 */
object TrackingInfoFactory {
    fun mainOrganicJobs() = SearchAndListingTrackingInfo("resultlist")

    fun mainRecommendations() = SearchAndListingTrackingInfo("resultlist-dynamic_recommender-zero-rl", "ZeroSearchResults")

    fun mainRegionalExtended() = SearchAndListingTrackingInfo("resultlist", "RegionalExtended")
}
