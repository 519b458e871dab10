/*
 * Loads one page of alert search results from the API and adds locally stored details to each
 * offer. buildUseCaseSingle searches sorted by date descending and drops offers already returned
 * on earlier pages. Then, for the main, recommended and regional-extended lists in turn, it looks
 * up local listings by offer id and the country from preferences and copies apply type, saved,
 * seen and apply status into each offer. The instance keeps seenListingIds between calls, and only
 * page 0 clears it. Pages of one search therefore have to be built from 0 upward, and two searches
 * sharing one instance mix their ids.
 */
package com.stepstone.feature.alerts.domain.interactor

import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import javax.inject.Inject
import obvania.SortingOption
import app.model.ListingModel
import app.model.OfferModel
import app.model.SearchParamsModel
import app.model.SearchResultsDataModel
import app.model.SearchResultsModel
import app.model.toOfferIds
import app.repository.ListingLocalRepository
import app.repository.ListingsFromApiRepository
import app.repository.PreferencesRepository
import usecase.SingleUseCase

class SCLoadAlertListingsUseCase @Inject constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        private val rxFactory: SCRxFactory,
        trackerManager: SCTrackerManager,
        private val listingsFromApiRepository: ListingsFromApiRepository,
        private val listingLocalRepository: ListingLocalRepository,
        private val preferencesRepository: PreferencesRepository
) : SingleUseCase<SearchResultsModel, SCLoadAlertListingsUseCase.Params?>(
        threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    data class Params(val searchCriteriaModel: SearchCriteriaModel, val pageToLoad: Int)

    companion object {
        /**
         * SORT_KEY and SECONDARY_SORT_KEY both come from the DATE_DESCENDING option: the field key
         * here and the order value below. Both go into every SearchParamsModel this class builds.
         */
        val SORT_KEY = SortingOption.DATE_DESCENDING.sortField.key
        private val SECONDARY_SORT_KEY = SortingOption.DATE_DESCENDING.sortOrder.order
    }

    /**
     * Holds the offer ids already delivered for the current search. It grows with each page's
     * emission and is emptied only when a page-0 Single is built.
     */
    private var seenListingIds = HashSet<String>()

    override fun buildUseCaseSingle(params: Params?): Single<SearchResultsModel> {
        if (params == null) return Single.error(IllegalArgumentException("Params shouldn't be null in SCLoadAlertListingsUseCase"))

        val pagingInfo = SearchParamsModel(params.searchCriteriaModel,
                params.pageToLoad,
                SORT_KEY,
                SECONDARY_SORT_KEY,
                shouldRequestOffersFromMainSectionOnly = false)

        // The set is cleared when the Single is built, while ids are added later, when the search
        // emits inside dedupeListings.
        if (params.pageToLoad == 0) {
            seenListingIds.clear()
        }

        // The three flatMaps run one after another, and each replaces one list in the model it
        // passes on. A failing local lookup fails the whole Single.
        return listingsFromApiRepository.search(pagingInfo)
                .map { dedupeListings(it, params.pageToLoad) }
                .flatMap { loadListingsByType(it, 1) }
                .flatMap { loadListingsByType(it, 2) }
                .flatMap { loadListingsByType(it, 3) }
                .map { SearchResultsModel(pagingInfo.searchCriteriaModel.what, pagingInfo.searchCriteriaModel.displayWhere, it) }
    }

    /**
     * An offer with no matching local listing gets null applyType and applyStatus, and false for
     * isSaved and isAlreadySeen. isSaved is taken from the listing's isActive flag.
     */
    private fun applyDetails(offer: OfferModel, details: ListingModel?) =
            offer.copy(
                    applyType = details?.applyType,
                    isSaved = details?.isActive ?: false,
                    isAlreadySeen = details?.wasSeen ?: false,
                    applyStatus = details?.applyStatus
            )

    /**
     * Page 0 is only recorded, never filtered. Later pages filter main, then regional-extended,
     * then recommended, and each list's survivors join the set before the next list is filtered.
     * For example, if page 0 gave A and B, and page 1 has B and C in main and C in recommended,
     * then page 1 keeps only C in main and nothing in recommended.
     */
    private fun dedupeListings(listingModel: SearchResultsDataModel, currentPage: Int): SearchResultsDataModel {
        if (currentPage == 0) {
            seenListingIds.addAll(listingModel.listingIds)

            return listingModel
        }

        return listingModel.copy(
                mainOffers = listingModel.mainOffers.filterSeenListings(),
                regionalExtendedOffers = listingModel.regionalExtendedOffers.filterSeenListings(),
                recommendedOffers = listingModel.recommendedOffers.filterSeenListings()
        )
    }

    private fun List<OfferModel>.filterSeenListings(): List<OfferModel> {
        return filterNot { seenListingIds.contains(it.offerId) }.toList().addSeenListings()
    }

    private fun List<OfferModel>.addSeenListings(): List<OfferModel> {
        seenListingIds.addAll(toOfferIds())

        return this
    }

    /**
     * Returns the first local listing whose serverId matches, or null when none does. Each call
     * scans the whole list.
     */
    private fun List<ListingModel>.findDetailsById(offerId: String): ListingModel? {
        return find { it.serverId == offerId }
    }

    // Offer types: 1 = main, 2 = recommended, 3 = regional extended.
    private fun selectListingsByType(offerType: Int, listingModel: SearchResultsDataModel): List<OfferModel> {
        // The number-to-list mapping here must match withListingsOfType, or details would be
        // written into the wrong list.
        return when (offerType) {
            1 -> listingModel.mainOffers
            2 -> listingModel.recommendedOffers
            3 -> listingModel.regionalExtendedOffers
            else -> throw IllegalArgumentException("Unknown offer type!")
        }
    }

    private fun loadListingsByType(allListingsModel: SearchResultsDataModel, offerType: Int): Single<SearchResultsDataModel> {
        val offers = selectListingsByType(offerType, allListingsModel)

        // The search answer arrives on the main thread, and the database refuses it.
        return listingLocalRepository.getListingsByServerIds(offers.toOfferIds(), preferencesRepository.getCountry())
                .subscribeOn(rxFactory.getIoScheduler())
                .map { it.mergeWithDetails(offers) }
                .map { allListingsModel.withListingsOfType(offerType, it) }
    }

    private fun SearchResultsDataModel.withListingsOfType(offersType: Int, listings: List<OfferModel>) =
            when (offersType) {
                1 -> copy(mainOffers = listings)
                2 -> copy(recommendedOffers = listings)
                3 -> copy(regionalExtendedOffers = listings)
                else -> throw IllegalArgumentException("Unknown offer type!")
            }

    /**
     * associateBy keys the offers by offerId, so repeated ids in one list collapse into a single
     * entry. That entry stays where the id first appeared and holds the last offer with that id.
     * The result keeps that order.
     */
    private fun List<ListingModel>.mergeWithDetails(listingModels: List<OfferModel>) = listingModels
            .associateBy { it.offerId }
            .map { (id, listing) -> applyDetails(listing, findDetailsById(id)) }
}
