/*
 * Starts the in-app rating flow for an activity with two callbacks. The review request's outcome
 * is tracked as a toggle event, and loading is hidden once a launched flow completes.
 */
package com.stepstone.base.presentation.apprating.navigator

import android.app.Activity
import app.repository.EventTrackingRepository
import background.LoadingController
import javax.inject.Inject

class AppRatingInstructor @Inject constructor(
    private val appRatingService: LoadingController,
    private val appRatingNavigator: AppRatingNavigator,
    private val eventTrackingRepository: EventTrackingRepository
) {
    fun showAppRating(activity: Activity) =
        appRatingNavigator.requestAppRating(
            activity,
            ::trackRatingResult,
            ::markRatingCompleted)

    /**
     * Receives whether the review request succeeded, on both success and failure.
     */
    private fun trackRatingResult(requestedSuccessfully: Boolean) = eventTrackingRepository.trackToggleEvent(requestedSuccessfully)

    /**
     * Called only after a launched flow completes, so a failed request never reaches hideLoading.
     */
    private fun markRatingCompleted() =
        appRatingService.hideLoading()
}
