/*
 * Looks up the alert model that matches a search CriteriaPair by delegating to
 * AlertRepository.findAlert.
 */
package com.stepstone.feature.alerts.domain.interactor

import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import executor.ThreadExecutor
import executor.PostExecutionThread
import usecase.SingleUseCase
import search.CriteriaPair
import repository.AlertRepository
import toothpick.InjectConstructor

@InjectConstructor
internal class GetAlertModelFromSearchUseCase(
    private val alertRepository: AlertRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
) : SingleUseCase<SCAlertModel, CriteriaPair>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: CriteriaPair?): Single<SCAlertModel> = when (params) {
        // A null pair is delivered as an error through the Single rather than thrown, so callers
        // receive it in their error handler.
        null -> Single.error(IllegalArgumentException("criteria pair cant be null"))
        else -> alertRepository.findAlert(params)
    }
}
