/*
 * Refreshes the signed-in user's info through the synchronisation proxy and reduces the result to
 * a Completable. When no user is logged in, it completes at once without making any call. On
 * failure, a caller-supplied source string lets the authentication failure appender produce a
 * replacement Single, and the interceptor then sees whatever error remains.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import app.model.SCUserInfoModel
import io.reactivex.Completable
import io.reactivex.Single
import app.repository.ResultProvider
import usecase.BaseCompletableUseCase
import javax.inject.Inject

class SCRefreshUserInfoUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager,
    private val sessionUtil: SCSessionUtil,
    private val userDataSynchronisationProxy: ResultProvider,
    private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderSingle<SCUserInfoModel>,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor
) : BaseCompletableUseCase<String /* For source of call.*/>(
    threadExecutor,
    postExecutionThread,
    rxFactory,
    trackerManager
) {

    override fun buildUseCaseCompletable(params: String?): Completable {
        return when {
            // The logged-in check runs while the Completable is being built, not when it is
            // subscribed.
            sessionUtil.isLoggedIn().not() -> Completable.complete()
            else -> callForUserInfo(params)
                .ignoreElement()
        }
    }

    private fun callForUserInfo(params: String?) =
        userDataSynchronisationProxy.synchroniseUser()
            .onErrorResumeNext { throwable ->
                return@onErrorResumeNext params?.let {
                    // With a source string, the appender builds the replacement from the error and
                    // that source; with null params the original error is re-emitted unchanged.
                    authenticationFailureSourceAppender.apply(throwable, it)
                } ?: Single.error(throwable)
            }
            .doOnError(authenticationFailureInterceptor)
}
