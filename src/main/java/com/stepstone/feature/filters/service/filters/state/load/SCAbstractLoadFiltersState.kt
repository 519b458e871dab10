/*
 * Shared base for the load-flow states. It extends ErrorHandlingPresenter over LoadFiltersState
 * and, after the parent attach, caches the task's Android context for subclasses.
 */
package com.stepstone.feature.filters.service.filters.state.load

import android.content.Context
import app.state.ErrorHandlingPresenter
import com.stepstone.base.core.common.os.SCConnectionChecker
import filters.state.LoadFiltersState
import javax.inject.Inject

open class SCAbstractLoadFiltersState @Inject constructor(connectionChecker: SCConnectionChecker) : ErrorHandlingPresenter<LoadFiltersState>(connectionChecker) {

  /**
   * Assigned only in attach, so reading it before attach throws
   * UninitializedPropertyAccessException.
   */
  protected lateinit var context: Context

  override fun attach(loadFiltersTask: LoadFiltersState) {
    super.attach(loadFiltersTask)
    context = stateContext.getContext()
  }

}
