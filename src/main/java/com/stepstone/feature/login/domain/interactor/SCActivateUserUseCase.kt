/*
 * Activates a user account from a Uri by reading its "secr" query parameter and passing that value
 * to the user repository. The checks run in a fixed order. With no connection it returns an error
 * straight away. A missing or blank parameter returns an IllegalStateException. Only then is the
 * repository called, and its result is chained with the source appender and the authentication
 * failure interceptor.
 */
package com.stepstone.feature.login.domain.interactor

import android.net.Uri
import com.android.volley.NoConnectionError
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderCompletable
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import requesterror.SCRequestResponseError
import toothpick.InjectConstructor
import uriextensions.queryParameter
import usecase.CompletableUseCase
import app.repository.UserRepository

@InjectConstructor
class SCActivateUserUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        private val connectionChecker: SCConnectionChecker,
        private val userRepository: UserRepository,
        private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderCompletable,
        private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor
) : CompletableUseCase<Uri>(threadExecutor, postExecutionThread, rxFactory) {
    companion object {
        /**
         * Source label handed to the failure source appender for every activation error.
         */
        private const val USER_ACTIVATION_SOURCE = "Login - user activation"
    }

    override fun buildUseCaseCompletable(params: Uri?): jv.b_2 {
        if (!connectionChecker.isConnected()) {
            // Fails before any parsing or repository call, with NoConnectionError wrapped in
            // SCRequestResponseError.
            return jv.b_2.o(SCRequestResponseError(NoConnectionError()))
        }

        val secrParameter = params?.queryParameter("secr")

        // A null Uri also ends here, since the safe call leaves secrParameter null.
        if (secrParameter.isNullOrBlank()) {
            return jv.b_2.o(IllegalStateException("params can't be null or empty"))
        }

        // The !! cannot throw, because the check above already rejected null.
        return userRepository.activateUser(secrParameter!!)
                .y { authenticationFailureSourceAppender.apply(it, USER_ACTIVATION_SOURCE) }
                .m(authenticationFailureInterceptor)
    }
}
