/*
 * Looks up a user's status for an email, failing fast with a NoConnectionError when offline or an
 * IllegalArgumentException when the email is null, and otherwise delegating to the user
 * repository. Threading and execution come from the PersistedInfoForOffersUseCase base with the
 * given executors.
 */
package com.stepstone.base.domain.interactor

import com.android.volley.NoConnectionError
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import iy.Single
import ji.PersistedInfoForOffersUseCase
import ki.UserStatus
import app.repository.UserRepository
import javax.inject.Inject

class SCCheckUserStatusUseCase @Inject constructor(
    private val connectionChecker: SCConnectionChecker,
    private val userRepository: UserRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : PersistedInfoForOffersUseCase<UserStatus, String>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseObservable(params: String?): Single<UserStatus> {
        return when {
            // Connectivity is checked before the null check, so a null email while offline reports
            // NoConnectionError.
            !connectionChecker.isConnected ->
                Single.error(NoConnectionError())
            params == null ->
                Single.error(IllegalArgumentException("email shouldn't be null"))
            else ->
                userRepository.getUserStatus(params)
        }
    }
}
