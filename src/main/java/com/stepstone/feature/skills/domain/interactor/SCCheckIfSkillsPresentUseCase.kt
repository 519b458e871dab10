/*
 * Answers whether the local skills store holds at least one skill, as a Single built for the base
 * UseCase, which is given the thread executor, post-execution thread and Rx factory.
 */
package com.stepstone.feature.skills.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import contract.OnboardingStepTracker
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import repository.SkillsLocalRepository
import toothpick.InjectConstructor
import usecase.UseCase

@InjectConstructor
class SCCheckIfSkillsPresentUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val skillsLocalRepository: SkillsLocalRepository
) : UseCase<Boolean, Unit>(threadExecutor, postExecutionThread, rxFactory), OnboardingStepTracker {

    override fun buildUseCaseObservable(params: Unit?): Single<Boolean> {
        // An empty list maps to false and any non-empty list to true; the Unit params are ignored.
        return skillsLocalRepository.getAll().map { it.isEmpty().not() }
    }
}
