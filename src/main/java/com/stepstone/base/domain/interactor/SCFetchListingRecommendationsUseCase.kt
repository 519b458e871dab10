/*
 * Loads listing recommendations for a FilterSection from ListingRecommendationsRepository. The
 * repository's Single is chained with a Timber lambda that logs the item count. It is then chained
 * with appendFailureSource, which labels errors "Listing - recommendations", and with
 * interceptError, which hands errors to SCAuthenticationFailureInterceptor.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import timber.log.Timber
import io.reactivex.Single
import javax.inject.Inject
import model.FilterSection
import model.ListingRecommendation
import repository.ListingRecommendationsRepository
import usecase.SingleUseCase

class SCFetchListingRecommendationsUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val recommendationsRemoteRepository: ListingRecommendationsRepository,
    private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderSingle<List<ListingRecommendation>>,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor
) : SingleUseCase<List<ListingRecommendation>, FilterSection?>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Passes the throwable and a fixed source label to the appender and returns what apply
     * returns.
     */
    private fun appendFailureSource(e: Throwable) =
        authenticationFailureSourceAppender.apply(e, "Listing - recommendations")

    /**
     * A named function, so it can be passed by reference in the chain below.
     */
    private fun interceptError(e: Throwable) {
        authenticationFailureInterceptor.accept(e)
    }

    override fun buildUseCaseSingle(params: FilterSection?) =
        when (params) {
            // Null params take this branch and never reach the repository; the exception built
            // here is handed to Single.j.
            null -> Single.j(IllegalArgumentException("recommendation params shouldn't be null"))
            else -> recommendationsRemoteRepository
                .getRecommendations(params)
                .i { Timber.d("Number of listing recommendations loaded from remote API: %s", it.size) }
                .y(::appendFailureSource)
                .h(::interceptError)
        }
}
