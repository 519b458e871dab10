/*
 * Exposes the local repository's flag for new discover recommendations as a use case that takes no
 * input. The thread executor, post-execution thread and Rx factory are passed to the base class.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import repository.RecommendationsLocalRepository
import toothpick.InjectConstructor
import usecase.ParameterizedUseCase
import vy.q_2

@InjectConstructor
class CheckIfUserHaveNewDiscoverRecommendationsUseCase(
    private val recommendationsLocalRepository: RecommendationsLocalRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : ParameterizedUseCase<Boolean, Unit>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {

    // emits only when the value changes
    override fun buildUseCaseObservable(params: Unit?): q_2<Boolean> =
        recommendationsLocalRepository.observeHasNewRecommendations().p()

}
