/*
 * Fetches language autosuggestions for the given LanguageAutosuggestionParams from
 * UserLanguagesRepository. It emits them as a Single list that the SingleUseCase base class runs
 * with the injected executors and rx factory.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.domain.model.SCLanguageAutosuggestionModel
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import model.LanguageAutosuggestionParams
import repository.UserLanguagesRepository
import toothpick.InjectConstructor
import usecase.SingleUseCase

@InjectConstructor
class SCGetLanguagesAutosuggestionUseCase(threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread,
                                          rxFactory: SCRxFactory, private val userLanguagesRepository: UserLanguagesRepository)
  : SingleUseCase<List<SCLanguageAutosuggestionModel>, LanguageAutosuggestionParams>(threadExecutor, postExecutionThread, rxFactory) {

  /**
   * The params object goes unchanged to the repository. A null params gives an error Single
   * holding IllegalArgumentException, so no lookup happens.
   */
  override fun buildUseCaseSingle(params: LanguageAutosuggestionParams?) =
    params?.let { userLanguagesRepository.getLanguagesAutosuggestion(it) }
            ?: Single.error(IllegalArgumentException("params must be provided"))
}
