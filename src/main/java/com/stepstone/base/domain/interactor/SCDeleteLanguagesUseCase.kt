/*
 * Deletes a language entry chosen by an Int key, which is handed unchanged to
 * UserLanguagesRepository. The CompletableUseCase base class runs the result, and Toothpick
 * injects the constructor.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import repository.UserLanguagesRepository
import toothpick.InjectConstructor
import usecase.CompletableUseCase

@InjectConstructor
class SCDeleteLanguagesUseCase(threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread,
                               rxFactory: SCRxFactory, private val userLanguagesRepository: UserLanguagesRepository)
  : CompletableUseCase<Int>(threadExecutor, postExecutionThread, rxFactory) {

  /**
   * A null key gives an error Completable holding IllegalArgumentException instead of a repository
   * call.
   */
  override fun buildUseCaseCompletable(params: Int?) =
    params?.let { userLanguagesRepository.deleteLanguage(it) }
              ?: Completable.error(IllegalArgumentException("params must be provided"))
}
