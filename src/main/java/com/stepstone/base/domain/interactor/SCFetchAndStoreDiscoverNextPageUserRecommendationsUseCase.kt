/*
 * Fetches the next page of user recommendations from the remote repository and adds the result to
 * local storage as a Completable. Existing local recommendation ids are combined with saved-job
 * and applied-job ids into one exclusion list. That list goes to the remote call and to
 * listingDeduplicator. Success stores the deduplicated listings, tracks the deduplication counts
 * and registers the fetched page as seen. Failure marks that no next page is available and reports
 * a non-fatal error. Shared helpers and state come from BaseUseCase.
 */
package com.stepstone.base.domain.interactor

import executor.PostExecutionThread
import executor.ThreadExecutor
import com.stepstone.base.businesslogic.model.JobListingModel
import com.stepstone.base.businesslogic.model.ListingIdMapper
import com.stepstone.base.businesslogic.model.discover.DiscoverSource
import app.repository.AppliedJobsRepository
import app.repository.EventTrackingRepository
import com.stepstone.base.businesslogic.repository.NonFatalEventTrackingRepository
import app.repository.PreferencesRepository
import com.stepstone.base.businesslogic.repository.RecommendationsLocalRepository
import com.stepstone.base.businesslogic.repository.RemoteRecommendationsRepository
import app.repository.SavedJobsRepository
import app.repository.UserRepository
import com.stepstone.base.domain.interactor.execution.BaseUseCase
import com.stepstone.base.presentation.discover.viewmodel.SCAbstractDiscoverViewModel
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import io.reactivex.functions.Consumer
import javax.inject.Inject

class SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    nonFatalEventTrackingRepository: NonFatalEventTrackingRepository,
    preferenceRepository: PreferencesRepository,
    userRepository: UserRepository,
    recommendationsRemoteRepository: RemoteRecommendationsRepository,
    recommendationsLocalRepository: RecommendationsLocalRepository,
    eventTrackingRepository: EventTrackingRepository,
    savedJobsRepository: SavedJobsRepository,
    appliedJobsRepository: AppliedJobsRepository
) : BaseUseCase(
    threadExecutor, postExecutionThread, rxFactory, recommendationsLocalRepository,
    nonFatalEventTrackingRepository, userRepository, preferenceRepository, eventTrackingRepository
) {

    /**
     * Constructor parameters are plain parameters, not properties, so they are kept here for use
     * in fetchRecommendations.
     */
    private val remoteRecommendationsRepository = recommendationsRemoteRepository
    private val localRecommendationsRepository = recommendationsLocalRepository
    private val eventTrackingRepository = eventTrackingRepository
    private val savedJobsRepository = savedJobsRepository
    private val appliedJobsRepository = appliedJobsRepository

    override fun fetchRecommendations(recommendationParams: SCAbstractDiscoverViewModel.IntTriple?): Completable {

        // Null params produce an error Completable rather than a throw, and nothing is tracked or
        // loaded.
        return if (recommendationParams != null) {

            // This runs when fetchRecommendations is called, not on subscription, so the request
            // is tracked even if the Completable is never subscribed or later fails.
            eventTrackingRepository.trackRecommendationsRequested("user")

            // The local, saved and applied loads also run eagerly on the calling thread, before
            // the returned Completable is subscribed.
            val oldRecommendations = localRecommendationsRepository.loadRecommendations()

            val newRecommendationIds = ListingIdMapper.toListingIds(oldRecommendations)

            // Existing recommendation, saved and applied ids are concatenated in that order; the
            // list may contain duplicates.
            val idsToDeduplicate = mutableListOf<String>()

            val savedJobsIds = savedJobsRepository.loadSavedJobIds()
            val appliedJobsIds = appliedJobsRepository.loadAppliedJobIds()

            idsToDeduplicate.addAll(newRecommendationIds)
            idsToDeduplicate.addAll(savedJobsIds)
            idsToDeduplicate.addAll(appliedJobsIds)



            remoteRecommendationsRepository
                .fetchNextPageRecommendations(recommendationIds, recommendationParams.first, idsToDeduplicate).doOnSuccess(Consumer {
                    // This first success handler runs before the saving handler below.
                    onRecommendationsFetched(it)
                }).doOnError(Consumer {
                    // doOnError only observes the error: it still reaches the subscriber of the
                    // returned Completable.
                    setNoNextPageAvailable(it)
                    trackNonFatalError(it)
                }).doOnSuccess(Consumer<List<JobListingModel>> {
                    // The fetched listings are filtered against the same exclusion list sent to
                    // the server, together with the params.
                    val recommendationsToSave =
                        listingDeduplicator(
                            it,
                            idsToDeduplicate,
                            recommendationParams
                        )
                    localRecommendationsRepository.saveRecommendations(recommendationsToSave)
                    // It reports the fetched size against the stored size; for example, 20 fetched
                    // and 17 kept tracks (20, 17, "user").
                    eventTrackingRepository.trackRecommendationsDeduplicated(it.size, recommendationsToSave.size, "user")

                    // For example, second = 2 registers page 3.
                    val pageIndex = recommendationParams.second + 1
                    // registering page that we already included in recommendation list:
                    val listingIds = ListingIdMapper.toListingIds(it).toTypedArray()
                    // It uses the ids of every fetched listing, including ones the deduplicator
                    // dropped.
                    eventTrackingRepository.registerSeenPage(pageIndex, listingIds, DiscoverSource.DISCOVER)
                }).ignoreElement()
        } else {
            Completable.error(IllegalArgumentException("recommendation paramSCs shouldn't be null"));
        }
    }
}
