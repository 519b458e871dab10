/*
 * Loads the user's list of SCLanguageItemModel from UserLanguagesRepository as a Single. The use
 * case takes no input, so it ignores params.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import repository.UserLanguagesRepository
import toothpick.InjectConstructor
import usecase.SingleUseCase

@InjectConstructor
class SCGetLanguagesUseCase(threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread,
                            rxFactory: SCRxFactory, private val userLanguagesRepository: UserLanguagesRepository)
  : SingleUseCase<List<SCLanguageItemModel>, Unit>(threadExecutor, postExecutionThread, rxFactory) {

  override fun buildUseCaseSingle(params: Unit?) =
    userLanguagesRepository.getLanguages()
}
