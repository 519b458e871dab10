/*
 * Builds a single alert list by combining push alerts with email alerts. Email alerts are fetched
 * only while the ALERT_EMAIL_LIST feature flag is enabled; otherwise they count as an empty list.
 */
package com.stepstone.feature.alerts.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import alerts.AlertListRepository
import executor.ThreadExecutor
import executor.PostExecutionThread
import alertmodel.AlertListItem
import usecase.SingleUseCase
import app.experiments.FeatureFlag
import background.FeatureResolver
import toothpick.InjectConstructor

@InjectConstructor
internal class GetAlertListUseCase(
    private val getPushAlertListUseCase: GetPushAlertListUseCase,
    private val getEmailAlertListUseCase: AlertListRepository,
    private val featureResolver: FeatureResolver,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<List<AlertListItem>, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    private fun getEmailAlerts(): Single<List<AlertListItem.EmailAlert>> = when {
        featureResolver.isEnabled(FeatureFlag.ALERT_EMAIL_LIST) -> {
            // An error from the email source is replaced by an empty list, so an email failure
            // never fails the combined list.
            getEmailAlertListUseCase.execute().onErrorReturnItem(emptyList())
        }
        else -> Single.just(emptyList())
    }

    /**
     * zip waits for both sources and puts push alerts first in the result. An error from the push
     * source fails the whole Single.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<List<AlertListItem>> = Single.zip(
        getPushAlertListUseCase.execute(),
        getEmailAlerts()
    ) { pushes, emails ->
        pushes + emails
    }
}
