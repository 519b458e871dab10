package com.stepstone.base.core.common.os

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The clock the app reads, in one place so code can be tested with another time.
 */
@Singleton
open class SCDateProvider @Inject constructor() {

    /**
     * Current time in epoch milliseconds.
     */
    open fun now(): Long = System.currentTimeMillis()

    fun currentTimeMillis(): Long = now()
}
