package com.stepstone.feature.discover.domain.interactor

import app.model.OfferModel
import app.repository.ErrorReporter
import app.repository.PreferencesRepository
import app.repository.UserRepository
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.discover.presentation.viewmodel.SCAbstractDiscoverViewModel
import executor.PostExecutionThread
import executor.ThreadExecutor
import repository.RecommendationsLocalRepository
import timber.log.Timber
import usecase.CompletableUseCase

/**
 * Shared steps of the Discover page fetches: whom to ask recommendations for, logging what came
 * back, reporting failures and dropping jobs the user already has.
 */
abstract class AbstractDiscoverRecommendationsUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val recommendationsLocalRepository: RecommendationsLocalRepository,
    private val nonFatalEventTrackingRepository: ErrorReporter,
    private val userRepository: UserRepository,
    private val preferenceRepository: PreferencesRepository
) : CompletableUseCase<SCAbstractDiscoverViewModel.PageWindow>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The signed-in user's tracking id, or the install id for a guest.
     */
    protected fun getRecommendationsQuery(): String =
        preferenceRepository.getTrackingMyStepstoneId()?.takeIf { preferenceRepository.isLoggedIn() }
            ?: preferenceRepository.getInstallId().orEmpty()

    protected fun onRecommendationsFetched(recommendations: List<OfferModel>) {
        Timber.d("User recommendations loaded from remote API: %d", recommendations.size)
    }

    protected fun onRecommendationsFetchFailed(throwable: Throwable) {
        if (!recommendationsLocalRepository.isCached()) {
            recommendationsLocalRepository.setRecommendationsAvailable(false)
        }
        nonFatalEventTrackingRepository.log(throwable.message ?: "Couldn't fetch user recommendations")
    }

    /**
     * Leaves out the excluded ids and keeps at most the page window's limit.
     */
    protected fun filterRecommendations(
        recommendations: List<OfferModel>,
        excludedJobIds: List<String>,
        pageWindow: SCAbstractDiscoverViewModel.PageWindow
    ): List<OfferModel> =
        recommendations.filterNot { it.offerId in excludedJobIds }.take(pageWindow.limit)
}
