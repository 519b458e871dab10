package com.stepstone.feature.discover.domain.interactor

import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.discover.presentation.viewmodel.SCAbstractDiscoverViewModel
import executor.PostExecutionThread
import executor.ThreadExecutor
import ni.JobIdMapper
import ni.JobModel
import qi.TrackingSource
import app.repository.AppliedJobsRepository
import app.repository.EventTrackingRepository
import ri.NonFatalEventTrackingRepository
import ri.PreferenceRepository
import ri.RecommendationsLocalRepository
import ri.RecommendationsRemoteRepository
import app.repository.SavedJobsRepository
import app.repository.UserRepository
import toothpick.InjectConstructor
import vy.b0_2
import vy.b_2
import vy.x_2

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
        SCAbstractDiscoverRecommendationsUseCase(threadExecutor,
                postExecutionThread,
                rxFactory,
                recommendationsLocalRepository,
                nonFatalEventTrackingRepository,
                userRepository,
                preferenceRepository) {

    // A null page window yields an error result carrying IllegalArgumentException instead of
    // throwing, so callers see it on the same error path as a failed fetch.
    override fun buildUseCaseObservable(params: SCAbstractDiscoverViewModel.PageWindow?): b_2 {
        if (params != null) {
            // Shared by the steps below. The first step fills it, the remote fetch sends it as the
            // exclusion list, and the filtering reuses it. An id that is both saved and applied
            // appears twice.
            val alreadyAffectedJobIds: ArrayList<String> = arrayListOf()

            return x_2.t {
                // Anything already stored locally, saved or applied counts as already affected, so
                // the server is not asked for those jobs again.
                val localRecommendations = JobIdMapper.toJobIds(recommendationsLocalRepository.getRecommendations())
                val alreadySaved = savedJobsRepository.getSavedJobIds()
                val alreadyApplied = appliedJobsRepository.getAppliedJobIds()
                alreadyAffectedJobIds.run {
                    addAll(localRecommendations)
                    addAll(alreadySaved)
                    addAll(alreadyApplied)
                }
                alreadyAffectedJobIds
            }.o {
                recommendationsRemoteRepository.fetchRecommendations(currentUserId(),
                        params.limit,
                        alreadyAffectedJobIds)
            }.k { recommendations ->
                onRecommendationsFetched(recommendations)
            }.A { throwable ->
                appendErrorSource(throwable)
            }.j { throwable ->
                onFetchFailed(throwable)
                // Runs after onFetchFailed, so the failure is recorded before the interceptor
                // handles an authentication error.
                authenticationFailureInterceptor.accept(throwable)
            }.k { recommendations ->
                val newRecommendations = filterNewRecommendations(recommendations, alreadyAffectedJobIds, params)
                // Only the filtered result is stored, so jobs from the exclusion list are not
                // stored a second time.
                recommendationsLocalRepository.saveRecommendations(newRecommendations)
                // Marks every id in the fetched list as seen, not only the ones stored on the line
                // above.
                eventTrackingRepository.trackJobsSeen(JobIdMapper.toJobIds(recommendations).toTypedArray(), TrackingSource.DISCOVER)
            }.u()
        } else {
            return b_2.s(IllegalArgumentException("recommendation paramSCs shouldn't be null"))
        }
    }

    // Add event source of error
    private fun appendErrorSource(throwable: Throwable): b0_2<out List<JobModel>> =
            authenticationFailureSourceAppender.apply(throwable, "Suggested - next page")
}
