/*
 * Adds a skill by name to the local skills store and emits the Long the repository returns for it,
 * wrapped in a Single for the base UseCase.
 */
package com.stepstone.feature.skills.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import repository.SkillsLocalRepository
import toothpick.InjectConstructor
import usecase.UseCase

@InjectConstructor
class SCSkillsAddLocalUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val skillsLocalRepository: SkillsLocalRepository
) : UseCase<Long, String>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseObservable(params: String?): Single<Long> {
        return when (params) {
            null -> missingParamsError()
            else -> skillsLocalRepository.addSkill(params)
        }
    }

    /**
     * The function is generic so the error Single fits the Long result type; the failure is
     * delivered through the Single rather than thrown.
     */
    private fun <T> missingParamsError(): Single<T> {
        return Single.error(IllegalArgumentException("Skills add params shouldn't be null"))
    }
}
