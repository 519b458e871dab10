/*
 * Resolves an alert's criteria into a search criteria model by delegating to the criteria
 * repository. The call runs as a Single through the SingleUseCase base with the injected
 * executors, Rx factory and tracker manager.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import app.model.AlertCriteriaModel
import io.reactivex.Single
import app.repository.CriteriaRepository
import usecase.SingleUseCase
import javax.inject.Inject

class SCGetSearchCriteriaForAlertUseCase @Inject constructor(
    private val criteriaRepository: CriteriaRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager
) : SingleUseCase<SearchCriteriaModel, AlertCriteriaModel>(
    threadExecutor,
    postExecutionThread,
    rxFactory,
    trackerManager
) {

    override fun buildUseCaseSingle(params: AlertCriteriaModel?): Single<SearchCriteriaModel> {
        return if (params == null) {
            // A null input is emitted as an error on the Single instead of being thrown, so
            // subscribers receive it through their error path.
            Single.error(IllegalArgumentException("criteria pair cant be null"))
        } else criteriaRepository.getSearchCriteria(params)
    }

}
