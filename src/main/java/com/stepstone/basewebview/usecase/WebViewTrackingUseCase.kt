package com.stepstone.basewebview.usecase

import repository.TrackingRepository
import javax.inject.Inject
import tracking.TrackingEvent

class WebViewTrackingUseCase @Inject constructor(private val trackingRepository: TrackingRepository) {

    /**
     * The event is passed unchanged to trackingRepository.
     */
    suspend fun track(event: TrackingEvent) {
        trackingRepository.track(event)
    }
}
