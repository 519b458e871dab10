/*
 * Loads the user's SCEducationModel from UserEducationRepository as a Single that the
 * SingleUseCase base class schedules. The use case takes no input.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.domain.model.SCEducationModel
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import repository.UserEducationRepository
import toothpick.InjectConstructor
import usecase.SingleUseCase

@InjectConstructor
class SCGetEducationUseCase(
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread,
  rxFactory: SCRxFactory,
  private val userEducationRepository: UserEducationRepository
) : SingleUseCase<SCEducationModel, Unit>(threadExecutor, postExecutionThread, rxFactory) {

  /**
   * Params is ignored, and repository errors pass through with no mapping at this level.
   */
  override fun buildUseCaseSingle(params: Unit?): Single<SCEducationModel> {
    return userEducationRepository.getEducation()
  }
}
