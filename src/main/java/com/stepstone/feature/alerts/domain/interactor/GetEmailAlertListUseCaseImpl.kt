/*
 * Fetches email alerts from EmailAlertListRepository and wraps each entry as an
 * AlertListItem.EmailAlert. The result is exposed through the AlertListRepository interface.
 */
package com.stepstone.feature.alerts.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import alerts.AlertListRepository
import executor.ThreadExecutor
import executor.PostExecutionThread
import alertmodel.AlertListItem
import usecase.SingleUseCase
import data.EmailAlertListRepository
import toothpick.InjectConstructor
import java.util.concurrent.TimeUnit

@InjectConstructor
internal class GetEmailAlertListUseCaseImpl(
    private val alertListRepository: EmailAlertListRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<List<AlertListItem.EmailAlert>, Unit>(threadExecutor, postExecutionThread, rxFactory), AlertListRepository {
    override fun buildUseCaseSingle(params: Unit?): Single<List<AlertListItem.EmailAlert>> = alertListRepository.getAlerts()
        .map { list -> list.map(AlertListItem::EmailAlert) }
        .timeout(5, TimeUnit.SECONDS, threadExecutorScheduler())

    companion object
}
