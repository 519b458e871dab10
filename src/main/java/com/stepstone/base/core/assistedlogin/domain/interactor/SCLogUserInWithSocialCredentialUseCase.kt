/*
 * Supplies the social-login specifics that SCBaseAuthenticationUseCase needs for a
 * SocialUserValidation. The login method comes from the validation's social login type, and the
 * authentication data comes from its access and refresh tokens. validateParams returns a
 * validation error for null params or a missing refresh token, and null otherwise.
 * trackNativeRegistration forwards a CID to the tracking repository.
 */
package com.stepstone.base.core.assistedlogin.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import iy.x_2
import logininfo.LoginInfo
import socialuser.SocialUserValidation
import toothpick.InjectConstructor
import tracking.AssistedLoginEventTrackingRepository

@InjectConstructor
class SCLogUserInWithSocialCredentialUseCase(
		threadExecutor: ThreadExecutor,
		postExecutionThread: PostExecutionThread,
		rxFactory: SCRxFactory,
		private val assistedLoginEventTrackingRepository: AssistedLoginEventTrackingRepository
) : SCBaseAuthenticationUseCase<SocialUserValidation>(threadExecutor, postExecutionThread, rxFactory) {

	override fun getLoginMethod(params: SocialUserValidation): LoginInfo.Method {
		return params.socialLoginType().loginMethod()
	}

	override fun getAuthenticationData(params: SocialUserValidation): x_2<SCBaseAuthenticationUseCase.AuthenticationData> {
		// The !! throws if the refresh token is null, which is the case validateParams reports as
		// an error.
		return x_2.v(SCBaseAuthenticationUseCase.AuthenticationData(params.accessToken(), params.refreshToken()!!))
	}

	override fun validateParams(params: SocialUserValidation?): x_2<SCBaseAuthenticationUseCase.Validate>? {
		return when {
			params == null -> createValidationError("'params' cannot be null.")
			// A result built by SCSocialUserValidationMapper.fromSocialError has an empty refresh
			// token, so it fails this check.
			params.refreshToken().isNullOrEmpty() -> createValidationError("'refreshToken' should not be null")
			else -> null
		}
	}

	fun trackNativeRegistration(cid: String) {
		assistedLoginEventTrackingRepository.trackRegistration(cid)
	}

}
