/*
 * Opens the listing screen for an offer picked in the my-jobs lists. Each method builds the intent
 * through ListingScreenIntentFactory from the offer id, the SCListingModelMapper mapping of the
 * same offer and the optional tracking info, then starts it on the injected activity. The two
 * public methods differ only in the entry point they pass. Being activity-scoped under Hilt, one
 * instance is shared within the activity that hosts the lists.
 */
package com.stepstone.feature.myjobs.presentation.navigation

import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import intentfactory.ListingScreenIntentFactory
import app.model.OfferModel
import tracking.SearchAndListingTrackingInfo

@ActivityScoped
class SCSavedJobsNavigator @Inject constructor(
    private val activity: SCActivity,
    private val listingScreenIntentFactory: ListingScreenIntentFactory,
    private val listingMapper: SCListingModelMapper
) {

    /**
     * The expression body returns Unit from launchListingScreen, and a null trackingInfo is passed
     * through to the intent factory unchanged.
     */
    fun navigateToCompleteApplication(
        selectedListing: OfferModel,
        trackingInfo: SearchAndListingTrackingInfo?
    ) =
        launchListingScreen(selectedListing, trackingInfo)

    fun navigateToSavedJobs(
        selectedListing: OfferModel,
        trackingInfo: SearchAndListingTrackingInfo?
    ) {
        // The SavedJobs entry point is the only thing that sets this apart from
        // launchListingScreen, and mapToListing runs again on every call.
        activity.startActivity(
            listingScreenIntentFactory.createSelectedListingIntent(
                selectedListing.offerId,
                listingMapper.mapToListing(selectedListing),
                trackingInfo,
                SCListingScreenEntryPoint.SavedJobs
            )
        )
    }

    private fun launchListingScreen(
        selectedListing: OfferModel,
        trackingInfo: SearchAndListingTrackingInfo?
    ) {
        // This call-to-action entry point is fixed, so every path through
        // navigateToCompleteApplication opens the listing in the complete-application mode.
        val entryPoint = SCListingScreenEntryPoint.ResultListCallToAction.CompleteApplication
        activity.startActivity(
            listingScreenIntentFactory.createSelectedListingIntent(
                selectedListing.offerId,
                listingMapper.mapToListing(selectedListing),
                trackingInfo,
                entryPoint
            )
        )
    }
}
