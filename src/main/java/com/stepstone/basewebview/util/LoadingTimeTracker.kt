package com.stepstone.basewebview.util

import com.stepstone.base.core.common.os.SCDateProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoadingTimeTracker @Inject constructor(
    private val dateProvider: SCDateProvider,
) {

    @Volatile
    private var startTimeMillis: Long = 0L

    @Volatile
    private var timeoutJob: Job? = null

    /**
     * Cancels the pending timeout job, if any.
     */
    fun cancel() {
        timeoutJob?.cancel()
    }

    /**
     * Cancels any previous job, marks the start time and runs `callback`
     * once `timeoutMillis` have passed.
     */
    fun executeOnTimeout(
        scope: CoroutineScope,
        timeoutMillis: Long,
        callback: suspend () -> Unit,
    ) {
        // Only one timeout is ever pending. A newer call cancels the older callback if it has not
        // run yet.
        timeoutJob?.cancel()
        timeoutJob = scope.launch {
            // The start time is marked when the coroutine starts, not when this method is called.
            // With timeoutMillis = 5000, callback runs about 5000 ms later.
            markStartTime()
            delay(timeoutMillis)
            callback()
        }
    }

    fun markStartTime() {
        startTimeMillis = dateProvider.currentTimeMillis()
    }
}
