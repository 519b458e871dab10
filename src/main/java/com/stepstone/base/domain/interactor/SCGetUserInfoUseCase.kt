/*
 * Fetches UserInfo through LoginFlowDependency. Errors pass through appendProfileFailureSource and
 * then reach SCAuthenticationFailureInterceptor.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import model.UserInfo
import repository.LoginFlowDependency
import toothpick.InjectConstructor
import usecase.SingleUseCase

@InjectConstructor
class SCGetUserInfoUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val userDataSynchronisationProxy: LoginFlowDependency,
    private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderSingle<UserInfo>,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor
) : SingleUseCase<UserInfo, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Labels the throwable with this screen's source text before it goes to the appender.
     */
    private fun appendProfileFailureSource(e: Throwable) = authenticationFailureSourceAppender
        .apply(e, "Profile - download on basic info update view")

    /**
     * doOnError sits after .y, so the interceptor sees errors as they leave that step; doOnError
     * does not consume them, so the subscriber still gets onError.
     */
    override fun buildUseCaseSingle(params: Unit?) = userDataSynchronisationProxy
        .fetchUserInfo()
        .y(::appendProfileFailureSource)
        .doOnError(authenticationFailureInterceptor)
}
