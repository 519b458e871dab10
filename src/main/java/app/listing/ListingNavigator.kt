/*
 * Declares the navigation a listing feature asks for without naming concrete screens. Each call
 * passes the listing model or the search criteria, together with the tracking info, sorting option
 * or entry point that its target needs.
 */
package app.listing

import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.domain.model.SearchCriteriaModel
import app.model.ListingModel
import obvania.SortingOption
import tracking.SearchAndListingTrackingInfo

interface ListingNavigator {

    fun openSearch(
        sortingOption: SortingOption,
        listingModel: ListingModel,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo
    )

    fun openListingScreen(
        listingModel: ListingModel,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo,
        entryPoint: SCListingScreenEntryPoint
    )

    fun showListingDetails(searchCriteria: SearchCriteriaModel)
}
