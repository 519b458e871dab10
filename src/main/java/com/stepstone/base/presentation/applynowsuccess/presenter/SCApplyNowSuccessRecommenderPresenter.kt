/*
 * Drives the recommendations list shown after a successful application. It stores the source
 * listing and the server recommendations, then refreshes their saved state whenever favourites
 * change. loadRecommendations must run first, because the lateinit fields it sets are read by
 * clicks, tracking and loadPersistedInfo. The view is updated only through loadPersistedInfo,
 * which the favourite-change subscriber calls; save and unsave just log failures. onDestroy
 * disposes the use cases and releases the favourite listener.
 */
package com.stepstone.base.presentation.applynowsuccess.presenter

import b.b.g.d_2
import com.stepstone.base.common.BasePresenter
import com.stepstone.base.common.entrypoint.EntryPoint
import com.stepstone.base.core.common.model.ListingPosition
import app.repository.EventTrackingRepository
import com.stepstone.base.domain.interactor.SCFavouriteFromListChangedListenerUseCase
import com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase
import com.stepstone.base.domain.interactor.SCSaveOfferUseCase
import com.stepstone.base.domain.interactor.SCUnsaveOfferUseCase
import com.stepstone.base.domain.model.Recommendation
import com.stepstone.base.domain.model.SaveOfferRequest
import com.stepstone.base.presentation.applynowsuccess.ApplyNowSuccessContract.ApplyNowSuccessPresenter
import com.stepstone.base.presentation.applynowsuccess.ApplyNowSuccessContract.ApplyNowSuccessView
import com.stepstone.base.util.analytics.command.event.SCJobSavedEvent
import com.stepstone.base.util.rx.ErrorSubscriber
import com.stepstone.base.util.rx.UnitSubscriber
import f.a.a_2
import javax.inject.Inject

class SCApplyNowSuccessRecommenderPresenter
@Inject constructor(
        private val getPersistedInfoForOffersUseCase: SCGetPersistedInfoForOffersUseCase,
        private val unsaveOfferUseCase: SCUnsaveOfferUseCase,
        private val saveOfferUseCase: SCSaveOfferUseCase,
        private val favouriteFromListChangedListenerUseCase: SCFavouriteFromListChangedListenerUseCase,
        private val eventTrackingRepository: EventTrackingRepository
) : BasePresenter<ApplyNowSuccessView>(), ApplyNowSuccessPresenter {

    // Kept only so trackRecommendations can report which listing the recommendations came from.
    private lateinit var sourceListingId: String
    private var sourceListingPosition: Int = 0

    // Click positions index straight into this list, so a position outside its range throws.
    lateinit var serverRecommendations : List<Recommendation>

    override fun loadRecommendations(sourceListingId: String, sourceListingPosition: Int, recommendations: ArrayList<Recommendation>) {
        this.sourceListingId = sourceListingId
        this.sourceListingPosition = sourceListingPosition
        this.serverRecommendations = recommendations

        // Nothing is loaded here directly; the first draw needs a loadPersistedInfo call or a
        // favourite-change event.
        favouriteFromListChangedListenerUseCase.buildFavouriteObservable(OfferChangedSubscriber(), recommendations)
    }

    override fun onDestroy() {
        super.onDestroy()
        getPersistedInfoForOffersUseCase.dispose()
        unsaveOfferUseCase.dispose()
        saveOfferUseCase.dispose()
        favouriteFromListChangedListenerUseCase.release()
    }

    override fun onRecommendationClicked(position: Int) {
        val item = serverRecommendations[position]
        // The same index feeds both tracking and the entry point, e.g. a click at 2 records
        // ListingPosition.of(2) in each.
        eventTrackingRepository.trackRecommendationClick(item.getId(), ListingPosition.of(position))
        view?.showRecommendation(item, createEntryPoint(position))
    }

    override fun loadPersistedInfo() {
        getPersistedInfoForOffersUseCase.execute(PersistedInfoObserver(), serverRecommendations)
    }

    override fun trackRecommendations() {
        // Ids are sent in the same order as serverRecommendations.
        val listingIds = serverRecommendations.map { it.getId().toInt() }.toTypedArray()
        eventTrackingRepository.trackRecommendationsShown(sourceListingId, sourceListingPosition, listingIds)
    }

    override fun toggleSavedState(listing: Recommendation) {
        // The current saved flag picks the branch: a saved listing is unsaved, and any other one
        // is saved with source OTHER and a null second request argument.
        if (listing.isSaved) {
            unsaveOfferUseCase.execute(DeleteOfferErrorSubscriber(), listing)
        } else {
            val saveOfferRequest = SaveOfferRequest(listing, null, SCJobSavedEvent.JobSavedSource.OTHER)
            saveOfferUseCase.execute(SaveOfferErrorSubscriber(), saveOfferRequest)
        }
    }

    // The entry-point name and description are fixed; only the listing position varies per click.
    private fun createEntryPoint(position : Int): EntryPoint {
        val entryPoint = "apply-confirmation-page_recommender"
        val description = "Confirmation"
        val ListingPosition = ListingPosition.of(position)
        return EntryPoint(entryPoint, description, ListingPosition)
    }

    private inner class PersistedInfoObserver : d_2<List<Recommendation>>() {

        /**
         * A failed lookup leaves the view with an empty list, so no recommendations are shown.
         */
        override fun a(e: Throwable) {
            a_2.b(e, "Could not fetch persisted info!")
            view?.showRecommendations(emptyList())
        }

        /**
         * The returned list replaces the displayed one, and the null-safe call drops it while no
         * view is attached.
         */
        override fun b_(t: List<Recommendation>) {
            view?.showRecommendations(t)
        }
    }

    private inner class OfferChangedSubscriber : UnitSubscriber() {
        /**
         * Each favourite change re-runs the persisted-info lookup for all stored recommendations.
         */
        override fun onOfferChanged(t: Unit) {
            loadPersistedInfo()
        }
    }

    // Unsave failures are only logged, and the view is not told.
    private inner class DeleteOfferErrorSubscriber : ErrorSubscriber() {

        override fun onError(e: Throwable) {
            a_2.b(e, "Could not delete an offer!")
        }
    }

    // Save failures are only logged, and the view is not told.
    private inner class SaveOfferErrorSubscriber : ErrorSubscriber() {

        override fun onError(e: Throwable) {
            a_2.b(e, "Could not save an offer!")
        }
    }

    companion object {

        @JvmStatic
        fun noOp() {}
    }
}
