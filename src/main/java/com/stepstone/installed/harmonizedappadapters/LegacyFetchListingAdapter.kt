/*
 * Turns the callback-based fetch-and-persist use case into a suspend function that returns a
 * Result. It switches to the context given by d1_2.b() and suspends until the observer receives
 * either a listing or an error. It then resumes with success or failure and disposes of the use
 * case once that single outcome has been delivered.
 */
package com.stepstone.installed.harmonizedappadapters

import com.stepstone.base.domain.interactor.FetchAndPersistListingUseCase
import ew.d_2
import fetchlisting.FetchListingAdapter
import javax.inject.Inject
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import listingmodel.Listing
import sz.d1_2

class LegacyFetchListingAdapter @Inject constructor(
        private val fetchListingUseCase: FetchAndPersistListingUseCase
) : FetchListingAdapter {

    override suspend fun execute(listingId: String): Result<Any> {
        return withContext(d1_2.b()) {
            suspendCancellableCoroutine { continuation ->
                fetchListingUseCase.execute(
                        object : d_2<Listing>() {
                            override fun onError(e: Throwable) {
                                // Errors come back inside a Result rather than being thrown, so
                                // callers must check for failure.
                                continuation.resume(Result.failure(e), onCancellation = { })
                                fetchListingUseCase.dispose()
                            }

                            override fun onSuccess(t: Listing) {
                                continuation.resume(Result.success(t), onCancellation = { })
                                fetchListingUseCase.dispose()
                            }
                        },
                        listingId)
            }
        }
    }
}
