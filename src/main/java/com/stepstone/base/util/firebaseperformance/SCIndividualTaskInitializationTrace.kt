/*
 * Times an arbitrary task under a name the caller picks: startNamedTrace creates the trace and
 * starts it, and the inherited stop ends it.
 */
package com.stepstone.base.util.firebaseperformance

import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper
import javax.inject.Inject

class SCIndividualTaskInitializationTrace @Inject constructor(firebasePerformanceApiWrapper: SCFirebasePerformanceApiWrapper) : BaseFirebaseTrace(firebasePerformanceApiWrapper) {

    fun startNamedTrace(traceName: String) {
        createTrace(traceName)
        super.start()
    }
}
