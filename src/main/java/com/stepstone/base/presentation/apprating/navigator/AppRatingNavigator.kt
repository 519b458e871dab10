/*
 * Runs the Play Core in-app review sequence: it asks for review info, then launches the review
 * flow with it. Each request creates a new ReviewManager for the activity, and both steps finish
 * asynchronously through Task listeners. The result callback fires once per request with the
 * request's success flag. The second callback fires only after a launched flow completes.
 */
package com.stepstone.base.presentation.apprating.navigator

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.gms.tasks.Task
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppRatingNavigator @Inject constructor() {

    private var reviewInProgress = false

    fun requestAppRating(
        activity: Activity,
        appRatingResultCallback: (Boolean) -> Unit,
        appRatingSuccessfulResultCallback: () -> Unit
    ) {
        reviewInProgress = true
        val reviewService = ReviewManagerFactory.create(activity)
        val request = reviewService.requestReviewFlow()
        request.addOnCompleteListener {
            handleReviewRequest(reviewService, activity, it, appRatingResultCallback, appRatingSuccessfulResultCallback)
        }
    }

    private fun handleReviewRequest(
        reviewService: ReviewManager,
        activity: Activity,
        reviewRequestTask: Task<ReviewInfo>,
        appRatingResultCallback: (Boolean) -> Unit,
        appRatingSuccessfulResultCallback: () -> Unit
    ) {
        // launchReviewFlow needs the ReviewInfo from a successful request, so the flow starts only
        // in this branch.
        if (reviewRequestTask.isSuccessful) {
            val reviewInfo = reviewRequestTask.result
            val flow = reviewService.launchReviewFlow(activity, reviewInfo)
            flow.addOnCompleteListener { onReviewFlowFinished(appRatingSuccessfulResultCallback, it) }
        } else reviewInProgress = false
        // Runs right after the flow is launched, not when it finishes. Callers learn the request
        // outcome without waiting for the user.
        appRatingResultCallback(reviewRequestTask.isSuccessful)
    }
    private fun onReviewFlowFinished(appRatingSuccessfulResultCallback: () -> Unit, reviewFlowTask: Task<Void>) {
        appRatingSuccessfulResultCallback()
    }
}
