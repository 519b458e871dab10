/*
 * Links the load flow to the refresh flow. On attach it ends the current load task with the
 * filters service and then asks the service to refresh filters.
 */
package com.stepstone.feature.filters.service.filters.state.load

import com.stepstone.base.core.common.os.SCConnectionChecker
import filters.state.LoadFiltersState
import javax.inject.Inject

class SCLaunchRefreshFiltersTaskState @Inject constructor(connectionChecker: SCConnectionChecker) : SCAbstractLoadFiltersState(connectionChecker) {

  override fun attach(loadFiltersTask: LoadFiltersState) {
    super.attach(loadFiltersTask)
    stateContext.filtersService.onTaskFinished(stateContext)
    stateContext.filtersService.refreshFilters()
  }
}
