/*
 * Loads the GoodCo psyche survey data and archetype summary over the network as RxJava Singles,
 * and turns each response into a domain model through the mapper. Both methods check connectivity
 * when they are called, not on subscription. Each request is deferred with fromCallable, so
 * nothing is sent until something subscribes. Only the archetype path rewrites errors:
 * selectErrorType turns HTTP 412 into a GoodCoAccountError.
 */
package com.stepstone.feature.goodco.data.repository

import com.android.volley.NoConnectionError
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.network.error.SCRequestResponseError
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.feature.goodco.data.mapper.SCGoodCoMapper
import com.stepstone.feature.goodco.data.repository.error.GoodCoAccountError
import com.stepstone.feature.goodco.domain.model.GoodCoArchetype
import com.stepstone.feature.goodco.domain.model.PsycheModel
import com.stepstone.feature.goodco.domain.repository.GoodCoRepository
import io.reactivex.Single
import io.reactivex.SingleSource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCGoodCoRepositoryImpl @Inject constructor(
    private val connectionChecker: SCConnectionChecker,
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val goodCoMapper: SCGoodCoMapper
) : GoodCoRepository {

    override fun fetchGoodCoData(): Single<PsycheModel> {
        // When offline, an already failed Single wrapping a Volley NoConnectionError is returned,
        // so subscribers get the same error type as other network failures.
        return if (!connectionChecker.isConnected()) {
            Single.error(SCRequestResponseError(NoConnectionError()))
        } else {
            // An exception thrown by perform becomes the Single's error signal. Only response.data
            // goes to mapResponse, while the archetype path gives the whole response to
            // mapSummary.
            Single.fromCallable { requestManager.perform(requestFactory.createPsycheSurveyGetRequest()) }
                .map { response -> goodCoMapper.mapResponse(response.data) }
        }
    }

    override fun fetchGoodCoArchetype(): Single<GoodCoArchetype> =
        if (!connectionChecker.isConnected()) {
            Single.error(SCRequestResponseError(NoConnectionError()))
        } else {
            Single.fromCallable { requestManager.perform(requestFactory.createPsycheAvatarRequest()) }
                .map(goodCoMapper::mapSummary)
                .onErrorResumeNext(::selectErrorType)
        }

    /**
     * Only a volley error whose network response has status 412 becomes GoodCoAccountError,
     * wrapping that volley error. A 500, or an error with no volley error or no response, passes
     * the original throwable on unchanged.
     */
    private fun selectErrorType(throwable: Throwable): SingleSource<out GoodCoArchetype> {
        val networkException = throwable as SCRequestResponseError
        // HTTP 412 is reported as a GoodCo account error
        return if (networkException.volleyError != null && networkException.volleyError?.networkResponse?.statusCode == 412) {
            Single.error(GoodCoAccountError(networkException.volleyError!!))
        } else {
            Single.error(throwable)
        }
    }
}
