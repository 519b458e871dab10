/*
 * Final success state of the refresh flow. It posts a FiltersLoadedEvent with the sections it was
 * created from, so listeners receive the same event type as after a database load. It then reports
 * the task finished to the filters service.
 */
package com.stepstone.feature.filters.service.filters.state.refresh

import com.stepstone.base.common.event.SCEventBusProvider
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.db.model.FilterSection
import events.FiltersLoadedEvent
import filters.state.RefreshFiltersState

/**
 * This state sends FiltersLoadedEvent
 */
class NotifyFiltersRefreshSuccessfulState(connectionChecker: SCConnectionChecker,
                                          private val filterSections: List<FilterSection>,
                                          private val eventBusProvider: SCEventBusProvider) : SCAbstractRefreshFiltersState(connectionChecker) {
  override fun attach(refreshFiltersTask: RefreshFiltersState) {
    super.attach(refreshFiltersTask)
    eventBusProvider.eventBus.post(FiltersLoadedEvent(filterSections))
    stateContext.filtersService.onTaskFinished(stateContext)

  }
  /**
   * Used by SaveToDbFiltersState after a successful write, with the same list that was stored.
   */
  interface NotifyFiltersRefreshSuccessfulStateFactory {
    fun create(filterSections: List<FilterSection>): NotifyFiltersRefreshSuccessfulState
  }
}
