/*
 * Marks the CLG entries as seen in the local listing store. The use case takes no input, so it
 * ignores params and returns the repository's Completable unchanged for the base class to
 * schedule.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import javax.inject.Inject
import app.repository.ListingLocalRepository
import usecase.CompletableUseCase

class MarkCLGAsSeenUseCase @Inject constructor(
  private val listingLocalRepository: ListingLocalRepository,
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread,
  rxFactory: SCRxFactory
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory) {

  override fun buildUseCaseCompletable(params: Unit?) =
    listingLocalRepository.markCLGAsSeen()
}
