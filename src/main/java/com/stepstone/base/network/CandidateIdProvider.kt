/*
 * Fetches the legacy candidate id from the who-am-I endpoint and returns it as an RxJava Single of
 * Optional. The suspend call runs inside rxSingle on the injected dispatcher. An unsuccessful
 * response gives an empty Optional. Any error other than cancellation is logged and also becomes
 * an empty Optional.
 */
package com.stepstone.base.network

import alerts.WhoAmIApi

import app.network8.ApiServiceFactory

import app.screen.ScreenComponents

import io.reactivex.rxjava3.core.Single

import kotlinx.coroutines.rx3.rxSingle

import java.util.Optional

import timber.log.Timber

import java.util.concurrent.CancellationException

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.withContext

class CandidateIdProvider @Inject constructor(
    @Named private val networkClient: ApiServiceFactory,
    private val dispatchers: ScreenComponents
) {

    private val candidateIdApi: WhoAmIApi =
        networkClient.create(WhoAmIApi::class)

    fun getLegacyCandidateId(): Single<Optional<String>> =
        rxSingle { Optional.ofNullable(loadLegacyCandidateId()) }
            .onErrorReturn(::handleLegacyError)

    private suspend fun loadLegacyCandidateId(): String? {
        return withContext(dispatchers.primaryAction) {
            val response = candidateIdApi.whoAmI(true)
            // The result is read only from a successful response; anything else yields null, which
            // ofNullable turns into Optional.empty.
            return@withContext if (response.succeeded) response.result.legacyCandidateId else null
        }
    }

    private fun handleLegacyError(throwable: Throwable): Optional<String> {
        // Cancellation is rethrown rather than reported as a missing id.
        if (throwable is CancellationException) {
            throw throwable
        }
        Timber.e(throwable, "Error while getting legacy candidate id")
        return Optional.empty()
    }
}
