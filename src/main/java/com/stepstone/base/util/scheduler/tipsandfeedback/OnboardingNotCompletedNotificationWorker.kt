/*
 * Counts listings for an empty SearchCriteriaModel(), so no stored search is consulted. When the
 * onboarding not completed type allows showing, it notifies with that count and reschedules itself
 * through ScheduleOnboardingNotCompletedNotificationUseCase. The work is one Single from the count
 * use case mapped to a Result, and a failed count reaches RxWorker unchanged rather than being
 * mapped to success. The nested Factory resolves the scheduling use case from its Provider each
 * time a worker is built.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.stepstone.base.domain.interactor.SCGetListingCountUseCase
import com.stepstone.base.domain.interactor.ScheduleOnboardingNotCompletedNotificationUseCase
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationType.OnBoardingNotCompletedNotification
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject
import selmenia.WorkerCreator

class OnboardingNotCompletedNotificationWorker(
        context: Context,
        workerParameters: WorkerParameters,
        private val listingCountUseCase: SCGetListingCountUseCase,
        private val onboardingNotCompletedNotificationUseCase: ScheduleOnboardingNotCompletedNotificationUseCase,
        private val tipsAndFeedbackNotificationUtil: TipsAndFeedbackNotificationUtil,
        private val onboardingNotificationType: OnBoardingNotCompletedNotification
) : RxWorker(context, workerParameters) {

    override fun createWork(): Single<Result> =
            listingCountUseCase.buildUseCaseSingle(SearchCriteriaModel())
                    .map(::notifyIfListingsFound)

    /**
     * Returns success in every branch: with shouldShow() false nothing happens, with a count of 0
     * only the reschedule runs, and with a count of 5 the notification gets
     * OnboardingNotCompletedParameters(5) before the reschedule.
     */
    private fun notifyIfListingsFound(listingCount: Int): Result {
        if (onboardingNotificationType.shouldShow()) {
            if (listingCount > 0) {
                tipsAndFeedbackNotificationUtil.showNotification(onboardingNotificationType, NotificationParameters.OnboardingNotCompletedParameters(listingCount))
            }
            onboardingNotCompletedNotificationUseCase.execute(true, {
                Timber.d("rescheduleOnboardingNotCompletedNotificationUseCase execution complete")
            })
        }
        return Result.success()
    }

    /** Builds the worker with its parts for the app's worker map (app.di.WorkerModule). */
    class Factory @Inject constructor(
        private val listingCountUseCase: SCGetListingCountUseCase,
        // a Provider: the use case needs WorkManager, whose configuration needs this factory
        private val onboardingNotCompletedNotificationUseCase: javax.inject.Provider<ScheduleOnboardingNotCompletedNotificationUseCase>,
        private val tipsAndFeedbackNotificationUtil: TipsAndFeedbackNotificationUtil,
        private val onboardingNotificationType: OnBoardingNotCompletedNotification
    ) : WorkerCreator {
        /**
         * get() is called here, when WorkManager asks for a worker, not when the factory itself is
         * injected.
         */
        override fun createWorker(context: Context, workerParameters: WorkerParameters) = OnboardingNotCompletedNotificationWorker(
            context, workerParameters, listingCountUseCase, onboardingNotCompletedNotificationUseCase.get(), tipsAndFeedbackNotificationUtil, onboardingNotificationType
        )
    }
}
