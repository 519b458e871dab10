/*
 * Final failure state of the refresh flow. On attach it posts a FiltersLoadErrorEvent, the same
 * event type the load flow uses, with the stored exception. It then reports the task finished to
 * the filters service.
 */
package com.stepstone.feature.filters.service.filters.state.refresh

import com.stepstone.base.common.event.SCEventBusProvider
import com.stepstone.base.core.common.os.SCConnectionChecker
import events.FiltersLoadErrorEvent
import filters.state.RefreshFiltersState

/**
 * This state sends FiltersLoadErrorEvent
 */
class NotifyFiltersRefreshErrorState(connectionChecker: SCConnectionChecker,
                                     private val exception: Throwable,
                                     private val eventBusProvider: SCEventBusProvider
                                    ) : SCAbstractRefreshFiltersState(connectionChecker) {


  override fun attach(refreshFiltersTask: RefreshFiltersState) {
    super.attach(refreshFiltersTask)
    eventBusProvider.eventBus.post(FiltersLoadErrorEvent(exception))
    stateContext.filtersService.onTaskFinished(stateContext)
  }

  /**
   * Callers pass only the exception. The connection checker and event bus provider must come from
   * whatever implements this factory.
   */
  interface NotifyFiltersRefreshErrorStateFactory {
    fun create(exception: Throwable): NotifyFiltersRefreshErrorState
  }
}
