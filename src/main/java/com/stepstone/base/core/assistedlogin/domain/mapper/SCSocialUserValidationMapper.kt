/*
 * Builds SocialUserValidation values for the social-login flow. One comes from a successful login
 * response plus the provider type. The other comes from an error status string, with every other
 * text field left empty.
 */
package com.stepstone.base.core.assistedlogin.domain.mapper

import javax.inject.Singleton
import socialresponse.SocialLoginResponse
import socialtype.SocialLoginType
import socialuser.SocialUserValidation

@Singleton
class SCSocialUserValidationMapper {

	fun fromLoginResponse(
			socialLoginResponse: SocialLoginResponse,
			socialLoginType: SocialLoginType
	): SocialUserValidation {
		// A missing isNewUser flag counts as false.
		return SocialUserValidation(
				socialLoginResponse.accessToken(),
				socialLoginResponse.refreshToken(),
				socialLoginResponse.email(),
				socialLoginResponse.firstName(),
				socialLoginResponse.lastName(),
				socialLoginResponse.userId(),
				socialLoginResponse.status(),
				socialLoginType,
				socialLoginResponse.isNewUser() ?: false
		)
	}

	fun fromSocialError(
			socialStatusError: String,
			socialLoginType: SocialLoginType
	): SocialUserValidation {
		// The status argument takes the same position that the response status fills in
		// fromLoginResponse, so downstream status mapping reads the error code from it.
		return SocialUserValidation(
				"",
				"",
				"",
				"",
				"",
				"",
				socialStatusError,
				socialLoginType,
				false
		)
	}

	companion object
}
