/*
 * Final failure state of the load flow. Once attached, it posts a FiltersLoadErrorEvent carrying
 * the stored exception on the shared event bus, then reports the task finished to the filters
 * service. Instances come from the nested factory, which takes only the exception.
 */
package com.stepstone.feature.filters.service.filters.state.load

import com.stepstone.base.common.event.SCEventBusProvider
import com.stepstone.base.core.common.os.SCConnectionChecker
import events.FiltersLoadErrorEvent
import filters.state.LoadFiltersState

class NotifyFiltersLoadErrorState(connectionChecker: SCConnectionChecker,
                                  private val exception: Throwable,
                                  private val eventBusProvider: SCEventBusProvider) : SCAbstractLoadFiltersState(connectionChecker) {

  override fun attach(loadFiltersTask: LoadFiltersState) {
    super.attach(loadFiltersTask)
    eventBusProvider.eventBus.post(FiltersLoadErrorEvent(exception))
    stateContext.filtersService.onTaskFinished(stateContext)
  }

  interface NotifyFiltersLoadErrorStateFactory {
    fun create(exception: Throwable): NotifyFiltersLoadErrorState
  }
}
