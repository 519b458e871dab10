/*
 * Writes the converted sections through a database update task created with itself as the
 * callback. After the write succeeds, the same in-memory list moves to the success-notify state.
 * Any error moves to the refresh error state with that exception.
 */
package com.stepstone.feature.filters.service.filters.state.refresh

import app.task.ResultCallback
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.db.model.FilterSection
import com.stepstone.feature.filters.data.db.factory.SCFilterDatabaseTaskFactory
import filters.state.RefreshFiltersState

/**
 * This state saves the filter sections to the db and passes them on to NotifyFiltersRefreshSuccessfulState
 */
class SaveToDbFiltersState(connectionChecker: SCConnectionChecker,
                           private val sections: List<FilterSection>,
                           private val taskFactory: SCFilterDatabaseTaskFactory,
                           private val notifyFiltersRefreshSuccessfulStateFactory: NotifyFiltersRefreshSuccessfulState.NotifyFiltersRefreshSuccessfulStateFactory,
                           private val notifyFiltersRefreshErrorStateFactory: NotifyFiltersRefreshErrorState.NotifyFiltersRefreshErrorStateFactory
                          ) : SCAbstractRefreshFiltersState(connectionChecker), ResultCallback<Unit> {


  /**
   * Called only from attach, so each attach starts exactly one write.
   */
  private fun startSaveTask() {
    taskFactory.createUpdateTask(this, sections).execute()
  }

  override fun onError(exception: Throwable) {
    super.onError(exception)
    stateContext.setState(notifyFiltersRefreshErrorStateFactory.create(exception))
  }

  override fun attach(refreshFiltersTask: RefreshFiltersState) {
    super.attach(refreshFiltersTask)
    startSaveTask()
  }

  /**
   * The Unit result carries nothing. The sections held by this state are forwarded instead of
   * being read back from the database.
   */
  override fun onSuccess(result: Unit) {
    stateContext.setState(notifyFiltersRefreshSuccessfulStateFactory.create(sections))
  }

  interface SaveToDbFiltersStateFactory {
    fun create(filterDefinitions: List<FilterSection>): SaveToDbFiltersState
  }
}
