/*
 * Deletes a work-experience entry chosen by an Int key, which is handed unchanged to
 * UserWorkExperienceRepository. The CompletableUseCase base class runs the result, and Toothpick
 * injects the constructor.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import repository.UserWorkExperienceRepository
import toothpick.InjectConstructor
import usecase.CompletableUseCase

@InjectConstructor
class SCDeleteWorkExperienceUseCase(threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread,
                                    rxFactory: SCRxFactory, private val userWorkExperienceRepository: UserWorkExperienceRepository)
  : CompletableUseCase<Int>(threadExecutor, postExecutionThread, rxFactory) {

  /**
   * A null key gives an error Completable holding IllegalArgumentException instead of a repository
   * call.
   */
  override fun buildUseCaseCompletable(params: Int?) =
    params?.let { userWorkExperienceRepository.deleteWorkExperience(it) }
              ?: Completable.error(IllegalArgumentException("params must be provided"))
}
