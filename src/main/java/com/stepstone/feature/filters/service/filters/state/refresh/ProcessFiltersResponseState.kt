/*
 * Validates the downloaded filter list before conversion. On attach it casts the response data to
 * FilterListResponse and keeps only filters with a supported type, a non-blank items URL parameter
 * and at least one item. For multi-select list filters it also empties the nested options. If any
 * filter survives, the list goes to the conversion state; otherwise the refresh error state
 * receives an exception.
 */
package com.stepstone.feature.filters.service.filters.state.refresh

import alerts.FilterDefinition
import alerts.FilterItemDefinition
import android.annotation.SuppressLint
import app.jobalert3.isBlank
import app.response.ApplicationSubmitResponse
import app.search.model.FilterListResponse
import com.stepstone.base.core.common.os.SCConnectionChecker
import filters.state.RefreshFiltersState
import io.reactivex.Observable

/**
 * This state checks validation of filters
 */
class ProcessFiltersResponseState(connectionChecker: SCConnectionChecker,
                                  private val response: ApplicationSubmitResponse,
                                  private val convertFiltersApiToFiltersSectionsStateFactory: ConvertFiltersApiToFiltersSectionsState.ConvertFiltersApiToFiltersSectionsStateFactory,
                                  private val notifyFiltersRefreshErrorStateFactory: NotifyFiltersRefreshErrorState.NotifyFiltersRefreshErrorStateFactory) :
  SCAbstractRefreshFiltersState(connectionChecker) {


  /**
   * All three checks must hold. For example, a supported filter with a non-blank parameter but an
   * empty items list is dropped.
   */
  private fun isValidFilter(filter: FilterDefinition): Boolean {
    return FilterDefinition.isSupportedType(filter.type)
        && !filter.itemsUrlParam.isBlank()
        && !filter.items.isNullOrEmpty()
  }

  /**
   * Mutates the filter in place. For "list-multi" filters, each item's non-empty child options
   * list is cleared, but only when it is a MutableList, so read-only lists stay as they are. Other
   * types pass through unchanged.
   */
  private fun clearMultiListOptions(filter: FilterDefinition) {
    if ("list-multi" == filter.type) { // if filters are multiList
      filter.items?.let { filterDefinitionListItems ->
        for (item: FilterItemDefinition in filterDefinitionListItems) { // that have items(options)
          val options: List<FilterItemDefinition>? = item.items
          if (!options.isNullOrEmpty() && options is MutableList) { // that aren't empty
            options.clear()
          }
        }
      }
    }
  }

  @SuppressLint("CheckResult")
  override fun attach(refreshFiltersTask: RefreshFiltersState) {
    super.attach(refreshFiltersTask)
    // The cast throws ClassCastException if data is not a FilterListResponse, and a null filters
    // list is treated as empty. No scheduler is set, so the whole chain runs synchronously inside
    // attach.
    Observable.fromIterable((response.data as FilterListResponse).filters.orEmpty())
        .filter { isValidFilter(it) }
        .doOnNext { clearMultiListOptions(it) }
        .toList()
        .subscribe { filtersDefinitionList ->
          if (!filtersDefinitionList.isNullOrEmpty()) {
            stateContext.setState(convertFiltersApiToFiltersSectionsStateFactory.create(filtersDefinitionList))
          } else {
            stateContext.setState(notifyFiltersRefreshErrorStateFactory.create(Exception("No filters passed the validation")))
          }
        }
  }

  interface ProcessFiltersResponseStateFactory {
    fun create(response: ApplicationSubmitResponse): ProcessFiltersResponseState
  }
}
