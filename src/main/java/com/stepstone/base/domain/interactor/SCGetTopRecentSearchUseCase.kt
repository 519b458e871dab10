/*
 * Use case that emits the top recent search as a Resource wrapping a RecentSearchEntity.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.db.model.RecentSearchEntity
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import javax.inject.Inject
import app.repository.RecentSearchRepository
import resource.Resource
import usecase.SingleUseCase

class SCGetTopRecentSearchUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val recentSearchRepository: RecentSearchRepository
) : SingleUseCase<Resource<RecentSearchEntity>, Unit>(threadExecutor, postExecutionThread, rxFactory) {


    /**
     * The Unit params are ignored, and the repository's Single is returned unchanged, so its
     * result and errors pass straight through.
     */
    override fun buildUseCaseSingle(params: Unit?) = recentSearchRepository.getTopRecentSearch()

}
