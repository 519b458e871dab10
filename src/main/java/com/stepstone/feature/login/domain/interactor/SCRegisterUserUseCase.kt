/*
 * Registers a new user as one implementation of the base assisted-login use case, with each
 * override here supplying one of its steps. Registration goes through the repository, and its
 * response becomes an AuthenticationResult. User info is then built locally from that result plus
 * the submitted form rather than fetched, and is stored on the repository. The social login type
 * in the params picks both the type name sent with registration and the login type returned.
 */
package com.stepstone.feature.login.domain.interactor

import a20.x_2

import bh.LoginTypeMapper

import executor.PostExecutionThread
import executor.ThreadExecutor

import cg.AssistedLoginEventTrackingRepository

import cl.SocialLoginType

import com.stepstone.base.core.assistedlogin.domain.interactor.AssistedLoginUseCase
import com.stepstone.base.domain.model.SCUserRegisterModel
import com.stepstone.base.util.rx.SCRxFactory

import app.model.SCUserInfoModel

import kk.UserLoginRequest
import app.repository.UserRepository

import toothpick.InjectConstructor

@InjectConstructor
class SCRegisterUserUseCase(threadExecutor: ThreadExecutor,
                            postExecutionThread: PostExecutionThread,
                            rxFactory: SCRxFactory,
                            private val userRepository: UserRepository,
                            private val assistedLoginEventTrackingRepository: AssistedLoginEventTrackingRepository)
    : AssistedLoginUseCase<SCUserRegisterModel>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * A non-null result is the error; null means the params passed.
     */
    override fun validateParams(params: SCUserRegisterModel?): x_2<AssistedLoginError>? =
            if (params == null) createError("Params must be provided") else null

    /**
     * The lambda copies the cid, refresh token and gib token from the registration response.
     */
    override fun authenticate(params: SCUserRegisterModel): x_2<AuthenticationResult> =
            userRepository.registerUser(params, params.socialLoginType.toLoginTypeName())
                    .x { AuthenticationResult(it.cid, it.refreshToken, it.gibToken) }

    override fun getLoginType(params: SCUserRegisterModel): UserLoginRequest.LoginType = params.socialLoginType.toUserLoginType()

    /**
     * The lambda stores the built model on userRepository.user.
     */
    override fun getUserInfo(params: SCUserRegisterModel, authenticationResult: AuthenticationResult): x_2<SCUserInfoModel> =
            x_2.w(authenticationResult.buildUserInfo(params))
                    .l { userRepository.user = it }

    override fun trackNativeRegistration(cid: String) = assistedLoginEventTrackingRepository.trackNativeRegistration(cid)

    override fun onUserInfoLoaded(userInfoModel: SCUserInfoModel, params: SCUserRegisterModel) {
        completeLogin()
    }

    /**
     * Facebook and Google send "SOCIAL_LOGIN"; any other type, such as DEFAULT, sends "STANDARD".
     */
    private fun SocialLoginType.toLoginTypeName() =
            when (this) {
                SocialLoginType.FACEBOOK,
                SocialLoginType.GOOGLE -> "SOCIAL_LOGIN"
                else -> "STANDARD"
            }

    /**
     * This when has no else branch, so a new SocialLoginType value stops compiling until it is
     * mapped here; the chosen type then passes through LoginTypeMapper.
     */
    private fun SocialLoginType.toUserLoginType() =
            when (this) {
                SocialLoginType.FACEBOOK -> UserLoginRequest.LoginType.FACEBOOK
                SocialLoginType.GOOGLE -> UserLoginRequest.LoginType.GOOGLE
                SocialLoginType.DEFAULT -> UserLoginRequest.LoginType.DEFAULT
            }.let(LoginTypeMapper::map)

    /**
     * Throws a NullPointerException when the gib token is null; premium is always false and the
     * list is always empty.
     */
    private fun AuthenticationResult.buildUserInfo(user: SCUserRegisterModel) =
            SCUserInfoModel(
                    gibToken = this.gibToken!!,
                    firstName = user.firstName,
                    lastName = user.lastName,
                    email = user.email,
                    isPremium = false,
                    list = emptyList()
            )
}
