/*
 * Fetches the latest recent search from the recent search repository as a Single, run through the
 * SingleUseCase base with the injected executors, Rx factory and tracker manager.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import app.model.RecentSearchModel
import io.reactivex.Single
import app.repository.RecentSearchRepository
import usecase.SingleUseCase
import java.util.Optional
import javax.inject.Inject

class SCGetRecentSearchUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager,
    private val recentSearchRepository: RecentSearchRepository
) : SingleUseCase<Optional<RecentSearchModel>, Unit>(
    threadExecutor,
    postExecutionThread,
    rxFactory,
    trackerManager
) {
    /**
     * The params are ignored and the repository's Optional is passed on unchanged, so subscribers
     * must handle an empty value.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<Optional<RecentSearchModel>> =
        recentSearchRepository.getLatestModel()
}
