/*
 * Wraps unpausing all job alerts as a completable use case: the base class receives the threading
 * and tracking collaborators, and buildUseCaseCompletable supplies the work.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import app.repository.AlertRepository
import usecase.BaseCompletableUseCase
import javax.inject.Inject

class SCChangeAlertStatusToUnpausedUseCase @Inject constructor(
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread,
  rxFactory: SCRxFactory,
  trackerManager: SCTrackerManager,
  private val alertRepository: AlertRepository
) : BaseCompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

  /**
   * The Unit argument is ignored whether null or not, and the repository's unpauseAlerts
   * completable is returned unchanged.
   */
  override fun buildUseCaseCompletable(unit: Unit?) = alertRepository.unpauseAlerts()

}
