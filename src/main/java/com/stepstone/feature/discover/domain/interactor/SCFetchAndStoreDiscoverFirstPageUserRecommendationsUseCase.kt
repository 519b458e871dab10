/*
 * Builds a Completable that refreshes the locally stored first page of recommendations. It gathers
 * the ids of saved and applied jobs, clears any cached recommendations, and fetches a page sized
 * by the page window while excluding those ids. It then filters and stores the result and records
 * whether any recommendations are available. The query, the fetch callbacks and the filtering come
 * from AbstractDiscoverRecommendationsUseCase. The exclusion list is one mutable list captured by
 * the whole chain: the first step fills it, and both the fetch and the filter read it.
 */
package com.stepstone.feature.discover.domain.interactor

import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.discover.presentation.viewmodel.SCAbstractDiscoverViewModel

import executor.PostExecutionThread
import executor.ThreadExecutor

import timber.log.Timber

import java.util.ArrayList

import app.model.OfferModel as JobModel

import app.repository.AppliedJobsRepository
import repository.RecommendationsLocalRepository
import repository.RecommendationsRemoteRepository
import app.repository.SavedJobsRepository
import app.repository.ErrorReporter as NonFatalEventTrackingRepository
import app.repository.PreferencesRepository as PreferenceRepository
import app.repository.UserRepository

import toothpick.InjectConstructor

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource

@InjectConstructor
class SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    nonFatalEventTrackingRepository: NonFatalEventTrackingRepository,
    preferenceRepository: PreferenceRepository,
    userRepository: UserRepository,
    private val recommendationsRemoteRepository: RecommendationsRemoteRepository,
    private val recommendationsLocalRepository: RecommendationsLocalRepository,
    private val savedJobsRepository: SavedJobsRepository,
    private val appliedJobsRepository: AppliedJobsRepository,
    private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderSingle<List<JobModel>>,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor
) : AbstractDiscoverRecommendationsUseCase(
    threadExecutor, postExecutionThread, rxFactory,
    recommendationsLocalRepository, nonFatalEventTrackingRepository, userRepository, preferenceRepository
) {

    /**
     * A null page window fails at once with IllegalArgumentException, before any repository is
     * touched.
     */
    override fun buildUseCaseCompletable(pageWindow: SCAbstractDiscoverViewModel.PageWindow?): Completable {
        pageWindow ?: return Completable.error(IllegalArgumentException(
            "recommendation params shouldn't be null"))

        // Saved and applied jobs are left out of the fetched recommendations
        val excludedJobIds: ArrayList<String> = ArrayList()

        // The ids are read inside fromCallable, so the repository calls happen on subscription
        // rather than when the Completable is built.
        return Single.fromCallable {
            val savedJobIds = savedJobsRepository.getSavedJobIds()
            val appliedJobIds = appliedJobsRepository.getAppliedListingIds()

            excludedJobIds.addAll(savedJobIds)
            excludedJobIds.addAll(appliedJobIds)
            Timber.d("ExcludedIds: ${excludedJobIds.size}")
        }.doOnSuccess {
            // The old cache is cleared before the remote call, so if the fetch fails, no old data
            // remains and the error path also marks recommendations as unavailable.
            clearUserRecommendationsIfCached()
        }.flatMap {
            // For example, a limit of 20 with 3 saved and 2 applied ids sends all 5 ids as
            // exclusions along with the limit of 20.
            recommendationsRemoteRepository.fetchRecommendations(getRecommendationsQuery(), (pageWindow.limit), excludedJobIds)
        }.doOnSuccess { response ->
            onRecommendationsFetched(response)
        }.onErrorResumeNext {
            // Any error from the earlier steps is replaced by the source from the authentication
            // failure appender, tagged with the first-page label; the doOnError below then sees
            // whatever that source emits.
            appendErrorSource(it)
        }.doOnError { t ->
            onRecommendationsFetchFailed(t)
            // On failure, the availability flag is forced to false and the error is handed to the
            // authentication interceptor; the error still reaches the subscriber.
            recommendationsLocalRepository.setRecommendationsAvailable(false)
            authenticationFailureInterceptor.accept(t)
        }.doOnSuccess {
            val jobsToStore = filterRecommendations(it, excludedJobIds, pageWindow)
            recommendationsLocalRepository.storeRecommendations(jobsToStore)
            // Availability follows the filtered list: an empty filtered list is still stored but
            // sets the flag to false.
            recommendationsLocalRepository.setRecommendationsAvailable(jobsToStore.isNotEmpty())
        }.ignoreElement()
    }

    private fun appendErrorSource(throwable: Throwable): SingleSource<out List<JobModel>> =
        authenticationFailureSourceAppender.apply(throwable, "Suggested - first page")

    /**
     * Clears only when the local repository reports a cache, so the debug log appears only when
     * data was actually dropped.
     */
    private fun clearUserRecommendationsIfCached() {
        if (recommendationsLocalRepository.isCached()) {
            recommendationsLocalRepository.clear()
            Timber.d("Clearing user recommendations from local repository")
        }
    }
}
