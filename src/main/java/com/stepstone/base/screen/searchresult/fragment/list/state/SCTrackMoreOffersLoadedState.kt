/*
 * Runs once when attached to the search result fragment. It injects its dependencies from the
 * fragment's activity and gathers the distinct offers of the top, list and bottom sections. It
 * then tracks one offers-loaded event for the search source and moves the fragment on to an
 * OffersLoadedUpdate state.
 */
package com.stepstone.base.screen.searchresult.fragment.list.state

import com.stepstone.base.common.content.SCOfferListLoaderProxy
import com.stepstone.base.common.content.SectionsHolder
import com.stepstone.base.common.content.loading.LoadResult
import com.stepstone.base.db.model.SCJobOffer
import com.stepstone.base.domain.model.tracking.DiscoverSource
import com.stepstone.base.screen.searchresult.fragment.list.SCJobSearchResultListFragment
import com.stepstone.base.util.analytics.command.event.factory.SCEventFactory
import com.stepstone.base.util.dependencies.DependencyInjector
import javax.inject.Inject

/**
 * Tracks the newly loaded offers and passes the load result on to the search result fragment.
 */
internal class SCTrackMoreOffersLoadedState(private val result: LoadResult,
                                            private val sectionsHolder: SectionsHolder
) : BaseSearchResultState() {

    @Inject
    lateinit var offerListLoaderProxy: SCOfferListLoaderProxy

    @Inject
    lateinit var eventFactory: SCEventFactory

    override fun onAttachFragment(searchResultFragment: SCJobSearchResultListFragment) {
        super.onAttachFragment(searchResultFragment)

        val activity = fragment.scActivity

        // If the activity cannot inject, the method returns without tracking an event or changing
        // state.
        if (!DependencyInjector.canInject(activity)) {
            return
        }

        DependencyInjector.inject(this, activity)

        // An offer that appears in more than one section is counted once, and the next step drops
        // offers that have no id.
        val offers = (sectionsHolder.topOffers + sectionsHolder.listOffers + sectionsHolder.bottomOffers).distinct()
        val offerIds = offers.mapNotNull { offer: SCJobOffer -> offer.offerId }.toTypedArray()
        // The reported page is one below the proxy's current page, so a currentPage of 3 is sent
        // as 2.
        val pageNumber = offerListLoaderProxy.currentPage - 1

        activity.eventTracker.track(eventFactory.createOffersLoadedEvent(pageNumber, offerIds, DiscoverSource.SEARCH))

        // The next state gets true only when the result is OFFERS_LOADED.
        fragment.changeState(OffersLoadedUpdate(result == LoadResult.OFFERS_LOADED, sectionsHolder))
    }
}
