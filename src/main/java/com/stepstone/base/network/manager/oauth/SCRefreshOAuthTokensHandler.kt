/*
 * Holds requests that must wait for a token refresh, starts one shared refresh for them, and runs
 * each request once that refresh finishes. Synchronous requests block on the refresh and then
 * execute on the calling thread. Asynchronous requests subscribe to it and either execute or pass
 * the error on in the callbacks. Both paths add the request to the concurrent pendingRequests
 * queue before the refresh and remove it again, and hasPendingRequests reads that queue.
 */
package com.stepstone.base.network.manager.oauth

import ad.AsyncRequest
import ad.BaseRequest
import ad.SyncRequest
import android.annotation.SuppressLint
import com.android.volley.Request
import com.stepstone.base.network.manager.SCRequestExecutor
import com.stepstone.base.util.RequestMarker
import ef.SCIOException
import iy.Completable
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import javax.inject.Inject
import ti.ErrorCodes
import ti.RequestException
import ti.RetryableException
import ui.RefreshTokenTimestampPersister

class SCRefreshOAuthTokensHandler<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> @Inject constructor(
        private val requestExecutor: SCRequestExecutor,
        private val refreshTokenExecutor: SCRefreshTokenExecutor,
        private val refreshTokenTimestampPersister: RefreshTokenTimestampPersister)
    where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : RequestMarker {

    /**
     * Created on the first getRefreshCompletable call and reused by later calls, so concurrent
     * requests wait on the same refresh instead of each starting one.
     */
    private var refreshCompletable: Completable? = null
    private val pendingRequests: Queue<BaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>> = ConcurrentLinkedQueue()

    fun hasPendingRequests() = pendingRequests.size > 0

    @SuppressLint("CheckResult")
    fun executeAfterRefresh(networkRequest: SyncRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>)
            : BASE_REQUEST_RESPONSE {
        enqueueRequest(networkRequest)
        try {
            refreshTokenTimestampPersister.persist()
            // Blocks the calling thread until the shared refresh completes or fails.
            getRefreshCompletable().blockingAwait()
        } catch (e: RuntimeException) {
            // blockingAwait wraps checked exceptions in a RuntimeException, so its cause, when
            // present, is rethrown instead.
            throw e.cause ?: e
        } finally {
            // Runs on success and on failure alike, so a failed refresh does not leave the request
            // counted as pending.
            pendingRequests.remove(networkRequest)
        }
        return try {
            networkRequest.execute(requestExecutor)!!
        } catch (e: RequestException) {
            // An error with a retryable code is rethrown as a RetryableException with the same
            // code, and any other RequestException is rethrown unchanged.
            throw if (ErrorCodes.isRetryable(e.getCode())) {
                RetryableException(e.getCode())
            } else {
                e
            }
        }
    }

    @SuppressLint("CheckResult")
    fun refreshAndExecuteAsync(networkRequest: AsyncRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>) {
        enqueueRequest(networkRequest)
        refreshTokenTimestampPersister.persist()
        getRefreshCompletable()
                .o { pendingRequests.remove(networkRequest) }
                .subscribe(
                        { networkRequest.execute(requestExecutor) },
                        { networkRequest.errorListener()?.onError(it as SCIOException) }
                )
    }

    /**
     * Synchronized so two threads that both find the field null cannot each start a refresh.
     */
    @Synchronized
    private fun getRefreshCompletable(): Completable {
        if (refreshCompletable == null) {
            refreshCompletable = refreshTokenExecutor.refresh()
        }

        return refreshCompletable!!
    }

    private fun enqueueRequest(request: BaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>) {
        pendingRequests.add(request)
    }
}
