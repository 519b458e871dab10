/*
 * Checks whether an alert with a given ID is saved, emitting the repository's Boolean answer
 * through the base SingleUseCase with its executors and tracker.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import app.repository.AlertRepository
import usecase.SingleUseCase
import javax.inject.Inject

class SCCheckAlertValidityUseCase @Inject constructor(
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread,
  rxFactory: SCRxFactory,
  trackerManager: SCTrackerManager,
  private val alertRepository: AlertRepository
) : SingleUseCase<Boolean, String>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

  /**
   * A null ID never reaches the repository; the Single fails at once with
   * IllegalArgumentException.
   */
  override fun buildUseCaseSingle(params: String?) =
    params?.let { alertRepository.isAlertSaved(it) }
      ?: Single.error(IllegalArgumentException("Alert ID cannot be null"))

}
