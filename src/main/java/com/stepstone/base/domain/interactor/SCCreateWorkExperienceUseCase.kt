/*
 * Creates a work-experience entry by passing the given WorkExperienceModel to
 * UserWorkExperienceRepository. The work runs as a CompletableUseCase whose base class gets the
 * executors and rx factory, and Toothpick builds the class through its annotated constructor.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import repository.UserWorkExperienceRepository
import toothpick.InjectConstructor
import usecase.CompletableUseCase

@InjectConstructor
class SCCreateWorkExperienceUseCase(threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread,
                                    rxFactory: SCRxFactory, private val userWorkExperienceRepository: UserWorkExperienceRepository)
  : CompletableUseCase<WorkExperienceModel>(threadExecutor, postExecutionThread, rxFactory) {

  /**
   * A null params gives an error Completable holding IllegalArgumentException, so the repository
   * is never called.
   */
  override fun buildUseCaseCompletable(params: WorkExperienceModel?) =
    params?.let { userWorkExperienceRepository.createWorkExperience(it) }
            ?: Completable.error(IllegalArgumentException("params must be provided"))
}
