/*
 * Singleton that fetches remote config and tracks progress in a three-value state.
 * startInitialization starts the fetch trace, moves the state to IN_PROGRESS and subscribes to the
 * fetch. The result or error handler stops the trace and queues refreshAll on a single-thread
 * executor. It then sets the state to INITIALIZED on success, or back to NOT_INITIALIZED
 * otherwise, which allows another start.
 */
package com.stepstone.base.common.initializer.state.task.remoteconfig

import android.annotation.SuppressLint
import com.stepstone.base.data.executor.SCExecutorFactory
import com.stepstone.base.util.firebaseperformance.SCRemoteConfigFetchTrace
import com.stepstone.base.util.remoteconfig.SCRemoteConfigUtil
import java.util.concurrent.Executor
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import javax.inject.Singleton
import logging.Logger

@Singleton
class RemoteConfigInitializer @Inject constructor(
    executorFactory: SCExecutorFactory,
    private val remoteConfigUtil: SCRemoteConfigUtil,
    private val trace: SCRemoteConfigFetchTrace
) {

    enum class InitializationState {
        NOT_INITIALIZED, IN_PROGRESS, INITIALIZED
    }

    /**
     * Using one thread makes the queued refreshAll calls run one at a time, in the order they were
     * submitted.
     */
    private val executor: Executor = executorFactory.createSingleThreadExecutor()

    var state: InitializationState = InitializationState.NOT_INITIALIZED
        private set

    private fun handleFailure(error: Throwable) {
        // A timeout is recorded as a timeout rather than as a failed fetch. Both branches stop the
        // trace.
        if (error is TimeoutException) {
            trace.recordFetchTimeout()
            trace.stop()
        } else {
            recordFetchTrace(fetchSuccess = false)
        }
        state = InitializationState.NOT_INITIALIZED
        // Values are persisted even after an error, the same as after a result.
        persistValues()
        Logger.e(error, "[Remote Config] initialization: ERROR")
    }

    private fun handleResult(fetchSuccess: Boolean) {
        recordFetchTrace(fetchSuccess)
        Logger.d("[Remote Config] initialization: COMPLETE: $fetchSuccess")
        persistValues()
        state = if (fetchSuccess) {
            // The listener is registered only on success. Configs applied later are persisted
            // through the same executor.
            remoteConfigUtil.addOnNewConfigAppliedListener {
                persistValues()
            }
            InitializationState.INITIALIZED
        } else {
            InitializationState.NOT_INITIALIZED
        }
    }

    private fun persistValues() {
        executor.execute {
            Logger.d("[Remote Config] persistValues")
            try {
                remoteConfigUtil.refreshAll()
            } catch (exception: IllegalArgumentException) {
                Logger.e(exception)
            }
        }
    }

    private fun recordFetchTrace(fetchSuccess: Boolean) {
        if (fetchSuccess) {
            trace.recordFetchSuccess()
        } else {
            trace.recordFetchFail()
        }
        trace.stop()
    }

    @SuppressLint("CheckResult")
    fun startInitialization() {
        // Makes repeated calls, such as those from worker retries, do nothing while a fetch is
        // running or after success.
        if (state == InitializationState.INITIALIZED || state == InitializationState.IN_PROGRESS) {
            return
        }
        trace.start()
        // The state is set before subscribing. If the fetch completed synchronously and the state
        // were set afterwards, IN_PROGRESS would overwrite the handler's result.
        state = InitializationState.IN_PROGRESS
        remoteConfigUtil.fetchRemoteConfig()
                .subscribe(::handleResult, ::handleFailure)
    }
}
