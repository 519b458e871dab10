/*
 * Asks AlertRepository whether the alert with the given id is prepared for modifications and emits
 * the answer as a Single of Boolean. As a Singleton, one instance is shared within its scope.
 */
package com.stepstone.feature.alerts.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import executor.ThreadExecutor
import executor.PostExecutionThread
import javax.inject.Singleton
import usecase.SingleUseCase
import repository.AlertRepository
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
internal class IsAlertPreparedForModificationsUseCase(
    private val alertRepository: AlertRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<Boolean, String>(threadExecutor, postExecutionThread, rxFactory) {
    override fun buildUseCaseSingle(params: String?): Single<Boolean> = when {
        // A null id yields an error Single rather than a false answer.
        params == null -> Single.error(IllegalArgumentException("params shouldn't be null"))
        else -> alertRepository.isPrepared(params)
    }
}
