/*
 * Loads one listing by its server id from the remote repository, parses it with the logged-in user
 * and sub-site ids, enriches it, merges it with any locally stored copy and persists the result.
 * buildUseCaseSingle drives the chain, and parseListing, mergeLocalAndRemote, fetchLocalListing
 * and mapListings are its steps. The local lookup is keyed by the same logged-in user id used
 * during parsing. The chain ends by passing the merged listing to persistListing.
 */
package com.stepstone.base.domain.interactor

import timber.log.Timber
import com.stepstone.base.api.ListingApiModel
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import jv.x_2
import app.model.ListingModel
import app.repository.ListingLocalRepository
import repository.ListingRemoteRepository
import app.repository.PreferencesRepository
import toothpick.InjectConstructor
import usecase.SingleUseCase
import za.a_2

@InjectConstructor
class FetchAndPersistListingUseCase(
                                    threadExecutor: ThreadExecutor,
                                    postExecutionThread: PostExecutionThread,
                                    rxFactory: SCRxFactory,
                                    private val listingRemoteRepository: ListingRemoteRepository,
                                    private val preferencesRepository: PreferencesRepository,
                                    private val listingLocalRepository: ListingLocalRepository,
                                    private var listingMapper: ListingMapper,
                                    private var listingModelMapper: SCListingModelMapper
) : SingleUseCase<ListingModel, String>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Looks up the stored copy for the current user; the lambda only logs, branching on whether
     * it.c() holds.
     */
    private fun fetchLocalListing(listingId: String): x_2<a_2<ListingModel>> =
        listingLocalRepository.getListing(
            listingId,
            preferencesRepository.getLoggedUserId()
        )
            .j {
                if (it.c()) {
                    Timber.d("Listing model from local DB: ${it.b().serverId} ${it.b().id}}")
                } else {
                    Timber.d("Listing model is not present in the local local DB")
                }
            }

    private fun mapListings(apiListing: ListingModel, localListing: a_2<ListingModel>): ListingModel {
        // When localListing.c() is false, the parsed remote listing is returned as is and
        // mergeListings is never called.
        if (!localListing.c()) {
            return apiListing
        }
        Timber.d("Mapping listings: \nRemote: %s %s\nLocal (if present): %s %s", apiListing.serverId, apiListing.id, localListing.g()?.serverId, localListing.g()?.id)
        val mappedListing = listingModelMapper.mergeListings(apiListing, localListing.b())
        Timber.d("Mapped listing: %s %s", mappedListing.serverId, mappedListing.id)
        return mappedListing
    }

    private fun mergeLocalAndRemote(apiListing: ListingModel, listingId: String): x_2<ListingModel> =
        x_2.u(apiListing)
            .V(fetchLocalListing(listingId)) { remote, local -> mapListings(remote, local) }

    private fun parseListing(listingApi: ListingApiModel): ListingModel {
        Timber.d("Parsing listing in thread: %s", Thread.currentThread().toString())
        return listingMapper.mapFromApi(
            listingApi,
            preferencesRepository.getLoggedUserId(),
            preferencesRepository.getSubSiteId(),
            true
        )
    }

    public override fun buildUseCaseSingle(params: String?): x_2<ListingModel> =
        params?.let { listingId ->
            listingRemoteRepository.fetchListing(listingId)
                .v(::parseListing)
                .n { apiListing ->
                    listingMapper.enrichListingSingle(apiListing)
                }
                .n { apiListing ->
                    mergeLocalAndRemote(apiListing, apiListing.serverId)
                }
                .j {
                    listingLocalRepository.persistListing(it)
                }
        } ?: x_2.k(IllegalArgumentException("listing server ID shouldn't be null"))
}
