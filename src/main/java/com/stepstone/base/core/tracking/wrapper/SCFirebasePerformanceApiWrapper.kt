package com.stepstone.base.core.tracking.wrapper

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCFirebasePerformanceApiWrapper @Inject constructor() {
    /**
     * Each call goes through FirebasePerformance.getInstance(), and the Trace is returned to the caller as
     * is.
     */
    fun newTrace2(name: String): Trace = FirebasePerformance.getInstance().newTrace(name)
    fun setPerformanceEnabled(enabled: Boolean) = FirebasePerformance.getInstance().setPerformanceCollectionEnabled(enabled)
}
