/*
 * Streams the job ID lists reported by NewSavedJobsListener as an Observable use case. Each change
 * from observeChanges is subscribed on the base class's execution scheduler and reduced to its
 * jobIds.
 */
package com.stepstone.base.domain.interactor

import background.NewSavedJobsListener
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Observable
import usecase.ObservableUseCase
import javax.inject.Inject

class SCGetNewSavedJobsUseCase @Inject constructor(
  private val newSavedJobsListener: NewSavedJobsListener,
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread,
  rxFactory: SCRxFactory,
  trackerManager: SCTrackerManager
) : ObservableUseCase<List<String>, Unit>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

  /**
   * subscribeOn sets where observeChanges is subscribed, and map then keeps only the jobIds of
   * each emitted change.
   */
  override fun buildUseCaseObservable(unit: Unit?): Observable<List<String>> =
    newSavedJobsListener
      .observeChanges()
      .subscribeOn(executionScheduler())
      .map { result -> result.jobIds }

  override fun dispose() {
    super.dispose()
    newSavedJobsListener.registerReceiver()
  }
}
