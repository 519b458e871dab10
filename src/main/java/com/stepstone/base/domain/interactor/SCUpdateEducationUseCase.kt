/*
 * Updates an education entry by passing the given SCEducationItemModel to UserEducationRepository.
 * The work runs as a CompletableUseCase whose base class gets the executors and rx factory, and
 * Toothpick builds the class through its annotated constructor.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import repository.UserEducationRepository
import toothpick.InjectConstructor
import usecase.CompletableUseCase

@InjectConstructor
class SCUpdateEducationUseCase(threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread,
                               rxFactory: SCRxFactory, private val userEducationRepository: UserEducationRepository)
  : CompletableUseCase<SCEducationItemModel>(threadExecutor, postExecutionThread, rxFactory) {

  /**
   * A null params gives an error Completable holding IllegalArgumentException, so the repository
   * is never called.
   */
  override fun buildUseCaseCompletable(params: SCEducationItemModel?) =
    params?.let { userEducationRepository.updateEducation(it) }
              ?: Completable.error(IllegalArgumentException("params must be provided"))
}
