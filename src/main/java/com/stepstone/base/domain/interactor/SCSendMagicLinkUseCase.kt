/*
 * Chooses what the send-magic-link use case returns. When there is no connection or no email, it
 * returns an error b_2. Otherwise it clears the stored user and returns the repository's login
 * request. The thread executors and rx factory go straight to SingleUseCase.
 */
package com.stepstone.base.domain.interactor

import com.android.volley.j_2
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import ez.b_2
import usecase.SingleUseCase
import javax.inject.Inject
import lk.LoginRequestRepository
import app.repository.UserRepository

class SCSendMagicLinkUseCase
@Inject
constructor(
    private val connectionChecker: SCConnectionChecker,
    private val loginRepository: LoginRequestRepository,
    private val userRepository: UserRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
) : SingleUseCase<String>(threadExecutor, postExecutionThread, rxFactory) {

    // The connection check comes first, so a null email while offline yields the j_2 error rather
    // than the IllegalArgumentException.
    override fun createSendMagicLinkObservable(params: String?): b_2 = when {
        // no network available
        !connectionChecker.isConnected() -> b_2.m(j_2())

        // preconditions not met
        params == null -> b_2.m(IllegalArgumentException("email shouldn't be null"))

        else -> {
            // Runs as soon as this branch is evaluated, while the result is being built and before
            // the login request's Callable runs.
            userRepository.setUser(null)
            loginRepository.sendLoginRequest(params)
        }
    }

}
