/*
 * Times the trace named initialization_total and tags it with whether this is the app's first
 * start, as read from the preferences repository.
 */
package com.stepstone.base.util.firebaseperformance

import app.repository.PreferencesRepository
import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper
import javax.inject.Inject

class SCApplicationInitializationTrace @Inject constructor(private val preferencesRepository: PreferencesRepository,
                                                           firebasePerformanceApiWrapper: SCFirebasePerformanceApiWrapper) : BaseFirebaseTrace(firebasePerformanceApiWrapper) {
    override fun start() {
        createTrace("initialization_total")
        // This must follow createTrace, since addAttribute does nothing while no trace exists; for
        // example, a first launch records is_first_start as "true".
        addAttribute("is_first_start" to preferencesRepository.isFirstStart().toString())
        super.start()
    }
}
