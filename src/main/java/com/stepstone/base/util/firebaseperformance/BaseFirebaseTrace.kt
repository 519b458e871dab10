/*
 * Base class for Firebase Performance traces that holds at most one optional Trace. Subclasses
 * must call createTrace before start, addAttribute or stop have any effect, because each of those
 * calls is skipped while the trace is still null.
 */
package com.stepstone.base.util.firebaseperformance

import com.google.firebase.perf.metrics.Trace
import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper

abstract class BaseFirebaseTrace(private val firebasePerformanceApiWrapper: SCFirebasePerformanceApiWrapper) {
    private var trace: Trace? = null

    protected fun addAttribute(pair: Pair<String, String>) {
        trace?.putAttribute(pair.first, pair.second)
    }

    protected fun createTrace(name: String) {
        trace = firebasePerformanceApiWrapper.newTrace2(name)
    }

    open fun start() {
        trace?.start()
    }

    fun stop() {
        trace?.stop()
    }
}
