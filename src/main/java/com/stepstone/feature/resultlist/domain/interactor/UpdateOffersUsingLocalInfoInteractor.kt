/*
 * Overlays locally stored listing state onto the offer entries of a result list. updateOffers
 * collects the offer ids, queries the local repository for the current country on the IO scheduler
 * and indexes the result by serverId. applyLocalListings then rebuilds the list in the same order.
 * Offers with a local record get updated apply type, seen, saved and apply status, while other
 * items and unmatched offers pass through unchanged.
 */
package com.stepstone.feature.resultlist.domain.interactor

import app.model.ListingModel
import app.repository.ListingLocalRepository
import app.repository.PreferencesRepository
import com.stepstone.base.core.offerlist.domain.ListItem
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import javax.inject.Inject

internal class UpdateOffersUsingLocalInfoInteractor @Inject constructor(
    private val localListingRepository: ListingLocalRepository,
    private val preferencesRepository: PreferencesRepository,
    private val rxFactory: SCRxFactory,
) {
    fun updateOffers(items: List<ListItem>): Single<List<ListItem>> {
        val listingIds = items.toList()
            .asSequence()
            .filterIsInstance(ListItem.Offer::class.java)
            .map { it.itemModel.offerId }
            .toList()

        // If several listings share a serverId, associateBy keeps the last one.
        return localListingRepository.getListingsByServerIds(listingIds, preferencesRepository.getCountry())
            .subscribeOn(rxFactory.getIoScheduler())
            .map { listings ->
                listings.associateBy { it.serverId }
            }
            .map { listingsById ->
                applyLocalListings(items, listingsById)
            }
    }

    private fun applyLocalListings(items: List<ListItem>, listingsById: Map<String, ListingModel>): List<ListItem> =
        items.map { item ->
            when (item) {
                is ListItem.Offer -> {
                    // A missing local record returns the item as is.
                    listingsById[item.itemModel.offerId]?.let {
                        item.withLocalListingInfo(it)
                    } ?: item
                }

                else -> item
            }
        }

    /**
     * copy builds new item and model instances, so the input list's objects are left unmodified.
     */
    private fun ListItem.Offer.withLocalListingInfo(listing: ListingModel) =
        copy(
            itemModel = itemModel.copy(
                applyType = listing.applyType,
                isAlreadySeen = listing.wasSeen ?: false,
                isSaved = listing.isActive,
                applyStatus = listing.applyStatus
            )
        )
}
