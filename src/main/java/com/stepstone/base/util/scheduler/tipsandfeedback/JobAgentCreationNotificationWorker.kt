/*
 * Works like the inactivity job but for the job agent creation tip: it loads the latest search
 * criteria, counts matching listings and, when the type allows showing, notifies and reschedules
 * itself through ScheduleJobAgentCreationNotificationUseCase. The criteria are kept in a field
 * during the chain because the notification parameters need them alongside the count.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.repository.RecentSearchRepository
import com.stepstone.base.domain.interactor.SCGetMainListingCountUseCase
import com.stepstone.base.domain.interactor.ScheduleJobAgentCreationNotificationUseCase
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationType.JobAgentCreationNotification
import io.reactivex.Single
import timber.log.Timber

class JobAgentCreationNotificationWorker(
        context: Context,
        workerParameters: WorkerParameters,
        private val listingCountUseCase: SCGetMainListingCountUseCase,
        private val scheduleJobAgentCreationNotificationUseCase: ScheduleJobAgentCreationNotificationUseCase,
        private val recentSearchRepository: RecentSearchRepository,
        private val tipsAndFeedbackNotificationUtil: TipsAndFeedbackNotificationUtil,
        private val jobAgentCreationNotificationType: JobAgentCreationNotification
) : RxWorker(context, workerParameters) {

    /**
     * Set in the first map of createWork and read in notifyIfListingsFound; reading it before that
     * map runs throws, so the chain must keep this order.
     */
    private lateinit var searchCriteriaModel: SearchCriteriaModel

    override fun createWork(): Single<Result> =
            recentSearchRepository.getLatestCriteria()
                    .map { it.orElse(SearchCriteriaModel()).also { searchCriteriaModel = it } }
                    .flatMap(::fetchListingCount)
                    .map(::notifyIfListingsFound)

    private fun fetchListingCount(searchModel: SearchCriteriaModel) = listingCountUseCase.buildUseCaseSingle(searchModel)

    private fun notifyIfListingsFound(listingCount: Int): Result {
        if (jobAgentCreationNotificationType.shouldShow()) {
            if (listingCount > 0) {
                tipsAndFeedbackNotificationUtil.showNotification(jobAgentCreationNotificationType, NotificationParameters.JobAgentCreationParameters(listingCount, searchCriteriaModel))
            }
            // The reschedule runs whenever shouldShow() is true, even with a count of 0, so a run
            // that finds no listings still queues the next check.
            scheduleJobAgentCreationNotificationUseCase.execute(true, {
                Timber.d("rescheduleJobAgentCreationNotificationUseCase execution complete")
            })
        }
        return Result.success()
    }
}
