/*
 * Schedules the tips-and-feedback CV upload notification, but only when that notification reports
 * it can be scheduled. Params are ignored.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationScheduler
import com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationScheduler2.CvUploadNotification
import d00.n0_2
import executor.PostExecutionThread
import executor.ThreadExecutor
import dz.b_2
import gk.UseCase
import toothpick.InjectConstructor
import v50.a_2

@InjectConstructor
class ScheduleCvUploadNotificationUseCase(
    private val tipsAndFeedbackNotificationScheduler: TipsAndFeedbackNotificationScheduler,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : UseCase<n0_2>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseObservable(params: n0_2?): b_2 {
        // The check and the scheduling sit inside the lambda handed to b_2.n, so they run when
        // that lambda runs rather than while the use case is built.
        return b_2.n {
            // When canBeScheduled returns false, takeIf yields null, so neither the schedule call
            // nor the message passed to a_2.a happens.
            CvUploadNotification.takeIf { it.canBeScheduled() }?.let {
                tipsAndFeedbackNotificationScheduler.schedule(CvUploadNotification)
                a_2.a("CV upload notification scheduled")
            }
        }
    }
}
