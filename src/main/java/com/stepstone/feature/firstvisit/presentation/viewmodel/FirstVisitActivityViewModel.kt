/*
 * ViewModel for the first-visit screen that passes the flow's completion on to event tracking and
 * keeps no state of its own.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import app.repository.EventTrackingRepository

class FirstVisitActivityViewModel @Inject constructor(
    private val eventTrackingRepository: EventTrackingRepository,
) : ViewModel() {

    fun trackCompletion() {
        eventTrackingRepository.trackFirstVisitCompleted()
    }
}
