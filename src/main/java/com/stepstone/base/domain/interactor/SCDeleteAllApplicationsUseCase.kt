/*
 * Removes every stored apply status in one completable, with threading and tracking left to the
 * base class it is constructed with.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import app.repository.ApplyStatusRepository
import usecase.BaseCompletableUseCase
import javax.inject.Inject

class SCDeleteAllApplicationsUseCase @Inject constructor(
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread,
  rxFactory: SCRxFactory,
  trackerManager: SCTrackerManager,
  private val applyStatusRepository: ApplyStatusRepository
) : BaseCompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

  /**
   * The argument is ignored, and the completable is the repository's clearAll call as it stands.
   */
  override fun buildUseCaseCompletable(unit: Unit?) = applyStatusRepository.clearAll()

}
