/*
 * Runs submitted runnables on a shared fixed pool of MAX_POOL_SIZE threads, built lazily on the
 * first execute. With the value 3, a fourth concurrent task waits in the pool's unbounded queue
 * until a thread frees up.
 */
package com.stepstone.base.data.executor

import executor.ThreadExecutor
import java.util.concurrent.Executor
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCTaskExecutor @Inject constructor(executorFactory: SCExecutorFactory) : ThreadExecutor {

    /**
     * The lazy delegate is synchronized, so the pool is created once even if the first calls race.
     */
    private val lazyExecutor = lazy {
        createExecutor(executorFactory)
    }

    private val executor: Executor
        get() = lazyExecutor.value

    override fun execute(runnable: Runnable) {
        executor.execute(runnable)
    }

    private fun createExecutor(executorFactory: SCExecutorFactory) =
            executorFactory.createFixedThreadPool(MAX_POOL_SIZE)

    companion object {
        private const val MAX_POOL_SIZE = 3
    }
}
