/*
 * Creates a language entry by passing the given SCLanguageItemModel to UserLanguagesRepository.
 * The work runs as a CompletableUseCase whose base class gets the executors and rx factory, and
 * Toothpick builds the class through its annotated constructor.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import repository.UserLanguagesRepository
import toothpick.InjectConstructor
import usecase.CompletableUseCase

@InjectConstructor
class SCCreateLanguagesUseCase(threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread,
                               rxFactory: SCRxFactory, private val userLanguagesRepository: UserLanguagesRepository)
  : CompletableUseCase<SCLanguageItemModel>(threadExecutor, postExecutionThread, rxFactory) {

  /**
   * A null params gives an error Completable holding IllegalArgumentException, so the repository
   * is never called.
   */
  override fun buildUseCaseCompletable(params: SCLanguageItemModel?) =
    params?.let { userLanguagesRepository.createLanguage(it) }
              ?: Completable.error(IllegalArgumentException("params must be provided"))
}
