/*
 * Fetches recommendations for the current or stored user from the remote repository and replaces
 * the local copy with them. The integer parameter is forwarded to the remote call. A value of 7
 * marks a weekly request, which stores every result; any other value keeps only the first three.
 * The weekly flag is written into a field before the chain is built, and the limiting step then
 * reads that field.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import timber.log.Timber
import javax.inject.Inject
import model.JobModel
import repository.NonFatalEventTrackingRepository
import repository.PreferenceRepository
import repository.RecommendationsLocalRepository
import repository.RecommendationsRemoteRepository
import app.repository.UserRepository
import usecase.FetchUseCase
import vy.b_2

class SCFetchAndStoreUserRecommendationsUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val recommendationsRemoteRepository: RecommendationsRemoteRepository,
    private val recommendationsLocalRepository: RecommendationsLocalRepository,
    private val nonFatalEventTrackingRepository: NonFatalEventTrackingRepository,
    private val sessionUtil: SCSessionUtil,
    private val userRepository: UserRepository,
    private val preferencesRepository: PreferenceRepository
) : FetchUseCase<Int>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {

    private var loadedCount = 0
    private var storedCount = 0
    private var isWeeklyRequest: Boolean = false

    /**
     * If logged in, the current user's id is used, or an empty string when there is no current
     * user; otherwise the id comes from preferences.
     */
    private fun resolveUserId(): String =
        if (sessionUtil.isLoggedIn()) {
            userRepository.currentUser()?.userId().orEmpty()

        } else {
            preferencesRepository.storedUserId()
        }

    /**
     * Example: a non-weekly request that returns 10 jobs stores 3, while a request with params 7
     * that returns 10 jobs stores all 10.
     */
    private fun limitRecommendations(recommendations: List<JobModel>): List<JobModel> =
        if (!isWeeklyRequest) {
            recommendations.take(3)
        } else {
            recommendations
        }

    private fun handleFetchError(e: Throwable) {
        // trackNonFatalEvent gets a fixed fallback text when the throwable carries no message.
        nonFatalEventTrackingRepository.trackNonFatalEvent(e.message ?: "Empty error message")
        Timber.d("Couldn't fetch user recommendations")
    }

    private fun logLoadedRecommendations(recommendations: List<JobModel>) {
        val summaries = recommendations.joinToString { it.title() }
        Timber.d("User Recommendations loaded from remote API: %s", summaries)
    }

    override fun buildUseCaseCompletable(params: Int?): b_2 {
        if (params == null) {
            // A null parameter yields a failed completable instead of throwing, so the failure
            // reaches the subscriber.
            return b_2.s(IllegalArgumentException("recommendation params shouldn't be null"))
        }

        isWeeklyRequest = params == 7
        // Local recommendations are cleared as soon as the completable is built, before the remote
        // fetch runs.
        if (recommendationsLocalRepository.hasRecommendations()) {
            recommendationsLocalRepository.clearRecommendations()
            Timber.d("Clearing user recommendations from local repository")
        }

        // Along the chain, the passed lambdas record the loaded count and log titles, report
        // errors, trim the list by the weekly flag, then record the stored count and save the
        // list.
        return recommendationsRemoteRepository.fetchRecommendations(resolveUserId(), params, null)
            .k { loadedCount = it.size; logLoadedRecommendations(it) }
            .j(::handleFetchError)
            .w(::limitRecommendations)
            .k { storedCount = it.size; recommendationsLocalRepository.storeRecommendations(it) }
            .u()
    }
}
