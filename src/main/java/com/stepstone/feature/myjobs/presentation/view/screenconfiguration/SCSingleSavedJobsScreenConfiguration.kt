/*
 * Configures the my-jobs fragment for saved jobs by supplying its layout and routing listing taps
 * and listing actions to the fragment's navigator.
 */
package com.stepstone.feature.myjobs.presentation.view.screenconfiguration

import androidx.recyclerview.widget.RecyclerView
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import com.stepstone.feature.myjobs.presentation.view.SCMyJobsFragment
import javax.inject.Inject
import com.stepstone.borowf01.R
import tracking.SearchAndListingTrackingInfo
import app.model.ListingModel
import app.model.OfferModel

class SCSingleSavedJobsScreenConfiguration @Inject constructor(
    myJobsFragment: SCMyJobsFragment,
    private val listingModelMapper: SCListingModelMapper
) : ScreenConfiguration(myJobsFragment) {

    override fun getLayoutResId(): Int {
        return R.layout.fragment_my_jobs
    }

    override fun onListingSelected(
        selectedListing: OfferModel,
        position: Int,
        trackingInfo: SearchAndListingTrackingInfo?
    ) = fragment.navigator.navigateToSavedJobs(selectedListing, trackingInfo)

    /**
     * An action on a listing leads to completing its application, while a tap opens it through
     * navigateToSavedJobs.
     */
    override fun onListingAction(
        selectedListing: OfferModel,
        position: Int,
        trackingInfo: SearchAndListingTrackingInfo?
    ) = fragment.navigator.navigateToCompleteApplication(selectedListing, trackingInfo)

    /**
     * Maps the listing to an offer and, if an adapter entry has the same offerId, replaces that
     * entry in place. A null listing, or an id missing from the adapter (indexOfListing returns
     * -1, which equals NO_POSITION), leaves the list unchanged.
     */
    override fun onOfferSelected(listing: ListingModel?, isSeen: Boolean) {
        val offer = listing?.let(listingModelMapper::mapToListingItem)

        offer?.let {
            val indexToUpdate = indexOfListing(offer.offerId)
            if (indexToUpdate != RecyclerView.NO_POSITION) {
                fragment.replaceListing(offer, indexToUpdate)
            }
        }
    }
}
