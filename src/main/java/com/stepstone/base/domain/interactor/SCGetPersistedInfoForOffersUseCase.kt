/*
 * Enriches a list of offers with state kept in the local listings store. The offer ids are
 * collected, the matching listings for the stored country are loaded, and each offer is copied
 * with apply type, apply status, and seen and saved flags taken from its listing. A null list
 * yields an error Single.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import javax.inject.Inject
import app.model.ListingModel
import app.model.OfferModel
import app.repository.ListingLocalRepository
import app.repository.PreferencesRepository
import usecase.SingleUseCase

class SCGetPersistedInfoForOffersUseCase @Inject constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        trackerManager: SCTrackerManager,
        private val listingLocalRepository: ListingLocalRepository,
        private val preferencesRepository: PreferencesRepository
) : SingleUseCase<List<OfferModel>, List<OfferModel>>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    // Copies the locally persisted apply and seen/saved state onto the given offers.
    override fun buildUseCaseSingle(params: List<OfferModel>?): Single<List<OfferModel>> {

        return params?.let {
            // Collecting the ids inside fromCallable delays the work until subscription.
            Single.fromCallable { it.map { offerModel -> offerModel.offerId } }
                    .flatMap { offerIds -> listingLocalRepository.getListingsByServerIds(offerIds, preferencesRepository.getCountry()) }
                    .map { persistedItems ->
                        it.associateBy { it.offerId }
                                .map {
                                    // Offers are keyed by offerId, so duplicate ids collapse to
                                    // the last offer with that id, kept at the first one's
                                    // position. For example, [a1, b, a2] comes out as two offers,
                                    // from a2 and b.
                                    val persistedItem = persistedItems.findJobAdById(it.key)
                                    // An offer with no stored listing gets null applyType and
                                    // applyStatus and false for both flags. The saved flag comes
                                    // from the listing's isActive.
                                    it.value.copy(
                                            applyType = persistedItem?.applyType,
                                            isAlreadySeen = persistedItem?.wasSeen ?: false,
                                            isSaved = persistedItem?.isActive ?: false,
                                            applyStatus = persistedItem?.applyStatus
                                    )
                                }
                    }
        } ?: Single.error(IllegalArgumentException("Recommendations not provided!"))
    }

    private fun List<ListingModel>.findJobAdById(
            id: String
    ): ListingModel? {
        // This is a linear scan per offer, so n offers against m listings costs up to n times m
        // comparisons. The first listing with a matching server id wins.
        return firstOrNull { it.serverId == id }
    }
}
