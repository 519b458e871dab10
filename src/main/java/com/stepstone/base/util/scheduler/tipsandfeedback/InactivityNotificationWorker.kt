/*
 * Runs as a background job that loads the most recent search criteria, asks the main listing count
 * use case how many listings match them, and shows the inactivity tip notification when that count
 * is positive. createWork chains the three steps as one Single: getLatestCriteria, then
 * fetchListingCount, then notifyIfListingsFound. The nested Factory holds the same dependencies
 * and passes them to each new worker, so WorkManager can build it with its own Context and
 * WorkerParameters.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.repository.RecentSearchRepository
import com.stepstone.base.domain.interactor.SCGetMainListingCountUseCase
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationType.InactivityNotification
import io.reactivex.Single
import javax.inject.Inject
import selmenia.WorkerCreator

class InactivityNotificationWorker(
        context: Context,
        workerParameters: WorkerParameters,
        private val listingCountUseCase: SCGetMainListingCountUseCase,
        private val recentSearchRepository: RecentSearchRepository,
        private val tipsAndFeedbackNotificationUtil: TipsAndFeedbackNotificationUtil,
        private val inactivityNotificationType: InactivityNotification
) : RxWorker(context, workerParameters) {

    override fun createWork(): Single<Result> =
            recentSearchRepository.getLatestCriteria()
                    .map { it.orElse(SearchCriteriaModel()) }
                    .flatMap(::fetchListingCount)
                    .map(::notifyIfListingsFound)

    private fun fetchListingCount(searchModel: SearchCriteriaModel) = listingCountUseCase.buildUseCaseSingle(searchModel)

    /**
     * Returns success whether or not a notification was shown: a count of 0 shows nothing, while
     * 12 shows the notification with InactivityParameters(12). An error from the lookup or the
     * count skips this method and reaches RxWorker as is.
     */
    private fun notifyIfListingsFound(listingCount: Int): Result {
        if (listingCount > 0) {
            tipsAndFeedbackNotificationUtil.showNotification(inactivityNotificationType, NotificationParameters.InactivityParameters(listingCount))
        }

        return Result.success()
    }

    /** Builds the worker with its parts for the app's worker map (app.di.WorkerModule). */
    class Factory @Inject constructor(
        private val listingCountUseCase: SCGetMainListingCountUseCase,
        private val recentSearchRepository: RecentSearchRepository,
        private val tipsAndFeedbackNotificationUtil: TipsAndFeedbackNotificationUtil,
        private val inactivityNotificationType: InactivityNotification
    ) : WorkerCreator {
        override fun createWorker(context: Context, workerParameters: WorkerParameters) = InactivityNotificationWorker(
            context, workerParameters, listingCountUseCase, recentSearchRepository, tipsAndFeedbackNotificationUtil, inactivityNotificationType
        )
    }
}
