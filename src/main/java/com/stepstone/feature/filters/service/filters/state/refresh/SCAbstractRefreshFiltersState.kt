/*
 * Shared base for the refresh-flow states. It extends ErrorHandlingPresenter over
 * RefreshFiltersState and, after the parent attach, stores the task's Android context for
 * subclasses.
 */
package com.stepstone.feature.filters.service.filters.state.refresh

import android.content.Context
import app.state.ErrorHandlingPresenter
import com.stepstone.base.core.common.os.SCConnectionChecker
import filters.state.RefreshFiltersState
import javax.inject.Inject

open class SCAbstractRefreshFiltersState @Inject constructor(connectionChecker: SCConnectionChecker) : ErrorHandlingPresenter<RefreshFiltersState>(connectionChecker) {

  /**
   * Unset until attach runs, so any earlier access throws.
   */
  protected lateinit var context: Context

  override fun attach(refreshFiltersTask: RefreshFiltersState) {
    super.attach(refreshFiltersTask)
    context = stateContext.getContext()
  }
}
