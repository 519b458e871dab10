/*
 * Asks the listings API repository how many results a set of search criteria has and emits that
 * count as an Int through the base SingleUseCase.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import app.repository.ListingsFromApiRepository
import usecase.SingleUseCase
import javax.inject.Inject

class SCGetListingCountUseCase @Inject constructor(
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread,
  rxFactory: SCRxFactory,
  trackerManager: SCTrackerManager,
  private val listingsFromApiRepository: ListingsFromApiRepository
) : SingleUseCase<Int, SearchCriteriaModel>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

  /**
   * Null criteria yield a failed Single with IllegalArgumentException, so countResults is only
   * ever called with real criteria.
   */
  override fun buildUseCaseSingle(params: SearchCriteriaModel?): Single<Int> =
    params
      ?.let { listingsFromApiRepository.countResults(it) }
      ?: Single.error(IllegalArgumentException("Params shouldn't be null"))

}
