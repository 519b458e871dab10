/*
 * A Completable use case that rebuilds the locally stored listing recommendations. Building it
 * with non-null params first clears any stored recommendations, then, if the listing recommender
 * flag is on, chains onto the remote fetch. That chain records the remote size and sends the ids
 * to a_2.a, routes Throwables through onFetchError, interceptFailure and trackFailure, drops
 * already-applied jobs and keeps at most three, and the result is saved to the local repository.
 * remoteCount and filteredCount are shared fields, overwritten on each fetch.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import f30.a_2
import app.experiments.FeatureFlag
import io.reactivex.Completable
import io.reactivex.Single
import gw.z_2
import model.Recommendation
import model.RecommendationParams
import app.repository.AppliedJobsRepository
import repository.ListingRecommendationsRepository
import repository.RecommendationsLocalRepository
import repository.SCNonFatalEventTrackingRepository
import background.FeatureResolver
import usecase.CompletableUseCase
import javax.inject.Inject

class SCFetchAndStoreListingRecommendationsUseCase @Inject constructor(threadExecutor: ThreadExecutor,
                                                                       postExecutionThread: PostExecutionThread,
                                                                       rxFactory: SCRxFactory,
                                                                       private val recommendationsRemoteRepository: ListingRecommendationsRepository,
                                                                       private val recommendationsLocalRepository: RecommendationsLocalRepository,
                                                                       private val nonFatalEventTrackingRepository: SCNonFatalEventTrackingRepository,
                                                                       private val appliedJobsRepository: AppliedJobsRepository,
                                                                       private val featureResolver: FeatureResolver,
                                                                       private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderSingle<List<Recommendation>>,
                                                                       private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor) :
    CompletableUseCase<RecommendationParams>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Set to the remote list size before any filtering.
     */
    private var remoteCount = 0
    /**
     * Set after applied jobs are removed but before the cap. For example, 5 remote items with 1
     * applied give 4 here, while 3 are saved.
     */
    private var filteredCount = 0

    /**
     * Null params skip both clearing and fetching and produce Completable.m wrapping an
     * IllegalArgumentException.
     */
    public override fun buildUseCaseCompletable(recommendationParams: RecommendationParams?): Completable {
        recommendationParams?.let {
            // Clearing runs eagerly while the Completable is built, before the flag check, so
            // stored recommendations are removed even when the feature is off or nothing is
            // subscribed.
            clearLocalRepositoryIfNeeded()
            return createFetchJobRecommendationsAction(recommendationParams)
        } ?: return Completable.m(IllegalArgumentException("recommendation params shouldn't be null"))
    }

    private fun clearLocalRepositoryIfNeeded() {
        if (recommendationsLocalRepository.hasRecommendations()) {
            recommendationsLocalRepository.clear()
            a_2.a("Clearing listing recommendations from local repository")
        }
    }

    private fun createFetchJobRecommendationsAction(recommendationParams: RecommendationParams): Completable {
        // The flag is read at build time. When it is off, Completable.f() is returned and nothing
        // is fetched or saved.
        if (isListingRecommenderFeatureEnabled()) {
            return fetchIdsFromRemote(recommendationParams)
                .i { remoteIds -> recommendationsLocalRepository.saveRecommendations(remoteIds) }
                .J()
        } else {
            return Completable.f()
        }
    }

    private fun fetchIdsFromRemote(recommendationParams: RecommendationParams): Single<List<Recommendation>> {
        // Filtering comes before the take, so applied jobs never use up the three slots. For
        // example, [A,B,C,D] with B applied becomes [A,C,D], and all three are kept.
        return recommendationsRemoteRepository.fetchRecommendations(recommendationParams)
            .i { jobIds ->
                remoteCount = jobIds.size
                logRemoteRecommendations(jobIds)
            }
            .y { t -> onFetchError(t) }
            .h { t -> interceptFailure(t); trackFailure(t) }
            .t(this::filterAppliedJobs)
            .t { it.take(MAX_LISTING_RECOMMENDATIONS) }
    }

    private fun logRemoteRecommendations(jobIds: List<Recommendation>) {
        a_2.a(
            "Listing Recommendations loaded from remote API: %s", jobIds.joinToString(
                transform = {
                    it.jobId
                }
            )
        )
    }

    /**
     * This passes the Throwable, tagged with the source label "Listing - recommendations", to the
     * authentication failure appender and returns its z_2 result.
     */
    private fun onFetchError(t: Throwable): z_2<out List<Recommendation>> { return authenticationFailureSourceAppender.apply(
                t,
                "Listing - recommendations"
            ) }

    private fun interceptFailure(t: Throwable) { authenticationFailureInterceptor.accept(t) }

    private fun trackFailure(t: Throwable?) {
        // A null Throwable or one with no message is tracked with the fixed text "Empty error
        // message".
        nonFatalEventTrackingRepository.trackNonFatalEvent(t?.message ?: "Empty error message")
        a_2.a("Couldn't fetch job offer recommendations")
    }

    /**
     * Recommendations are matched by jobId against the applied ids. Order and duplicates are kept,
     * so [A,B,C] with applied [B] gives [A,C].
     */
    private fun filterAppliedJobs(jobOfferIds: List<Recommendation>): List<Recommendation> {
        val appliedJobIds = appliedJobsRepository.fetchAppliedJobIds()

        a_2.a(
            "Already applied jobs: %s", appliedJobIds.joinToString()
        )

        val filteredIds = jobOfferIds.filter { !appliedJobIds.contains(it.jobId) }

        filteredCount = filteredIds.size
        return filteredIds
    }

    private fun isListingRecommenderFeatureEnabled(): Boolean { return featureResolver.isEnabled(FeatureFlag.SHOW_LISTING_RECOMMENDER_ON_APPLY_SCREEN) }

    companion object {
        /**
         * The cap applies to the list after applied jobs are filtered out.
         */
        private const val MAX_LISTING_RECOMMENDATIONS = 3
    }
}
