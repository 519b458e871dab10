/*
 * Implements SavedJobsRepository by wrapping each save or unsave request for a job ad id in a
 * SavedJobStatusEvent and passing it to the change-saved-status use case through dispatch. Saving
 * also asks the notification use case to schedule for the same id, only after the status change
 * has been dispatched. Unsaving schedules nothing.
 */
package com.stepstone.installed.harmonizedappadapters

import com.stepstone.base.domain.interactor.ChangeSavedStatusForJobAdUseCase
import com.stepstone.base.domain.interactor.ScheduleSavedJobsNotificationUseCase
import eq.SavedJobStatusEvent
import gq.NotificationScheduleContinuation
import gq.dispatch
import hb0.NotificationScheduleBlock
import javax.inject.Inject
import javax.inject.Singleton
import app.repository.SavedJobsRepository

@Singleton
class LegacyApplyFlowSavedJobsRepository @Inject constructor(
    val changeSavedStatusUseCase: ChangeSavedStatusForJobAdUseCase,
    val scheduleNotificationUseCase: ScheduleSavedJobsNotificationUseCase
) : SavedJobsRepository {

    override fun unsaveJob(jobAdId: String) {
        // The flag is the only difference between the two events: false here, true in saveJob.
        val event = SavedJobStatusEvent(false, jobAdId)
        changeSavedStatusUseCase.dispatch(params = event)
    }

    override fun saveJob(jobAdId: String) {
        val event = SavedJobStatusEvent(true, jobAdId)
        changeSavedStatusUseCase.dispatch(params = event)
        // Schedule the saved-jobs reminder once the job has been saved
        scheduleNotificationUseCase.schedule(NotificationScheduleContinuation(NotificationScheduleBlock(1), null), jobAdId)
    }

}
