/*
 * Loads the next page of discover recommendations and stores it locally. First it gathers the IDs
 * of jobs already held locally, saved or applied to. It passes them with the page limit to the
 * remote fetch, then filters the result and stores it while tracking the fetched IDs. Errors are
 * swapped for the authentication-failure appender's source, tagged "Suggested - next page". Any
 * error that source emits goes to the base class's failure handler and to the authentication
 * interceptor.
 */
package com.stepstone.feature.discover.domain.interactor

import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.discover.presentation.viewmodel.SCAbstractDiscoverViewModel
import executor.PostExecutionThread
import executor.ThreadExecutor
import app.model.OfferModel as JobModel
import model.toIds
import app.repository.AppliedJobsRepository
import app.repository.EventTrackingRepository
import app.repository.ErrorReporter as NonFatalEventTrackingRepository
import app.repository.PreferencesRepository as PreferenceRepository
import repository.RecommendationsLocalRepository
import repository.RecommendationsRemoteRepository
import app.repository.SavedJobsRepository
import app.repository.UserRepository
import toothpick.InjectConstructor
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * Only these fields are kept for the page fetch; the other constructor arguments go straight to
 * the base class, which also receives the same local repository.
 */
@InjectConstructor
class SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase(threadExecutor: ThreadExecutor,
                                                                postExecutionThread: PostExecutionThread,
                                                                rxFactory: SCRxFactory,
                                                                nonFatalEventTrackingRepository: NonFatalEventTrackingRepository,
                                                                preferenceRepository: PreferenceRepository,
                                                                userRepository: UserRepository,
                                                                private val recommendationsRemoteRepository: RecommendationsRemoteRepository,
                                                                private val recommendationsLocalRepository: RecommendationsLocalRepository,
                                                                private val eventTrackingRepository: EventTrackingRepository,
                                                                private val savedJobsRepository: SavedJobsRepository,
                                                                private val appliedJobsRepository: AppliedJobsRepository,
                                                                private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderSingle<List<JobModel>>,
                                                                private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor):
        AbstractDiscoverRecommendationsUseCase(threadExecutor,
                postExecutionThread,
                rxFactory,
                recommendationsLocalRepository,
                nonFatalEventTrackingRepository,
                userRepository,
                preferenceRepository) {

    // A null window yields a failed Completable instead of throwing, so the caller's error path
    // handles it.
    override fun buildUseCaseCompletable(params: SCAbstractDiscoverViewModel.PageWindow?): Completable {
        if (params != null) {
            // Filled inside the callable and read again by the later filtering step, so both steps
            // share this one list; IDs from the three sources are added without removing
            // duplicates.
            val alreadyAffectedJobIds: ArrayList<String> = arrayListOf()

            // fromCallable defers the repository reads until subscription, so they run then rather
            // than when this method is called.
            return Single.fromCallable {
                val localRecommendations = recommendationsLocalRepository.getJobs().toIds()
                val alreadySaved = savedJobsRepository.getSavedJobIds()
                val alreadyApplied = appliedJobsRepository.getAppliedListingIds()
                alreadyAffectedJobIds.run {
                    addAll(localRecommendations)
                    addAll(alreadySaved)
                    addAll(alreadyApplied)
                }
                alreadyAffectedJobIds
            }.flatMap {
                // The callable's result is ignored; the captured list is passed directly as the
                // third argument.
                recommendationsRemoteRepository.fetchRecommendations(getRecommendationsQuery(),
                        params.limit,
                        alreadyAffectedJobIds)
            }.doOnSuccess { recommendations ->
                onRecommendationsFetched(recommendations)
            }.onErrorResumeNext { throwable ->
                appendErrorSource(throwable)
            }.doOnError { throwable ->
                onRecommendationsFetchFailed(throwable)
                // These handlers sit after onErrorResumeNext, so they see only errors that come
                // out of the appender's source, not the raw fetch error.
                authenticationFailureInterceptor.accept(throwable)
            }.doOnSuccess { recommendations ->
                val newRecommendations = filterRecommendations(recommendations, alreadyAffectedJobIds, params)
                // Only the output of filterRecommendations is stored, while the next line tracks
                // the IDs of the whole fetched page, unfiltered.
                recommendationsLocalRepository.storeRecommendations(newRecommendations)
                eventTrackingRepository.trackListingIds(recommendations.toIds().toTypedArray())
            }.ignoreElement()
        } else {
            return Completable.error(IllegalArgumentException("recommendation paramSCs shouldn't be null"))
        }
    }

    // Add event source of error
    private fun appendErrorSource(throwable: Throwable): SingleSource<out List<JobModel>> =
            authenticationFailureSourceAppender.apply(throwable, "Suggested - next page")
}
