/*
 * Deletes an alert through AlertRepository and exposes it as a Completable that the base use case
 * runs with the given thread executor and post-execution thread.
 */
package com.stepstone.feature.alerts.domain.interactor

import com.stepstone.base.domain.interactor.base.BaseSingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import com.stepstone.base.contract.repository.AlertRepository
import io.reactivex.Completable
import toothpick.InjectConstructor

@InjectConstructor
class DeleteAlertUseCase(private val alertRepository: AlertRepository,
                         threadExecutor: ThreadExecutor,
                         postExecutionThread: PostExecutionThread,
                         rxFactory: SCRxFactory)
    : BaseSingleUseCase<String?>(threadExecutor, postExecutionThread, rxFactory), AlertRepositoryInteractor {

    /**
     * A null alert id is not thrown; it comes back as an errored Completable, so subscribers see
     * the IllegalArgumentException through onError.
     */
    override fun buildCompletable(params: String?): Completable {
        return params?.let {
            alertRepository.deleteAlert(params)
        } ?: run {
            Completable.error(IllegalArgumentException("params must be provided"))
        }
    }
}
