/*
 * Builds a listing-screen intent from the current search context through the injected factory and
 * starts it from the given fragment so that a result comes back to that fragment.
 */
package com.stepstone.base.presentation.searchresult

import app.db.SCSearchType as SearchType
import app.model.ListingModel
import intentfactory.ListingScreenIntentFactory
import tracking.SearchAndListingTrackingInfo
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.db.model.SCAbstractSearch
import dagger.hilt.android.scopes.ActivityScoped
import obvania.SortingOption
import javax.inject.Inject

/**
 * Hilt creates one instance per activity component, so every fragment in the same activity gets
 * the same navigator.
 */
@ActivityScoped
internal class SearchResultNavigator @Inject constructor(
    private val listingScreenIntentFactory: ListingScreenIntentFactory
) {

    fun openListing(
        srcFragment: SCFragment,
        activeListingId: String,
        isDeepLink: Any?,
        rawHell: SearchType?,
        merEkon: SortingOption?,
        inb: Long,
        jej: ListingModel?,
        source: SCAbstractSearch?,
        tooto: SearchAndListingTrackingInfo?,
        scrFlow: SCScreenEntryPoint?
    ) {

        // Every argument is forwarded unchanged and in the same order; the factory decides how the
        // nullable ones are used.
        val intent = listingScreenIntentFactory.createListingIntentWithSearch(
            activeListingId,
            isDeepLink,
            rawHell,
            merEkon,
            inb,
            jej,
            source,
            tooto,
            scrFlow
        )

        // The result is delivered to srcFragment's onActivityResult with request code 1, so any
        // code handling that result must check for the same value.
        srcFragment.startActivityForResult(intent, 1)
    }
}
