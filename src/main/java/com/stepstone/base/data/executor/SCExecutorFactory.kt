/*
 * Hands out executors from java.util.concurrent.Executors through an injectable singleton. Each
 * call builds a new, separate executor.
 */
package com.stepstone.base.data.executor

import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCExecutorFactory @Inject constructor() {

    fun createFixedThreadPool(maxPoolSize: Int): Executor = Executors.newFixedThreadPool(maxPoolSize)

    fun createSingleThreadExecutor(): Executor = Executors.newSingleThreadExecutor()
}
