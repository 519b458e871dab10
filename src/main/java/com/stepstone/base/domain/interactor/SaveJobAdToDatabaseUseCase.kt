/*
 * Saves a job ad by first vibrating, then scheduling a saved-jobs notification for the ad's
 * listing ID. That result is chained with v_2.w(this), and refreshSavedJobs is then called on the
 * repository.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.HapticFeedback
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import javax.inject.Inject
import model.JobAd
import app.repository.SavedJobsRepository
import t10.b_2
import t10.v_2
import usecase.BaseUseCase
import timber.log.Timber

class SaveJobAdToDatabaseUseCase @Inject constructor(
    private val savedJobsRepository: SavedJobsRepository,
    private val scheduleSavedJobsNotificationUseCase: ScheduleSavedJobsNotificationUseCase,
    private val hapticFeedback: HapticFeedback,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : BaseUseCase<JobAd>(threadExecutor, postExecutionThread, rxFactory) {

    // Scheduling failures are logged and swallowed so saving still goes on.
    private fun scheduleNotification(listingId: String): b_2 = scheduleSavedJobsNotificationUseCase
        .buildUseCaseObservable(listingId)
        .q { Timber.e(it, "Couldn't schedule saved jobs notification") }
        .B()

    override fun buildUseCaseObservable(params: JobAd?): b_2 = when (params) {
        // A null job ad yields an IllegalArgumentException via b_2.t, with no vibration and no
        // scheduling.
        null -> b_2.t(IllegalArgumentException("No Job Ad provided!"))
        else -> {
            // Vibration runs while the observable is being built, not when it is subscribed, so it
            // fires even if the result is never subscribed.
            hapticFeedback.vibrate()

            scheduleNotification(params.getListingId())
                .g(v_2.w(this))
                .q { savedJobsRepository.refreshSavedJobs() }
        }
    }
}
