/*
 * Gives the map screen one action, which stops page view tracking through the injected tracking
 * repository.
 */
package com.stepstone.base.presentation.map.viewmodel

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import app.repository.PageViewTrackingRepository

class SCMapViewModel @Inject constructor(
    private val pageViewTrackingRepository: PageViewTrackingRepository
) : ViewModel() {

    fun stopPageViewTracking() {
        pageViewTrackingRepository.stopTracking()
    }
}
