/*
 * Marks or unmarks one job ad as saved by rewriting its locally stored listing. The completable
 * loads the listing by server id for the stored country, replaces its favourite with a freshly
 * built SYNCED one or with null, and then passes the result to UpdateOfferInLocalDatabaseUseCase.
 * That use case's buildUseCaseCompletable is composed straight into this chain, so the write
 * happens as part of this completable.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.data.mapper.FavouriteMapper
import com.stepstone.base.db.model.LocalSyncState
import com.stepstone.base.db.model.factory.SCFavouriteFactory
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import javax.inject.Inject
import app.model.ListingModel
import app.repository.ListingLocalRepository
import app.repository.PreferencesRepository
import savedjobs.ChangeSaveStatusParams
import usecase.BaseCompletableUseCase

class ChangeSavedStatusForJobAdUseCase @Inject constructor(
    private val listingLocalRepository: ListingLocalRepository,
    private var preferencesRepository: PreferencesRepository,
    private var updateOfferInLocalDatabaseUseCase: UpdateOfferInLocalDatabaseUseCase,
    private var favouriteFactory: SCFavouriteFactory,
    private var favouriteMapper: FavouriteMapper,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager) : BaseCompletableUseCase<ChangeSaveStatusParams>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    override fun buildUseCaseCompletable(params: ChangeSaveStatusParams?): Completable {
        return when (params) {
            // A null params yields an error completable rather than a thrown exception, so the
            // failure reaches the subscriber like any other error.
            null -> Completable.error(IllegalArgumentException("Params can't be null"))
            else -> {
                // Only one id is queried. If the repository returns an empty list, first throws
                // NoSuchElementException, which fails the stream and skips the write.
                listingLocalRepository.getListingsByServerIds(listOf(params.jobAdId), preferencesRepository.getCountry())
                        .map(List<ListingModel>::first)
                        .map { withSyncedFavourite(params, it) }
                        .flatMapCompletable(::updateLocalDatabase)
            }
        }
    }

    // Attaches a synced favourite when the job ad is saved, otherwise clears it.
    private fun withSyncedFavourite(params: ChangeSaveStatusParams, it: ListingModel): ListingModel =
            if (params.isSaved) {
                // The favourite's parent is the listing's own server id and country code. It is
                // created already SYNCED and mapped to the database form that the listing stores.
                val favourite = favouriteFactory.createFavouriteWithParent(LocalSyncState.SYNCED, it.serverId, it.countryCode)
                it.copy(favourite = favouriteMapper.toDb(favourite))
            } else {
                it.copy(favourite = null)
            }

    /**
     * The returned completable does the update, so the database write happens only when this chain
     * is subscribed.
     */
    private fun updateLocalDatabase(listing: ListingModel): Completable {
        return updateOfferInLocalDatabaseUseCase.buildUseCaseCompletable(listing)
    }
}
