/*
 * Gets a result count by running a full search rather than a count request, then reducing the
 * search result to its allMainOffersSize. This differs from the plain listing count use case,
 * which calls countResults. Null criteria fail before any request is built.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import app.model.SearchParamsModel
import app.repository.ListingsFromApiRepository
import savedjobs.sortFieldName
import savedjobs.sortOrderName
import usecase.SingleUseCase
import javax.inject.Inject

class SCGetMainListingCountUseCase @Inject constructor(
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread,
  rxFactory: SCRxFactory,
  trackerManager: SCTrackerManager,
  private val listingsFromApiRepository: ListingsFromApiRepository
) : SingleUseCase<Int, SearchCriteriaModel>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

  override fun buildUseCaseSingle(params: SearchCriteriaModel?): Single<Int> {
    // Returning the failed Single here means no SearchParamsModel is built and search is never
    // called.
    if (params == null) return Single.error(IllegalArgumentException("Params shouldn't be null"))

    // Requests the first page (page 0) with the default sort, not restricted to the main section.
    // Only the total from the response is used, not the listings themselves.
    val searchParamsModel = SearchParamsModel(
      searchCriteriaModel = params,
      pageToLoad = 0,
      sortKey = sortFieldName,
      sortOrder = sortOrderName,
      shouldRequestOffersFromMainSectionOnly = false
    )

    // it.run only reads allMainOffersSize, and toInt turns it into the Int this use case emits. A
    // failed search passes its error through map untouched.
    return listingsFromApiRepository.search(searchParamsModel)
      .map { it.run { allMainOffersSize.toInt() } }
  }
}
