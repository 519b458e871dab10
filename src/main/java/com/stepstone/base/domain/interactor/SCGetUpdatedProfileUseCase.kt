/*
 * An observable use case that ignores its Unit params and returns the repository's
 * fetchUpdatedProfile stream of Resource<Profile>. The executors and rxFactory are passed straight
 * to the ObservableUseCase base.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import data.Resource
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Observable
import model.Profile
import repository.SCUserInfoRepository
import usecase.ObservableUseCase
import javax.inject.Inject

class SCGetUpdatedProfileUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val userRepository: SCUserInfoRepository
) : ObservableUseCase<Resource<Profile>, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Params are unused, so null is accepted.
     */
    override fun buildUseCaseObservable(params: Unit?): Observable<Resource<Profile>> {
        return userRepository.fetchUpdatedProfile()
    }
}
