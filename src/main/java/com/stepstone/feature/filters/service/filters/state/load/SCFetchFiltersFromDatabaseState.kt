/*
 * First step of loading filters. On attach it runs a database query task with itself as the
 * callback. A non-empty result moves the task to the success-notify state with those sections. An
 * empty or null result hands over to the state that launches a remote refresh, and a query error
 * moves to the error-notify state. Successor states come from factories or a Provider, so each
 * transition gets a fresh instance.
 */
package com.stepstone.feature.filters.service.filters.state.load

import app.task.ResultCallback
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.db.model.FilterSection
import com.stepstone.feature.filters.data.db.factory.SCFilterDatabaseTaskFactory
import filters.state.LoadFiltersState
import javax.inject.Inject
import javax.inject.Provider

class SCFetchFiltersFromDatabaseState @Inject constructor(connectionChecker: SCConnectionChecker,
                                                          private val filterDatabaseTaskFactory: SCFilterDatabaseTaskFactory,
                                                          private val notifyFiltersLoadSuccessfulStateFactory: NotifyFiltersLoadSuccessfulState.NotifyFiltersLoadSuccessfulStateFactory,
                                                          private val launchRefreshFiltersTaskStateProvider: Provider<SCLaunchRefreshFiltersTaskState>,
                                                          private val notifyFiltersLoadErrorStateFactory: NotifyFiltersLoadErrorState.NotifyFiltersLoadErrorStateFactory) : SCAbstractLoadFiltersState(connectionChecker), ResultCallback<List<FilterSection>> {


  /**
   * Base error handling runs first, then the failure is passed to the error-notify state, which
   * broadcasts it.
   */
  override fun onError(exception: Throwable) {
    super.onError(exception)
    stateContext.setState(notifyFiltersLoadErrorStateFactory.create(exception))

  }

  override fun attach(loadFiltersTask: LoadFiltersState) {
    super.attach(loadFiltersTask)
    filterDatabaseTaskFactory.createQueryTask(this).execute()
  }


  override fun onSuccess(filterSections: List<FilterSection>) {
    // Example: three stored sections go straight to listeners. Zero sections triggers a network
    // refresh instead of reporting an empty list.
    if (!filterSections.isNullOrEmpty()) {
      stateContext.setState(notifyFiltersLoadSuccessfulStateFactory.create(filterSections))
    } else {
      stateContext.setState(launchRefreshFiltersTaskStateProvider.get())
    }
  }

}
