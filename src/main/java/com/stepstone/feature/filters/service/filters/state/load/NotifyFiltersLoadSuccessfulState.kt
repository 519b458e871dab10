/*
 * Final success state of the load flow. On attach it posts a FiltersLoadedEvent with the sections
 * it was created with, then reports the task finished to the filters service.
 */
package com.stepstone.feature.filters.service.filters.state.load

import com.stepstone.base.common.event.SCEventBusProvider
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.db.model.FilterSection
import events.FiltersLoadedEvent
import filters.state.LoadFiltersState

/**
 * This state sends FiltersLoadedEvent
 */
class NotifyFiltersLoadSuccessfulState(connectionChecker: SCConnectionChecker,
                                       private val filterSections: List<FilterSection>,
                                       private val eventBusProvider: SCEventBusProvider) : SCAbstractLoadFiltersState(connectionChecker) {

  /**
   * The base attach runs first and captures the Android context. Only after that is the event
   * posted and the task finished on the same state context.
   */
  override fun attach(loadFiltersTask: LoadFiltersState) {
    super.attach(loadFiltersTask)
    eventBusProvider.eventBus.post(FiltersLoadedEvent(filterSections))
    stateContext.filtersService.onTaskFinished(stateContext)
  }
  interface NotifyFiltersLoadSuccessfulStateFactory {
    fun create(filterSections: List<FilterSection>): NotifyFiltersLoadSuccessfulState
  }
}
