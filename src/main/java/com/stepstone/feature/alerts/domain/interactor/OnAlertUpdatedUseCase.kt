/*
 * Exposes alert update signals from AlertRepository as an Observable of Unit, so subscribers learn
 * that alerts changed but not which ones. The params are ignored, and one Singleton instance is
 * shared.
 */
package com.stepstone.feature.alerts.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Observable
import executor.ThreadExecutor
import executor.PostExecutionThread
import javax.inject.Singleton
import usecase.ObservableUseCase
import repository.AlertRepository
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
internal class OnAlertUpdatedUseCase(
    private val alertRepository: AlertRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : ObservableUseCase<Unit, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseObservable(params: Unit?): Observable<Unit> = alertRepository.observeUpdates()
}
