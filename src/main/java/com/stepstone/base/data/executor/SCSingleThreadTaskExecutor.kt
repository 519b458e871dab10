/*
 * Runs submitted runnables one at a time, in submission order, on a single worker thread. That
 * executor is created through the factory on the first execute and reused afterwards.
 */
package com.stepstone.base.data.executor

import executor.ThreadExecutor
import java.util.concurrent.Executor
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCSingleThreadTaskExecutor @Inject constructor(executorFactory: SCExecutorFactory) : ThreadExecutor {

    /**
     * The lazy delegate is synchronized by default, so racing first calls still create only one
     * executor.
     */
    private val lazyExecutor = lazy {
        createExecutor(executorFactory)
    }

    private val executor: Executor
        get() = lazyExecutor.value

    override fun execute(runnable: Runnable) {
        executor.execute(runnable)
    }

    private fun createExecutor(executorFactory: SCExecutorFactory) = executorFactory.createSingleThreadExecutor()
}
