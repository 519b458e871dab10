/*
 * Turns a set of search criteria into a stored recent search and emits the resulting
 * RecentSearchModel through the base SingleUseCase, which also receives the executors, Rx factory
 * and tracker.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import app.model.RecentSearchModel
import app.repository.RecentSearchRepository
import usecase.SingleUseCase
import javax.inject.Inject

class SCCreateFirstRecentSearchInDatabaseUseCase @Inject constructor(
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread,
  rxFactory: SCRxFactory,
  trackerManager: SCTrackerManager,
  private val recentSearchRepository: RecentSearchRepository
) : SingleUseCase<RecentSearchModel, SearchCriteriaModel>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

  /**
   * The criteria are handed to createModel unchanged; null criteria produce a failed Single with
   * IllegalArgumentException instead of a repository call.
   */
  override fun buildUseCaseSingle(params: SearchCriteriaModel?) =
    params?.let { recentSearchRepository.createModel(it) }
      ?: Single.error(IllegalArgumentException("params can't be null"))
}
