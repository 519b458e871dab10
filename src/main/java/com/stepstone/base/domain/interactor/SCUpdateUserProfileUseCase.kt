/*
 * Sends an edited user profile to the repository, then saves the same user info locally, with
 * errors routed through authentication-failure handling. buildUseCaseObservable maps the model to
 * a profile and attaches saveUserInfo and handleError to the update via j and w. It also registers
 * the interceptor with doOnError.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.data.mapper.SCUserMapper
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderCompletable
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import dz.b_2
import dz.f_2
import gk.UseCase
import app.model.SCUserInfoModel
import javax.inject.Inject
import app.repository.UserRepository

class SCUpdateUserProfileUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val userRepository: UserRepository,
    private val userMapper: SCUserMapper,
    private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderCompletable,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor
) : UseCase<SCUserInfoModel>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Passes the throwable to the appender with a fixed label that names the basic-info update
     * screen as the error source.
     */
    private fun handleError(throwable: Throwable): f_2 =
        authenticationFailureSourceAppender.apply(throwable, "Profile - upload on basic info update view")

    private fun buildUpdateObservable(userInfoModel: SCUserInfoModel): b_2 =
        userRepository.updateUserProfile(userMapper.mapToUserProfile(userInfoModel))

    /**
     * A null params value never reaches the repository; instead an IllegalStateException is handed
     * to b_2.m.
     */
    override fun buildUseCaseObservable(params: SCUserInfoModel?): b_2 = params?.let { updatedUserInfo ->
        buildUpdateObservable(updatedUserInfo)
            .j { userRepository.saveUserInfo(updatedUserInfo) }
            .w { handleError(it) }
            .doOnError(authenticationFailureInterceptor)
    } ?: b_2.m(IllegalStateException("Updated user profile must be present in use case"))
}
